package app.outline;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Field-updater steps that R8 had folded into one of the app's outline helpers, one static each,
 * with the arguments in the order the callers pass them.
 */
public final class FieldUpdaters {
    private FieldUpdaters() {
    }

    /**
     * compareAndSet of a field updater that fails only when the field no longer holds expect: a
     * spurious failure of the updater is retried.
     */
    public static <T, V> boolean compareAndSetRetrying(AtomicReferenceFieldUpdater<T, V> updater, T obj, V expect, V update) {
        while (!updater.compareAndSet(obj, expect, update)) {
            if (updater.get(obj) != expect) {
                return false;
            }
        }
        return true;
    }
}

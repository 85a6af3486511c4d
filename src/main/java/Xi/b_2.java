package Xi;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * The app's own outline helper under the name the shrinker gave it (no library class stands behind
 * it), with the arguments in the order the callers pass them.
 */
public final class b_2 {
    private b_2() {
    }

    /** Linear interpolation: start + (stop - start) * fraction, called as a(stop, start, fraction, start). */
    public static float a(float stop, float start, float fraction, float base) {
        return (stop - start) * fraction + base;
    }

    /**
     * compareAndSet of a field updater that fails only when the field no longer holds expect: a
     * spurious failure of the updater is retried.
     */
    public static <T, V> boolean B(AtomicReferenceFieldUpdater<T, V> updater, T obj, V expect, V update) {
        while (!updater.compareAndSet(obj, expect, update)) {
            if (updater.get(obj) != expect) {
                return false;
            }
        }
        return true;
    }

    public static String m(long value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }
}

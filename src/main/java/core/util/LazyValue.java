/*
 * Builds its value on the first getValue call from the LazySource and then returns that same
 * object; a ScopedLock serializes the creation.
 */
package core.util;

public final class LazyValue {
    public final LazySource initializer;
    public final ScopedLock mutex = new ScopedLock();
    public volatile Object value;

    public LazyValue(LazySource lazySource) {
        this.initializer = lazySource;
    }

    public final Object getValue() {
        if (this.value == null) {
            // Double-checked initialization under the lock
            try (LockGuard guard = this.mutex.acquire()) {
                // Re-checked under the lock because another thread may have set it while this one
                // waited; a null result is not kept, so create runs again on the next call.
                if (this.value == null) {
                    this.value = this.initializer.create();
                }
            }
        }
        return this.value;
    }
}

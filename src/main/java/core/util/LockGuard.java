/*
 * Unlocks the ScopedLock it was given when closed, so a try-with-resources block releases it on
 * both normal and exceptional exit.
 */
package core.util;

public final class LockGuard implements AutoCloseable {
    public final ScopedLock lock;

    public LockGuard(ScopedLock scopedLock) {
        this.lock = scopedLock;
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        this.lock.unlock();
    }
}

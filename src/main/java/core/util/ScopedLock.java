/*
 * A ReentrantLock whose acquire locks first and then returns a LockGuard that unlocks on close.
 */
package core.util;

import java.util.concurrent.locks.ReentrantLock;

public final class ScopedLock extends ReentrantLock {
    public final LockGuard acquire() {
        lock();
        return new LockGuard(this);
    }
}

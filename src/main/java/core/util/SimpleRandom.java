/*
 * Produces pseudo-random ints and bytes from a seed held in an AtomicLong, advanced by
 * compare-and-set loops so that concurrent callers each consume a distinct step. Each instance
 * starts from a shared static counter mixed with System.nanoTime.
 */
package core.util;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicLong;

// 48-bit linear congruential generator
public final class SimpleRandom implements Serializable {
    public static final AtomicLong seedUniquifier = new AtomicLong(8682522807148012L);
    public final AtomicLong seed;

    public SimpleRandom() {
        AtomicLong atomicLong;
        long current;
        long next;
        do {
            atomicLong = seedUniquifier;
            current = atomicLong.get();
            // Retries if another constructor changed the shared counter between get and
            // compareAndSet, so no two instances take the same counter value.
            next = current * 1181783497276652981L;
        } while (!atomicLong.compareAndSet(current, next));
        long mixed = System.nanoTime() ^ next;
        // The mask 281474976710655 is 2^48 minus 1, which keeps only the low 48 bits as the seed.
        this.seed = new AtomicLong((mixed ^ 0x5deece66dL) & 281474976710655L);
    }

    public final int next(int bits) {
        long current;
        long nextSeed;
        AtomicLong atomicLong = this.seed;
        do {
            current = atomicLong.get();
            nextSeed = (((current * 25214903917L) + 11) & 281474976710655L);
        } while (!atomicLong.compareAndSet(current, nextSeed));
        // Returns the top bits of the 48-bit state; for next(32) the shift is 16.
        return (int) (nextSeed >>> (48 - bits));
    }

    public final void nextBytes(byte[] bytes) {
        int length = bytes.length;
        int i = 0;
        while (i < length) {
            int random = next(32);
            // Each next(32) fills up to four bytes, low byte first; for a 6-byte array the second
            // call fills only bytes 4 and 5.
            int count = Math.min(length - i, 4);
            while (true) {
                int remaining = count - 1;
                if (count <= 0) {
                    break;
                }
                bytes[i] = (byte) random;
                random >>= 8;
                i++;
                count = remaining;
            }
        }
    }
}

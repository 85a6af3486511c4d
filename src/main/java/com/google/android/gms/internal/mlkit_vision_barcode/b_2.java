package com.google.android.gms.internal.mlkit_vision_barcode;

/**
 * The app's own outline helper under the name the shrinker gave it (no class of the ML Kit library
 * stands behind it): a step of the 32-bit limb arithmetic of the crypto code and a message
 * concatenation, with the arguments in the order the callers pass them.
 */
public final class b_2 {
    private b_2() {
    }

    /** One multiply-accumulate step on 32-bit limbs held in longs: x * y + carry + z. */
    public static long b(long x, long y, long carry, long z) {
        return x * y + carry + z;
    }

    public static String m(String prefix, Object value) {
        return prefix + value;
    }
}

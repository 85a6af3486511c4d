package app.toolbar;

import G0.q_2;

import fh.B_2;

/**
 * Draws nothing. It only checks the flags, calling L when the low two bits are 2 and y holds.
 */
public final class EmptyContent implements vh.m {
    public static final EmptyContent INSTANCE = new EmptyContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        G0.m composer = (G0.m) obj;
        if ((((Number) obj2).intValue() & 3) == 2) {
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.y()) {
                composerImpl.L();
            }
        }
        return B_2.a;
    }
}

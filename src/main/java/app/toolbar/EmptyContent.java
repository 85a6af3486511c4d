package app.toolbar;

import G0.q_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Draws nothing. It only checks the flags, calling L when the low two bits are 2 and y holds.
 */
public final class EmptyContent implements Function2 {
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
        return Unit.INSTANCE;
    }
}

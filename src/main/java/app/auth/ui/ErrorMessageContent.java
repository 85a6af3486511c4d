package app.auth.ui;

import D0.W5_2;

import G0.q_2;

import P4.g_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Holds no state, so one shared INSTANCE serves every caller.
 */
public final class ErrorMessageContent implements Function2 {
    public static final ErrorMessageContent INSTANCE = new ErrorMessageContent();

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        G0.m composer = (G0.m) composerArg;
        q_2 composerImpl;
        // When the low two bits of changed equal 2 and y() is true, L() runs and W5_2.b is not
        // called.
        if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (q_2) composer).y()) {
            composerImpl.L();
        } else {
            W5_2.b(g_2.Z(composer, 2131951704), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}

package app.option;

import com.evvolio.android.R;

import D0.R1_2;

import G0.q_2;

import H4.s_2;

import S0.p_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class IconSlot implements Function2 {
    /**
     * Holds no state, so this one shared instance serves every use.
     */
    public static final IconSlot INSTANCE = new IconSlot();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        G0.m composer = (G0.m) composerArg;
        // Low two bits equal to 2 with y() true take the L() path and skip R1_2.a.
        if ((((Number) changedArg).intValue() & 3) == 2 && ((q_2) composer).y()) {
            ((q_2) composer).L();
        } else {
            R1_2.a(s_2.X(R.drawable.other_ic_chevron_right_24, composer, 0), null, androidx.compose.foundation.layout.e_2.k(p_2.a, 20), 0L, composer, 432, 8);
        }
        return Unit.INSTANCE;
    }
}

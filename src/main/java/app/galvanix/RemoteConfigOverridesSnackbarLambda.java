package app.galvanix;

import D0.R1_2;

import H4.s_2;

import app.theme4.EvvolioColors;
import app.theme4.ThemeLocals;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stateless two-argument lambda. invoke reads only its arguments, so one shared instance is
 * enough.
 */
public final class RemoteConfigOverridesSnackbarLambda implements Function2 {
    public static final RemoteConfigOverridesSnackbarLambda instance = new RemoteConfigOverridesSnackbarLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        G0.m composer = (G0.m) obj;
        // When the low two bits of the int equal 2 and y() holds, only L() runs and the icon is
        // not drawn.
        if ((((Number) obj2).intValue() & 3) == 2 && ((G0.q_2) composer).y()) {
            ((G0.q_2) composer).L();
        } else {
            R1_2.a(s_2.X(2131231136, composer, 0), P4.g_2.Z(composer, 2131952041), androidx.compose.foundation.layout.e_2.k(S0.p_2.a, 16), (ThemeLocals.isDarkTheme(composer) ? EvvolioColors.dark : EvvolioColors.light).decorationStrong, composer, 384, 0);
        }
        return Unit.INSTANCE;
    }
}

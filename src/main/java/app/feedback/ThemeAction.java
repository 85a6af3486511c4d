/*
 * Side effect that turns on edge-to-edge drawing for the activity, giving both system bars the
 * same light and dark scrim colors.
 */
package app.feedback;

import Z0.a0_2;

import app.theme4.EvvolioColors;
import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;

import app.theme4.AppColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThemeAction implements Function0 {
    public final ComponentActivity $activity;
    public final boolean $isDarkTheme;
    public final boolean $context;

    public ThemeAction(ComponentActivity activity, boolean z, boolean z2) {
        this.$activity = activity;
        this.$isDarkTheme = z;
        this.$context = z2;
    }

    @Override
    public final Object invoke() {
        EvvolioColors lightScrim = EvvolioColors.LIGHT_SCRIM;
        int iY = a0_2.y(lightScrim.color);
        EvvolioColors darkScrim = EvvolioColors.DARK_SCRIM;
        // EdgeToEdge.enable takes the status bar style first and the navigation bar style second.
        // The status bar's dark-mode test wraps $isDarkTheme (ResourceFlagLambda kind 0), and the
        // navigation bar's wraps $context (kind 1).
        EdgeToEdge.enable(this.$activity, SystemBarStyle.Companion.auto(iY, a0_2.y(darkScrim.color), new ResourceFlagLambda(this.$isDarkTheme, 0)), SystemBarStyle.Companion.auto(a0_2.y(lightScrim.color), a0_2.y(darkScrim.color), new ResourceFlagLambda(this.$context, 1)));
        return Unit.INSTANCE;
    }
}

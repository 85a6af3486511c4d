/*
 * Runs one of four composable bodies chosen by index; the four shared instances cover indices 0 to
 * 3. Index 0, index 1 and the default branch each build an S0.s_2 value on S0.p_2.a and return it,
 * bracketed by R with a branch-specific key and q(false) on the composer cast to G0.q_2. Index 2
 * instead draws an icon and returns fh.B_2.a. The first three branches pick AppColors.dark or
 * AppColors.light by ThemeLocals.isDarkTheme and read a different palette field: main,
 * decorationMedium and decorationStrong.
 */
package app.home5;

import app.modifiers.CustomListCard;
import app.theme4.AppColors;
import app.theme4.ThemeLocals;
import app.ui.compose2.ComposeNavUtils;
import app.util2.AppUtils;

public final class ComposableSwitch implements vh.m {
    public static final ComposableSwitch CASE0 = new ComposableSwitch(0);
    public static final ComposableSwitch CASE1 = new ComposableSwitch(1);
    public static final ComposableSwitch CASE2 = new ComposableSwitch(2);
    public static final ComposableSwitch CASE3 = new ComposableSwitch(3);

    /**
     * Picks the branch in invoke; any value other than 0, 1 or 2 takes the default branch.
     */
    public final int index;

    public ComposableSwitch(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object a, Object b) {
        switch (this.index) {
            case 0: {
                G0.m composer = (G0.m) a;
                ((Number) b).intValue();

                G0.q_2 composer_3 = (G0.q_2)composer;
                // Each value-returning branch passes its own key to R and calls q(false) after
                // building the value and before returning it.
                composer_3.R(-125995323);
                // Palette color at 30% alpha
                long translucentColor = Z0.z_2.b(0.3f, (ThemeLocals.isDarkTheme(composer_3) ? AppColors.dark : AppColors.light).main);
                S0.s_2 modifier = androidx.compose.foundation.a_2.b(S0.p_2.a, translucentColor, Z0.a0_2.a);
                composer_3.q(false);
                return modifier;
            }
            case 1: {
                G0.m composer = (G0.m)a;
                ((Number) b).intValue();
                G0.q_2 composer_2 = (G0.q_2)composer;
                composer_2.R(2090820376);
                // The second argument is the literal 2 and the color is the palette's
                // decorationMedium, taken from the dark or light palette by theme.
                S0.s_2 modifier = AppUtils.borderWithColor(S0.p_2.a, 2, (ThemeLocals.isDarkTheme(composer_2) ? AppColors.dark : AppColors.light).decorationMedium, q0.f_2.a);
                composer_2.q(false);
                return modifier;
            }
            case 2: {
                G0.m composer = (G0.m)a;
                int i = ((Number)b).intValue();
                // When the low two bits of the incoming int equal 2 and y() returns true, L() is
                // called and the branch returns without loading or drawing anything; otherwise it
                // falls through.
                if ((i & 0x3) == 2) {
                    G0.q_2 composer_1 = (G0.q_2)composer;
                    if (composer_1.y()) {
                        composer_1.L();
                        return fh.B_2.a;
                    }
                }
                e1.b_2 painter = H4.s_2.X(2131231129, composer, 0);
                String contentDescription = ComposeNavUtils.getString2(composer, 2131952041);
                S0.s_2 modifier = androidx.compose.foundation.layout.e_2.k(S0.p_2.a, 16);
                // Unlike the other branches, this one passes composer to isDarkTheme and the
                // helpers without casting it.
                long tint = (ThemeLocals.isDarkTheme(composer) ? AppColors.dark : AppColors.light).decorationStrong;
                D0.R1_2.a(painter, contentDescription, modifier, tint, composer, 384, 0);
                return fh.B_2.a;
            }
            default:
                G0.m composer = (G0.m)a;
                ((Number) b).intValue();
                G0.q_2 composer_0 = (G0.q_2)composer;
                composer_0.R(1657304257);
                // Default branch, used for index 3 and any other value outside 0 to 2; it reads no
                // palette color.
                S0.s_2 modifier = CustomListCard.shimmerModifier(-1.0f, 1.0f, S0.p_2.a);
                composer_0.q(false);
                return modifier;
        }
    }
}

package app.home5;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.modifiers.CustomListCard;
import app.theme4.EvvolioColors;
import app.theme4.ThemeLocals;
import app.ui.compose2.ComposeNavUtils;
import app.util2.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One shared instance per index. CASE0 to CASE3 cover every branch, and index 3 reaches the
 * default.
 */
public final class ComposableSwitch implements Function2 {
    public static final ComposableSwitch CASE0 = new ComposableSwitch(0);
    public static final ComposableSwitch CASE1 = new ComposableSwitch(1);
    public static final ComposableSwitch CASE2 = new ComposableSwitch(2);
    public static final ComposableSwitch CASE3 = new ComposableSwitch(3);

    public final int index;

    public ComposableSwitch(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object a, Object b) {
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) a;
                ((Number) b).intValue();

                ComposerImpl composer_3 = (ComposerImpl)composer;
                // Each modifier case opens a group with its own key and closes it with q(false)
                // before returning.
                composer_3.startReplaceGroup(-125995323);
                // Palette color at 30% alpha
                long translucentColor = Z0.z_2.b(0.3f, (ThemeLocals.isDarkTheme(composer_3) ? EvvolioColors.dark : EvvolioColors.light).main);
                Modifier modifier = androidx.compose.foundation.a_2.b(Modifier.Companion, translucentColor, RectangleShapeKt.getRectangleShape());
                composer_3.endReplaceGroup();
                return modifier;
            }
            case 1: {
                Composer composer = (Composer)a;
                ((Number) b).intValue();
                ComposerImpl composer_2 = (ComposerImpl)composer;
                composer_2.startReplaceGroup(2090820376);
                // Draws a two-unit border in the theme's medium decoration color, picked by dark
                // or light theme.
                Modifier modifier = AppUtils.borderWithColor(Modifier.Companion, 2, (ThemeLocals.isDarkTheme(composer_2) ? EvvolioColors.dark : EvvolioColors.light).decorationMedium, RoundedCornerShapeKt.getCircleShape());
                composer_2.endReplaceGroup();
                return modifier;
            }
            case 2: {
                Composer composer = (Composer)a;
                int i = ((Number)b).intValue();
                // When the low two bits equal 2 and y() is true, L() skips drawing and Unit is
                // returned.
                if ((i & 0x3) == 2) {
                    ComposerImpl composer_1 = (ComposerImpl)composer;
                    if (composer_1.getSkipping()) {
                        composer_1.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Painter painter = PainterResources_androidKt.painterResource(2131231129, composer, 0);
                String contentDescription = ComposeNavUtils.getString2(composer, 2131952041);
                // The icon is 16 units and is tinted with the theme's strong decoration color.
                Modifier modifier = androidx.compose.foundation.layout.e_2.k(Modifier.Companion, 16);
                long tint = (ThemeLocals.isDarkTheme(composer) ? EvvolioColors.dark : EvvolioColors.light).decorationStrong;
                D0.R1_2.a(painter, contentDescription, modifier, tint, composer, 384, 0);
                return Unit.INSTANCE;
            }
            default:
                Composer composer = (Composer)a;
                ((Number) b).intValue();
                ComposerImpl composer_0 = (ComposerImpl)composer;
                composer_0.startReplaceGroup(1657304257);
                // The shimmer modifier spans -1 to 1 on the base modifier.
                Modifier modifier = CustomListCard.shimmerModifier(-1.0f, 1.0f, Modifier.Companion);
                composer_0.endReplaceGroup();
                return modifier;
        }
    }
}

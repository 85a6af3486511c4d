/*
 * Supplies three shared composable callbacks that take a Composer and an int and differ by
 * variant. FIRST (variant 0) draws a fixed icon and returns Unit, while SECOND and THIRD (1 and 2)
 * build and return a Modifier whose padding differs only in its fourth value, 16 or 32.
 */
package app.home3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.compose.JavaInterop;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomeComposableLambda implements Function2 {
    public static final HomeComposableLambda FIRST = new HomeComposableLambda(0);
    public static final HomeComposableLambda SECOND = new HomeComposableLambda(1);
    public static final HomeComposableLambda THIRD = new HomeComposableLambda(2);
    /**
     * Any value other than 0 or 1 takes the default branch, which THIRD reaches with 2.
     */
    public final int variant;

    public HomeComposableLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Drawing is skipped only when the low two bits of the int equal 2 and
                // composerImpl.getSkipping() is true.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Padding 6 is applied to the modifier before size 24.
                JavaInterop.Icon(PainterResources_androidKt.painterResource(2131231265, composer, 0), null, JavaInterop.size(JavaInterop.padding(Modifier.Companion, 6), 24), 0L, composer, 432, 8);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                // The Modifier is built between a paired startReplaceGroup and endReplaceGroup
                // with a key unique to this branch; dropping either call would unbalance the
                // composer's groups.
                composerImpl2.startReplaceGroup(-416382416);
                Modifier modifier = JavaInterop.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, 16, 7);
                composerImpl2.endReplaceGroup();
                // Returns the Modifier itself rather than Unit.
                return modifier;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                composerImpl3.startReplaceGroup(-874696908);
                Modifier modifier2 = JavaInterop.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, 32, 7);
                composerImpl3.endReplaceGroup();
                return modifier2;
        }
    }
}

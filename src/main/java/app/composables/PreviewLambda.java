/*
 * Two singleton Function2 values share this class and branch on kind. contentPreview (kind 0)
 * draws an icon of size 20 from fixed painter and string resources. paddingPreview, or any nonzero
 * kind, returns window insets from LayoutDefaults.defaultPadding, narrowed by JavaInterop.only.
 */
package app.composables;

import app.compose.JavaInterop;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.layout.WindowInsets;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewLambda implements Function2 {
    public static final PreviewLambda contentPreview = new PreviewLambda(0);
    public static final PreviewLambda paddingPreview = new PreviewLambda(1);
    public final int kind;

    public PreviewLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 returns B_2.a, while every other kind returns a WindowInsets value instead.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Drawing is skipped only when the low two bits of the flags equal 2 and the
                // composer reports it may skip. For example, flags of 6 (6 & 3 = 2) on a skipping
                // composer jump to the group end, while flags of 3 always draw.
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    JavaInterop.Icon(PainterResources_androidKt.painterResource(2131231122, composer, 0), StringResources_androidKt.stringResource(2131952042, composer, 0), JavaInterop.size(Modifier.Companion, 20), 0L, composer, 384, 8);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                // Two nested replace groups wrap the inset lookup and close in reverse order
                // before returning, so callers get a WindowInsets object rather than Unit.
                composerImpl.startReplaceGroup(429821233);
                float f10 = LayoutDefaults.defaultSize;
                composerImpl.startReplaceGroup(446288375);
                WindowInsets padding = LayoutDefaults.defaultPadding(composerImpl);
                WindowInsets q0_2Var = JavaInterop.only(padding, 32);
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
                return q0_2Var;
        }
    }
}

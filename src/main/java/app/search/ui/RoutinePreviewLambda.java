/*
 * Seven shared instances of one two-argument composable body, distinguished by the variant number
 * each was built with. Variants 0 to 4 draw small fixed pieces of UI and return Unit: a status
 * tag, three painters through R1_2.a, and a labeled row with empty strings. Variants 5 and 6
 * instead return a Modifier built from a fixed fraction, so their callers must use the result.
 * Variants 0 to 4 are wrapped as ComposableLambdas by the cache classes in this package.
 */
package app.search.ui;

import D0.R1_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.theme4.EvvolioColors;
import app.theme4.ThemeLocals;
import app.ui.common.CommonUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import tag.ComposableStub;

import tag.TagColor;

public final class RoutinePreviewLambda implements Function2 {
    public static final RoutinePreviewLambda statusTag = new RoutinePreviewLambda(0);
    public static final RoutinePreviewLambda smallIcon = new RoutinePreviewLambda(1);
    public static final RoutinePreviewLambda labeledIcon = new RoutinePreviewLambda(2);
    public static final RoutinePreviewLambda tintedIcon = new RoutinePreviewLambda(3);
    public static final RoutinePreviewLambda placeholderRow = new RoutinePreviewLambda(4);
    public static final RoutinePreviewLambda wideFraction = new RoutinePreviewLambda(5);
    public static final RoutinePreviewLambda narrowFraction = new RoutinePreviewLambda(6);
    public final int variant;

    public RoutinePreviewLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Variants 0 to 4 open with this check: when the low two bits of the flags are 2
                // and the composer may skip, skipToGroupEnd is called and nothing is drawn.
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    String stringResource = StringResources_androidKt.stringResource(2131953336, composer, 0);
                    TagColor tagColor = TagColor.BLACK;
                    // A fixed string resource is shown as a StatusTag in TagColor.BLACK with true
                    // as the second argument; the remaining slots are null or 0.
                    ComposableStub.StatusTag(stringResource, true, tagColor, null, null, 0L, composer, 432, 56);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    // The painter has no content description, a modifier from e_2.k with 16, and a
                    // tint from decorationStrong of the dark or light EvvolioColors.
                    R1_2.a(PainterResources_androidKt.painterResource(2131231259, composer2, 0), null, androidx.compose.foundation.layout.e_2.k(Modifier.Companion, 16), (ThemeLocals.isDarkTheme(composer2) ? EvvolioColors.dark : EvvolioColors.light).decorationStrong, composer2, 432, 0);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer3).getSkipping()) {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                } else {
                    // Unlike cases 1 and 3, this passes a content description but a null modifier
                    // and 0L colour, with 12 as the final integer.
                    R1_2.a(PainterResources_androidKt.painterResource(2131231107, composer3, 0), StringResources_androidKt.stringResource(2131952042, composer3, 0), null, 0L, composer3, 0, 12);
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer4).getSkipping()) {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                } else {
                    String stringResource2 = StringResources_androidKt.stringResource(2131952041, composer4, 0);
                    Modifier sizeModifier = androidx.compose.foundation.layout.e_2.k(Modifier.Companion, 16);
                    // Uses the same painter and string resource ids as
                    // RemoteConfigOverridesSnackbarLambda, but draws them through R1_2.a with the
                    // e_2.k modifier.
                    R1_2.a(PainterResources_androidKt.painterResource(2131231136, composer4, 0), stringResource2, sizeModifier, (ThemeLocals.isDarkTheme(composer4) ? EvvolioColors.dark : EvvolioColors.light).decorationStrong, composer4, 384, 0);
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer5).getSkipping()) {
                    ((ComposerImpl) composer5).skipToGroupEnd();
                } else {
                    CommonUtils.LabeledValueRow("", null, null, "", null, "", true, composer5, 1772550, 22);
                }
                return Unit.INSTANCE;
            case 5:
                ((Number) obj2).intValue();
                ComposerImpl composerImpl3 = (ComposerImpl) ((Composer) obj);
                // The Modifier is built between startReplaceGroup and endReplaceGroup with a group
                // key fixed per variant, 766294146 here, and is returned in place of Unit.
                composerImpl3.startReplaceGroup(766294146);
                Modifier modifier = androidx.compose.foundation.layout.e_2.c(Modifier.Companion, 0.7F);
                composerImpl3.endReplaceGroup();
                return modifier;
            default:
                ((Number) obj2).intValue();
                ComposerImpl composerImpl4 = (ComposerImpl) ((Composer) obj);
                composerImpl4.startReplaceGroup(852668874);
                // Same as case 5 but with 0.4F and its own group key; every variant number outside
                // 0 to 5 lands here.
                Modifier modifier2 = androidx.compose.foundation.layout.e_2.c(Modifier.Companion, 0.4F);
                composerImpl4.endReplaceGroup();
                return modifier2;
        }
    }
}

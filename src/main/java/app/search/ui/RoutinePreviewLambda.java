package app.search.ui;

import D0.R1_2;

import H4.s_2;

import app.theme4.EvvolioColors;
import app.theme4.ThemeLocals;
import app.ui.common.CommonUtils;

import fh.B_2;

import tag.ComposableStub;

import tag.TagColor;

/**
 * Seven shared instances; variant picks the body. Variants 0–4 draw content and return Unit, while
 * 5 and 6 return a modifier, so callers must not treat them alike.
 */
public final class RoutinePreviewLambda implements vh.m {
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
                G0.m composer = (G0.m) obj;
                // Same skip test in every drawing branch: when the low two bits equal 2 and y()
                // holds, only L() runs.
                if ((((Number) obj2).intValue() & 3) == 2 && ((G0.q_2) composer).y()) {
                    ((G0.q_2) composer).L();
                } else {
                    String stringResource = P4.g_2.Z(composer, 2131953336);
                    TagColor tagColor = TagColor.BLACK;
                    ComposableStub.StatusTag(stringResource, true, tagColor, null, null, 0L, composer, 432, 56);
                }
                return B_2.a;
            case 1:
                G0.m composer2 = (G0.m) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((G0.q_2) composer2).y()) {
                    ((G0.q_2) composer2).L();
                } else {
                    R1_2.a(s_2.X(2131231259, composer2, 0), null, androidx.compose.foundation.layout.e_2.k(S0.p_2.a, 16), (ThemeLocals.isDarkTheme(composer2) ? EvvolioColors.dark : EvvolioColors.light).decorationStrong, composer2, 432, 0);
                }
                return B_2.a;
            case 2:
                G0.m composer3 = (G0.m) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((G0.q_2) composer3).y()) {
                    ((G0.q_2) composer3).L();
                } else {
                    R1_2.a(s_2.X(2131231107, composer3, 0), P4.g_2.Z(composer3, 2131952042), null, 0L, composer3, 0, 12);
                }
                return B_2.a;
            case 3:
                G0.m composer4 = (G0.m) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((G0.q_2) composer4).y()) {
                    ((G0.q_2) composer4).L();
                } else {
                    String stringResource2 = P4.g_2.Z(composer4, 2131952041);
                    S0.s_2 sizeModifier = androidx.compose.foundation.layout.e_2.k(S0.p_2.a, 16);
                    R1_2.a(s_2.X(2131231136, composer4, 0), stringResource2, sizeModifier, (ThemeLocals.isDarkTheme(composer4) ? EvvolioColors.dark : EvvolioColors.light).decorationStrong, composer4, 384, 0);
                }
                return B_2.a;
            case 4:
                G0.m composer5 = (G0.m) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((G0.q_2) composer5).y()) {
                    ((G0.q_2) composer5).L();
                } else {
                    // All text slots are empty strings, with the boolean flag set to true.
                    CommonUtils.LabeledValueRow("", null, null, "", null, "", true, composer5, 1772550, 22);
                }
                return B_2.a;
            case 5:
                ((Number) obj2).intValue();
                G0.q_2 composerImpl3 = (G0.q_2) ((G0.m) obj);
                // R() and q(false) bracket the modifier call in its own group keyed by the
                // literal.
                composerImpl3.R(766294146);
                // Fraction 0.7 here; the narrow variant uses 0.4 with the same call.
                S0.s_2 modifier = androidx.compose.foundation.layout.e_2.c(S0.p_2.a, 0.7F);
                composerImpl3.q(false);
                return modifier;
            default:
                ((Number) obj2).intValue();
                G0.q_2 composerImpl4 = (G0.q_2) ((G0.m) obj);
                composerImpl4.R(852668874);
                S0.s_2 modifier2 = androidx.compose.foundation.layout.e_2.c(S0.p_2.a, 0.4F);
                composerImpl4.q(false);
                return modifier2;
        }
    }
}

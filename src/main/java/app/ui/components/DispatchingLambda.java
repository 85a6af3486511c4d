/*
 * Each instance captures the arguments of one composable call and replays that call when invoked
 * with a composer, as a restart lambda does. Six targets are reachable: CustomListCard.content,
 * SectionTitle.styledText, SkinProfileUiKt.BodyPartIcon, SingleLineItemScope.render,
 * SingleLineItemRenderer.draw and WrapReportingTextKt.e. The captured slots are shared across
 * targets, so what a slot holds depends on the constructor that filled it, and invoke casts it
 * back to match.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import text.TextStyle2;

import listcard.CustomListCard;

import ui.ModifierCompanion;
import ui.Modifier2;

import app.section.SectionTitle;

import app.ui.util.SkinProfileUiKt;

import lineitem.SingleLineItemRenderer;
import lineitem.SingleLineItemScope;

import io.intercom.android.sdk.m5.home.ui.components.WrapReportingTextKt;

import kotlin.jvm.functions.Function1;

import bodypart.BodyPartIconSource;
import bodypart.BodyPartModifier;
import skin.BodyPartType;

import functions.ClickCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** One lambda class shared by several composables; {@code classId} selects which call it performs. */
public final class DispatchingLambda implements Function2 {
    /**
     * The typed constructors set this to 2, 0, 5 or 1. The general constructor accepts any value:
     * 3 and 4 select the SingleLineItem targets, and anything outside 0 to 4 reaches the default
     * branch.
     */
    public final int classId;
    /**
     * Slot names match their contents only for some targets. In targets 1, 3 and 4, this slot
     * holds the TextStyle2 while $capturedStyle holds the ModifierCompanion.
     */
    public final Object $capturedModifier;
    public final Object $text;
    public final long $color;
    public final Object $onClick;
    public final Object $capturedStyle;
    /**
     * In most targets $textAlign carries the saved changed mask and $maxLines the defaults mask.
     * For target 0, $textAlign is the count and $maxLines the changed mask.
     */
    public final int $textAlign;
    public final int $maxLines;

    public DispatchingLambda(BodyPartModifier bodyPart, BodyPartType bodyPartType, Modifier2 modifier, long color, BodyPartIconSource iconSource, int changed, int defaults) {
        classId = 2;
        this.$text = bodyPart;
        this.$onClick = bodyPartType;
        this.$capturedModifier = modifier;
        this.$color = color;
        this.$capturedStyle = iconSource;
        this.$textAlign = changed;
        this.$maxLines = defaults;
    }

    public DispatchingLambda(String title, long color, String subtitle, int count, ClickCallback onClick, Modifier2 modifier, int changed) {
        classId = 0;
        this.$text = title;
        this.$color = color;
        this.$onClick = subtitle;
        this.$textAlign = count;
        this.$capturedStyle = onClick;
        this.$capturedModifier = modifier;
        this.$maxLines = changed;
    }

    public DispatchingLambda(Modifier2 modifier, String text, long color, TextStyle2 style, Function1 callback, int changed, int defaults) {
        classId = 5;
        this.$capturedModifier = modifier;
        this.$text = text;
        this.$color = color;
        this.$onClick = style;
        this.$capturedStyle = callback;
        this.$textAlign = changed;
        this.$maxLines = defaults;
    }

    public DispatchingLambda(SectionTitle sectionTitle, String text, ModifierCompanion modifier, long color, TextStyle2 style, int changed, int defaults) {
        this.classId = 1;
        this.$onClick = sectionTitle;
        this.$text = text;
        this.$capturedStyle = modifier;
        this.$color = color;
        this.$capturedModifier = style;
        this.$textAlign = changed;
        this.$maxLines = defaults;
    }

    /**
     * Used for targets whose receiver is typed only as Object. The caller must pass a classId
     * whose invoke branch casts the receiver to the type it supplied.
     */
    public DispatchingLambda(Object receiver, String text, ModifierCompanion modifier, TextStyle2 style, long color, int changed, int defaults, int classId) {
        this.classId = classId;
        this.$onClick = receiver;
        this.$text = text;
        this.$capturedStyle = modifier;
        this.$capturedModifier = style;
        this.$color = color;
        this.$textAlign = changed;
        this.$maxLines = defaults;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer $composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The second argument is read but ignored. The call instead passes the saved mask
                // ORed with 1 through updateChangedFlags, so a saved mask of 6 goes in as 7.
                CustomListCard.content((String) this.$text, this.$color, (String) this.$onClick, this.$textAlign, (ClickCallback) this.$capturedStyle, (Modifier2) this.$capturedModifier, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$maxLines | 1));
                return Unit.INSTANCE;
            case 1:
                Composer $composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ((SectionTitle) this.$onClick).styledText(RecomposeScopeImplKt.updateChangedFlags(this.$textAlign | 1), this.$maxLines, this.$color, (TextStyle2) this.$capturedModifier, $composer2, (ModifierCompanion) this.$capturedStyle, (String) this.$text);
                return Unit.INSTANCE;
            case 2:
                Composer $composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                // Here $textAlign supplies the changed mask, and $maxLines is passed unchanged as
                // the defaults mask.
                SkinProfileUiKt.BodyPartIcon((BodyPartModifier) this.$text, (BodyPartType) this.$onClick, (Modifier2) this.$capturedModifier, this.$color, (BodyPartIconSource) this.$capturedStyle, $composer3, RecomposeScopeImplKt.updateChangedFlags(this.$textAlign | 1), this.$maxLines);
                return Unit.INSTANCE;
            case 3:
                Composer $composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                ((SingleLineItemScope) this.$onClick).render(RecomposeScopeImplKt.updateChangedFlags(this.$textAlign | 1), this.$maxLines, this.$color, (TextStyle2) this.$capturedModifier, $composer4, (ModifierCompanion) this.$capturedStyle, (String) this.$text);
                return Unit.INSTANCE;
            case 4:
                Composer $composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                ((SingleLineItemRenderer) this.$onClick).draw(RecomposeScopeImplKt.updateChangedFlags(this.$textAlign | 1), this.$maxLines, this.$color, (TextStyle2) this.$capturedModifier, $composer5, (ModifierCompanion) this.$capturedStyle, (String) this.$text);
                return Unit.INSTANCE;
            default:
                Composer $composer6 = (Composer) obj;
                // Only the default branch uses the incoming int, casting it to Integer rather than
                // Number, and passes it along with both saved masks. It also returns whatever
                // WrapReportingTextKt.e returns instead of Unit.
                int intValue = ((Integer) obj2).intValue();
                return WrapReportingTextKt.e((Modifier2) this.$capturedModifier, (String) this.$text, this.$color, (TextStyle2) this.$onClick, (Function1) this.$capturedStyle, this.$textAlign, this.$maxLines, $composer6, intValue);
        }
    }
}

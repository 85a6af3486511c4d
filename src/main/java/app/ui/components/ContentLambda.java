/*
 * Packs three unrelated composable bodies into one Function2 that takes a composer and a changed
 * mask. Each constructor fixes classId and loads the shared fields with that body's values. invoke
 * switches on classId, casts the fields back to the types that constructor stored, and emits
 * either a clickable headline text box, a status text or a text button. Every branch first checks
 * whether the composer lets it skip, and every branch returns Unit.
 */
package app.ui.components;

import text.TextStyle2;

import app.settings.items.TextContentLambda;

import material.ButtonColors;
import material.ButtonStyles;
import material.TextButtonComponent;
import app.ui.toggle.TextComponent;

import runtime.CompositionKey;

import style.TextAlignment;

import app.buttons.AvailabilityState;
import buttons.ButtonSize;

import composables.ComposeLambdaFactory;

import app.ui.compose2.ComposeNavUtils;

import ui.Modifier2;
import ui.ModifierCompanion;

import graphics.PathFactory;
import graphics.ShapeSpec;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.foundation.layout.e_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambda;

import indication.IndicationSource;

import painters.IconPainters;

import spacing.PaddingValues2;

import shapes.CornerShapes;

import app.theme4.EvvolioTypography;
import app.theme4.LocalAppColors;

import functions.ClickCallback;

import app.util2.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import mathutil.MathKt;

public final class ContentLambda implements Function2 {
    /**
     * Set only by the constructors: 0 for the clickable headline box, 1 for the status text and 2
     * for the text button. Any other value would reach the default branch.
     */
    public final int classId;
    /**
     * Holds a ClickCallback, a ButtonSize or an IconPainters depending on classId, so its name
     * fits only the text-button variant.
     */
    public final Object $capturedClickCallback;
    public final long $containerColor;
    /**
     * Holds a String for variants 0 and 2 and an AvailabilityState for variant 1.
     */
    public final Object $text;

    public ContentLambda(long containerColor, String text, ClickCallback onClick) {
        classId = 2;
        this.$capturedClickCallback = onClick;
        this.$containerColor = containerColor;
        this.$text = text;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                Composer $composer = (Composer) obj;
                // Skips only when the low two bits of the changed mask equal 2 and the composer is
                // skipping. A mask of 6 gives 6 & 3 = 2 and may skip, while a mask of 3 always
                // runs the body.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl it = (ComposerImpl) $composer;
                    if (it.getSkipping()) {
                        it.skipToGroupEnd();
                        return unit;
                    }
                }
                // The value read under LocalAppColors.key is cast to EvvolioTypography, so that
                // key must supply a typography object. Its headline style becomes the base text
                // style.
                CompositionKey typographyKey = LocalAppColors.key;
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                TextStyle2 textStyle = ((EvvolioTypography) composerImpl.consume(typographyKey)).headline.style;
                long fontSize = ComposeNavUtils.packIntAsFloat(68);
                long lineHeight = ComposeNavUtils.packIntAsFloat(80);
                Modifier2 clippedModifier = AppUtils.withColorFilter(e_2.f(ModifierCompanion.INSTANCE, 130, 0.0f, 2), CornerShapes.rounded(12));
                ShapeSpec shape = PathFactory.shape;
                Modifier2 backgroundModifier = androidx.compose.foundation.a_2.b(clippedModifier, this.$containerColor, shape);
                IndicationSource indication = (IndicationSource) composerImpl.consume(androidx.compose.foundation.e_2.a);
                // The background modifier is wrapped with the IconPainters held in the shared slot
                // and the indication read just above, then goes through the layout calls and
                // MathKt.Box to produce the text modifier.
                Modifier2 textModifier = MathKt.Box(1, composerImpl, d_2.h(e_2.c(androidx.compose.foundation.e_2.a(backgroundModifier, (IconPainters) this.$capturedClickCallback, indication), 1.0f), 24), false);
                TextAlignment alignment = new TextAlignment(3);
                TextComponent.Text((String) this.$text, textModifier, 0L, fontSize, null, null, 0L, null, alignment, lineHeight, 0, false, 0, 0, null, textStyle, composerImpl, 3072, 6, 63988);
                return unit;
            case 1:
                Composer $composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl it2 = (ComposerImpl) $composer2;
                    if (it2.getSkipping()) {
                        it2.skipToGroupEnd();
                        return unit;
                    }
                }
                // Variant 1 passes the AvailabilityState, ButtonSize and container colour straight
                // to statusText along with a fixed resource id.
                ComposeNavUtils.statusText(2131231127, (AvailabilityState) this.$text, null, (ButtonSize) this.$capturedClickCallback, this.$containerColor, $composer2, 0);
                return unit;
            default:
                Composer $composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl it3 = (ComposerImpl) $composer3;
                    if (it3.getSkipping()) {
                        it3.skipToGroupEnd();
                        return unit;
                    }
                }
                PaddingValues2 paddingValues2 = ButtonStyles.contentPadding;
                // Button colours derive from the container colour. The label text is wrapped in a
                // TextContentLambda and made composable through ComposeLambdaFactory before
                // TextButton receives the click callback.
                ButtonColors colors = ButtonStyles.colors(this.$containerColor, 0L, $composer3, 13);
                ComposableLambda content = ComposeLambdaFactory.create(608406057, new TextContentLambda((String) this.$text, 2), $composer3);
                TextButtonComponent.TextButton((ClickCallback) this.$capturedClickCallback, null, false, null, colors, null, content, $composer3, 805306368, 494);
                return unit;
        }
    }

    public ContentLambda(AvailabilityState state, ButtonSize size, long containerColor) {
        classId = 1;
        this.$text = state;
        this.$capturedClickCallback = size;
        this.$containerColor = containerColor;
    }

    public ContentLambda(String text, long containerColor, IconPainters painter) {
        classId = 0;
        this.$text = text;
        this.$containerColor = containerColor;
        this.$capturedClickCallback = painter;
    }
}

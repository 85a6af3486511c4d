/*
 * Draws a selection indicator for one ExcludedIngredient inside Compose. Each invoke reads
 * ingredient.isSelected() afresh, so the indicator follows the object's current state rather than
 * a value captured at construction. The variant index picks a branch, but all four branches run
 * identical code, so every variant draws the same way.
 */
package app.norbevo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.ui.selection.SelectionIndicatorKt;

import com.evvolio.android.data.model.ExcludedIngredient;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class IngredientItemContent implements Function2 {
    public final int variant;
    public final ExcludedIngredient ingredient;

    public IngredientItemContent(ExcludedIngredient ingredient, int i) {
        this.variant = i;
        this.ingredient = ingredient;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // Any int other than 0, 1 or 2, negatives included, lands in the default branch, which
        // matches the other three.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ComposerImpl composerImpl;
                    // When the low two bits of changed equal 2 and y() returns true,
                    // skipToGroupEnd is called instead of drawing; the cast to ComposerImpl
                    // happens only once the bits match, because && short-circuits.
                    if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).y()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        // Passes 0 and 6, the composer, null and the live selection flag;
                        // isSelected is the only input here that depends on the ingredient.
                        SelectionIndicatorKt.SelectionIndicator(0, 6, composer, null, ingredient.isSelected());
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    ComposerImpl composerImpl;
                    if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).y()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        SelectionIndicatorKt.SelectionIndicator(0, 6, composer, null, ingredient.isSelected());
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    ComposerImpl composerImpl;
                    if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).y()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        SelectionIndicatorKt.SelectionIndicator(0, 6, composer, null, ingredient.isSelected());
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ComposerImpl composerImpl;
                    if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).y()) {
                        composerImpl.skipToGroupEnd();
                    } else {
                        SelectionIndicatorKt.SelectionIndicator(0, 6, composer, null, ingredient.isSelected());
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

/*
 * Draws one part of a product entry, chosen by kind, passing the same ProductItem to a different
 * view in each branch. Kind 0 is the card with a remembered click handler. Kinds 4 and 7 wrap a
 * nested ProductContentLambda of kind 3 or 6 as the icon of an InfoChips chip. Any kind outside 0
 * to 15 draws a ProductRows row with three remembered handlers, and the remaining kinds make one
 * direct call each. Several kinds repeat one another: 9 matches 5, 10 matches 8, 11 matches 2, 12
 * matches 6 and 13 matches 3.
 */
package app.renvevex.ui

import actions.ActionLambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.internal.rememberComposableLambda

import app.outline.ComposerSequences
import com.evvolio.android.data.model.getDataOrNull

import handlers.ProductHandlers

import kotlin.jvm.functions.Function1

import productlist.ProductDetails
import productlist.ProductItem

import productui.InfoChips
import app.lorsaria.ProductCards
import productui.ProductDetailViews

import productwidgets.ProductLabels
import productwidgets.ProductRows

import ratingui.RatingViews

import app.theme4.AppTheme
import theme.ThemeLocals


/**
 * Composable content for parts of a product item; [kind] selects which part is drawn.
 * Every branch skips when the composer reports that nothing changed.
 */
class ProductContentLambda(
    val state: ProductItem,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * o is the composer and o1 the change flags; whichever branch runs, the result is Unit.
     */
    override fun invoke(o: Any?, o1: Any?): Any {
        when (kind) {
            0 -> {
                val composer = o as Composer
                // (o1 and 3) == 2 holds only when value 2 is set and value 1 is clear. With o1 = 2
                // a skipping composer skips, while o1 = 0, 1 or 3 always draws. Every branch below
                // uses this same test.
                if (((o1 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val composerImpl = composer as Composer
                    // This replace group holds just the one remembered slot, and it is closed
                    // before ProductCards.card runs, so the card's own groups are not nested
                    // inside it.
                    composerImpl.startReplaceGroup(1849434622)
                    var remembered = composerImpl.rememberedValue()
                    // H() returns Composer.Empty when nothing is stored yet. Only then is a new
                    // ActionLambda(0) created and stored with b0, so later passes hand card the
                    // same instance instead of a fresh one.
                    if (remembered === Composer.Empty) {
                        // ActionLambda(0) takes nothing from state, so the stored handler stays
                        // valid even when a later pass brings a different product.
                        remembered = ActionLambda(0)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    composerImpl.endReplaceGroup()
                    // Only state and the remembered click handler are real inputs; every other
                    // parameter is null or false, followed by the fixed integers 100663344 and
                    // 764.
                    ProductCards.card(
                        state,
                        onClick,
                        null,
                        false,
                        false,
                        null,
                        null,
                        false,
                        false,
                        null,
                        composerImpl,
                        100663344,
                        764,
                    )
                }
            }

            1 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kinds 1, 2 and 11 pass state.details on without unwrapping it; only kinds 14
                    // and 15 unwrap it and need data inside.
                    ProductDetailViews.header(state.details, composer, 0)
                }
            }

            2 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ProductDetailViews.body(state.details, null, composer, 0)
                }
            }

            3 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This is also the icon that kind 4 builds into its chip; the rating goes in
                    // with the integers 0 and 2.
                    RatingViews.stars(state.summary.rating, 0, 2, composer, null)
                }
            }

            4 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The chip icon is a ProductContentLambda of kind 3 for the same state, and
                    // the chip text comes from ProductLabels.ratingLabel. rememberComposableLambda
                    // under key 1294072393 keeps one lambda instance across recompositions and
                    // swaps in the new block each time.
                    InfoChips.chip(
                        rememberComposableLambda(1294072393, true, ProductContentLambda(state, 3), composer, 54),
                        ProductLabels.ratingLabel(state.summary.rating),
                        null,
                        composer,
                        6,
                    )
                }
            }

            5 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    RatingViews.starsWithCount(state.summary.rating, state.summary.reviewsCount, 0, composer, null)
                }
            }

            6 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only state.score.label reaches this call, whereas kinds 8 and 10 also pass
                    // score.value.
                    kotlin.jvm.internal.l.n(
                        0,
                        2,
                        composer,
                        null,
                        state.score.label,
                    )
                }
            }

            7 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This follows the same chip pattern as kind 4, with kind 6 as the icon under
                    // key -1734824118 and ProductLabels.scoreLabel of score.value as the text.
                    InfoChips.chip(
                        rememberComposableLambda(-1734824118, true, ProductContentLambda(state, 6), composer, 54),
                        ProductLabels.scoreLabel(state.score.value),
                        null,
                        composer,
                        6,
                    )
                }
            }

            8 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // score is read once, so value and label come from the same object.
                    val score = state.score
                    kotlin.jvm.internal.l.m(
                        score.value,
                        0,
                        composer,
                        null,
                        score.label,
                    )
                }
            }

            9 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    RatingViews.starsWithCount(state.summary.rating, state.summary.reviewsCount, 0, composer, null)
                }
            }

            10 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val score = state.score
                    kotlin.jvm.internal.l.m(
                        score.value,
                        0,
                        composer,
                        null,
                        score.label,
                    )
                }
            }

            11 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ProductDetailViews.body(state.details, null, composer, 0)
                }
            }

            12 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    kotlin.jvm.internal.l.n(
                        0,
                        2,
                        composer,
                        null,
                        state.score.label,
                    )
                }
            }

            13 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    RatingViews.stars(state.summary.rating, 0, 2, composer, null)
                }
            }

            14 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kinds 14 and 15 require details to hold data. If getDataOrNull() returns
                    // null, !! throws NullPointerException, and data of another type makes the
                    // cast throw ClassCastException.
                    ProductDetailViews.content(
                        state.details.getDataOrNull()!! as ProductDetails,
                        composer,
                        0
                    )
                }
            }

            15 -> {
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val details = state.details.getDataOrNull()!! as ProductDetails
                    // The accent color is read from LocalAppTheme through consume, so this part
                    // recomposes when the provided AppTheme changes.
                    val themeLocal: ProvidableCompositionLocal<*> = ThemeLocals.LocalAppTheme
                    ProductDetailViews.accentContent(
                        details,
                        null,
                        ((composer as Composer).consume(themeLocal) as AppTheme).colors.accent,
                        composer,
                        0,
                    )
                }
            }

            else -> {
                // This branch is reached for every kind outside 0 to 15, for example 16 or -1.
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val composerImpl = composer as Composer
                    // All three remembers share key 1849434622. Each result of
                    // ComposerSequences.endGroupAndStartRemember is checked against the same
                    // Composer.Empty value as the first rememberedValue() result.
                    composerImpl.startReplaceGroup(1849434622)
                    var rememberedPrimary = composerImpl.rememberedValue()
                    // Composer.Empty marks an empty slot. Each of the three handlers is taken from
                    // ProductHandlers only when its slot holds it, then stored, so the row
                    // receives the same three objects on every pass.
                    val empty: Any = Composer.Empty
                    if (rememberedPrimary === empty) {
                        rememberedPrimary = ProductHandlers.primary
                        composerImpl.updateRememberedValue(rememberedPrimary)
                    }
                    // The casts are unchecked; each value comes either from ProductHandlers or
                    // from a slot written under this same key.
                    val primary = rememberedPrimary as Function1<*, *>
                    var rememberedSecondary = ComposerSequences.endGroupAndStartRemember(1849434622, composerImpl, false)
                    if (rememberedSecondary === empty) {
                        rememberedSecondary = ProductHandlers.secondary
                        composerImpl.updateRememberedValue(rememberedSecondary)
                    }
                    val secondary = rememberedSecondary as Function1<*, *>
                    var rememberedTertiary = ComposerSequences.endGroupAndStartRemember(1849434622, composerImpl, false)
                    if (rememberedTertiary === empty) {
                        rememberedTertiary = ProductHandlers.tertiary
                        composerImpl.updateRememberedValue(rememberedTertiary)
                    }
                    val tertiary = rememberedTertiary as Function1<*, *>
                    // The group is closed before ProductRows.row, so the row's own slots sit
                    // outside it.
                    composerImpl.endReplaceGroup()
                    ProductRows.row(
                        state,
                        primary,
                        secondary,
                        tertiary,
                        null,
                        false,
                        composerImpl,
                        200112,
                        16,
                    )
                }
            }
        }
        return Unit
    }
}

/*
 * Draws one of five composable blocks chosen by kind. Each block uses state as its data, enabled
 * as an availability flag, and onClick as a click handler or, for kind 2, a list of content pairs.
 * Kind 0 shows a three-state value for a BooleanParam with CheckboxStyles colors; kind 1 shows an
 * EvvolioButton that becomes unavailable once an AddressId is set; kind 2 shows a product card
 * with optional extra content; kind 3 shows a review section header; and any higher kind shows a
 * reviewed-product card. Each kind casts state, onClick and the composer to the types it needs, so
 * pairing a kind with the wrong values throws ClassCastException. Kind 2 and the last branch read
 * scope as a layout scope and fold it into the changed flags; the other kinds ignore scope.
 */
package app.galvanix

import D0.H0_2
import G0.r_2
import S0.t_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.e_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import app.outline.ComposerSequences
import app.buttonstyles.EvvolioButtonDefaults
import app.components.Components
import app.layout.ComposeGroups
import devconfig.BooleanParam
import app.placeholders.Placeholders
import app.productcards.ProductCardParts
import app.fenmelia.detail.Product
import app.resources.ResourceUtils
import app.reviewcards.ReviewCards
import app.reviewheaders.ReviewHeaders
import app.reviews.ReviewItem
import app.reviews.ReviewSection
import app.reviews.ReviewedProduct
import com.evvolio.android.ui.addresses.data.AddressId
import g7.v0_2
import i0.C0_2
import i0.C_2

// Each kind is a separate composable content block sharing this class.
class SectionItemContent : (Any?, Any?, Any?) -> Any? {
    val kind: Int
    val state: Any?
    val enabled: Boolean
    val onClick: Any?

    constructor(kind: Int, state: Any?, onClick: Any?, enabled: Boolean) {
        this.kind = kind
        this.state = state
        this.enabled = enabled
        this.onClick = onClick
    }

    /**
     * Sets the same fields as the Any? constructor, with onClick typed as a function. This suits
     * kinds 0, 1, 3 and higher, but kind 2 casts onClick to a list of pairs, which a () -> Unit
     * value is not.
     */
    constructor(kind: Int, state: Any?, onClick: () -> Unit, enabled: Boolean) {
        this.kind = kind
        this.state = state
        this.onClick = onClick
        this.enabled = enabled
    }

    /**
     * Fixes kind 1 and stores the address id in state; null is accepted and is the only value that
     * lets the button be available.
     */
    constructor(enabled: Boolean, addressId: AddressId?, onClick: () -> Unit) {
        kind = 1
        this.enabled = enabled
        state = addressId
        this.onClick = onClick
    }

    override fun invoke(scope: Any?, composerParam: Any?, changedParam: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerParam as G0.m
                val changed = (changedParam as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as G0.q_2).y()) {
                    composer.L()
                } else {
                    val parameter = state as BooleanParam
                    // An unset parameter maps to Indeterminate whatever its value; only a set
                    // parameter maps to On or Off by its value.
                    val toggleableState = when {
                        !parameter.hasValue -> z1.a_2.Indeterminate
                        parameter.value -> z1.a_2.On
                        else -> z1.a_2.Off
                    }
                    val checkboxColors = CheckboxStyles.colors(composer)
                    H0_2.c(toggleableState, onClick as () -> Unit, null, enabled, checkboxColors, composer, 0, 36)
                }
            }
            1 -> {
                val composer = composerParam as G0.m
                val changed = (changedParam as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as G0.q_2).y()) {
                    composer.L()
                } else {
                    val title = ResourceUtils.stringResource(composer, 2131951850)
                    // The button is available only when enabled and no address is set: enabled
                    // true with a null id gives true, while any non-null id gives false even when
                    // enabled.
                    val availability = EvvolioButtonDefaults.availability(enabled && (state as AddressId?) == null)
                    val size = EvvolioButtonDefaults.size(composer)
                    val colors = EvvolioButtonDefaults.colors(composer, 1)
                    val modifier = S0.p_2.a
                    val padding = 20f
                    val paddedModifier = d_2.k(modifier, padding, 12f, padding, padding)
                    Components.evvolioButton(
                        title,
                        onClick as () -> Unit,
                        paddedModifier,
                        2131231243,
                        null,
                        availability,
                        size,
                        colors,
                        false,
                        composer,
                        384,
                        272
                    )
                }
            }
            2 -> {
                val columnScope = scope as C_2
                val composer = composerParam as G0.m
                val changed = (changedParam as Number).toInt()
                // When changed and 6 is zero, 4 or 2 is ORed in from a composer test on
                // columnScope. The result, not changed, drives the skip test below and supplies
                // the flags and 0xe passed to details.
                val flags = if ((changed and 6) == 0) {
                    changed or (if ((composer as G0.q_2).g(columnScope)) 4 else 2)
                } else {
                    changed
                }
                if ((flags and 0x13) == 18 && (composer as G0.q_2).y()) {
                    composer.L()
                } else {
                    val product = state as Product
                    ProductCardParts.header(product.name, null, product.brand?.name, enabled, composer, 0)
                    ProductCardParts.details(columnScope, product, enabled, composer, flags and 0xe)
                    // For this kind, onClick carries the extra content: each Pair holds two
                    // lambdas that take the composer and an Int, and both are always called with
                    // 0.
                    val contents = onClick as List<Pair<Any?, Any?>>
                    val modifier = S0.p_2.a
                    if (contents.isNotEmpty()) {
                        val composerImpl = composer as G0.q_2
                        composerImpl.R(816321491)
                        Components.divider(null, 0L, false, composerImpl, 0, 7)
                        val spacing = 8f
                        v0_2.c(composerImpl, e_2.d(modifier, spacing))
                        // A single entry shows its second content; several entries are stacked by their first content.
                        val single = contents.singleOrNull()
                        // singleOrNull also returns null for an empty list, but an empty list is
                        // ruled out above, so null here means two or more entries. For example,
                        // three pairs stack three first lambdas, while one pair draws only its
                        // second lambda.
                        if (single == null) {
                            composerImpl.R(816503089)
                            val arrangement = i0.o_2.h
                            // The stacked layout fills the width with 16 horizontal padding; both
                            // layouts pass their modifier and enabled to Placeholders.placeholder.
                            val columnModifier = Placeholders.placeholder(
                                modifier.fillMaxWidth().padding(horizontal = 16.dp),
                                enabled,
                                null,
                                composerImpl,
                                6,
                                2
                            )
                            val measurePolicy = C0_2.b(arrangement, S0.b_2.j, composerImpl, 6)
                            val compositeKey = composerImpl.P
                            val locals = composerImpl.n()
                            val materialized = t_2.c(composerImpl, columnModifier)
                            val factory = r1.k_2.b
                            composerImpl.V()
                            if (composerImpl.O) {
                                composerImpl.m(factory)
                            } else {
                                composerImpl.e0()
                            }
                            // Measure policy, locals, composite key hash and materialized modifier
                            // are applied in this order after the factory step; the single-entry
                            // branch repeats the same sequence with its own measure policy.
                            r_2.Z(composerImpl, measurePolicy, r1.k_2.g)
                            r_2.Z(composerImpl, locals, r1.k_2.f)
                            val setCompositeKey = r1.k_2.j
                            if (composerImpl.O || composerImpl.H() != compositeKey) {
                                ComposerSequences.storeAndApplyCompositeKeyHash(compositeKey, composerImpl, compositeKey, setCompositeKey)
                            }
                            r_2.Z(composerImpl, materialized, r1.k_2.d)
                            composerImpl.R(-904331717)
                            // Every entry's first lambda runs in list order; the second lambdas
                            // are not used in this layout.
                            for (entry in contents) {
                                (entry.first as (G0.m, Int) -> Any?).invoke(composerImpl, 0)
                            }
                            ComposeGroups.closeGroups(composerImpl, false, true, false)
                        } else {
                            composerImpl.R(816945862)
                            // The single-entry layout keeps the 16 horizontal padding but not
                            // fillMaxWidth.
                            val boxModifier = Placeholders.placeholder(
                                modifier.padding(horizontal = 16.dp),
                                enabled,
                                null,
                                composerImpl,
                                6,
                                2
                            )
                            val measurePolicy = i0.t_2.e(S0.b_2.a, false)
                            val compositeKey = composerImpl.P
                            val locals = composerImpl.n()
                            val materialized = t_2.c(composerImpl, boxModifier)
                            val factory = r1.k_2.b
                            composerImpl.V()
                            if (composerImpl.O) {
                                composerImpl.m(factory)
                            } else {
                                composerImpl.e0()
                            }
                            r_2.Z(composerImpl, measurePolicy, r1.k_2.g)
                            r_2.Z(composerImpl, locals, r1.k_2.f)
                            val setCompositeKey = r1.k_2.j
                            if (composerImpl.O || composerImpl.H() != compositeKey) {
                                ComposerSequences.storeAndApplyCompositeKeyHash(compositeKey, composerImpl, compositeKey, setCompositeKey)
                            }
                            r_2.Z(composerImpl, materialized, r1.k_2.d)
                            (single.second as (G0.m, Int) -> Any?).invoke(composerImpl, 0)
                            composerImpl.q(true)
                            composerImpl.q(false)
                        }
                        // The same spacing of 8 that preceded the entries closes the block after
                        // either layout.
                        ComposeGroups.spacerAndClose(modifier, spacing, composerImpl, false)
                    } else {
                        // With no extra content, the card gets no divider and ends with a spacer
                        // of 4 instead of 8.
                        val composerImpl = composer as G0.q_2
                        composerImpl.R(817308934)
                        ComposeGroups.spacerAndClose(modifier, 4f, composerImpl, false)
                    }
                }
            }
            3 -> {
                val composer = composerParam as G0.m
                val changed = (changedParam as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as G0.q_2).y()) {
                    composer.L()
                } else {
                    val section = state as ReviewSection
                    val header = section.header
                    // Items that are not ReviewItem are ignored, and none is true on an empty
                    // list. With enabled true, items [unreviewed, reviewed] give false, and no
                    // items give true.
                    val allowAction = enabled &&
                        (section.items as Iterable<*>).filterIsInstance<ReviewItem>().none { it.isReviewed }
                    val highlighted = section.highlighted
                    ReviewHeaders.header(header, onClick as () -> Unit, null, highlighted, allowAction, composer, 0)
                    j1.c_2.s(composer, 0)
                }
            }
            else -> {
                val cardScope = scope as C_2
                val composer = composerParam as G0.m
                var changed = (changedParam as Number).toInt()
                // This is the same scope-flag folding as in kind 2: 4 or 2 is added only when the
                // caller left those bits clear, before the skip test reads them.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as G0.q_2).g(cardScope)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && (composer as G0.q_2).y()) {
                    composer.L()
                } else {
                    val parameter = state as ReviewedProduct
                    // scopeFlags is the only part of changed forwarded to the calls that take
                    // cardScope; the other calls get 0.
                    val scopeFlags = changed and 0xe
                    ReviewCards.header(cardScope, parameter.product, composer, scopeFlags)
                    Components.divider(null, 0L, false, composer, 0, 7)
                    ReviewCards.summary(parameter.product, composer, 0)
                    Components.divider(null, 0L, false, composer, 0, 7)
                    val composerImpl = composer as G0.q_2
                    composerImpl.R(-454433598)
                    val previews = parameter.previews
                    // The previews block and its divider appear only for a non-empty list, so an
                    // empty list goes straight from the summary's divider to the actions.
                    if (previews.isNotEmpty()) {
                        ReviewCards.previews(cardScope, previews, composerImpl, scopeFlags)
                        Components.divider(null, 0L, false, composerImpl, 0, 7)
                    }
                    composerImpl.q(false)
                    // Actions always come last and receive enabled along with the onClick handler.
                    ReviewCards.actions(onClick as () -> Unit, enabled, composerImpl, 0)
                }
            }
        }
        return Unit
    }
}

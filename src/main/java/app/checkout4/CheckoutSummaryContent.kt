/*
 * Builds the body of a checkout summary bottom sheet from a DataState. Loaded data shows a header,
 * a divider and the item list weighted into the remaining space. An error shows error content,
 * loading shows a full-width row, and any other state throws. Each case that does not throw then
 * ends with a divider and a primary button, labelled from a string resource, whose click goes to
 * contentSlot.
 */
package app.checkout4

import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.buttons.EvvolioButtonColors
import app.checkout.model.CheckoutSummaryData
import app.outline.ComposerSequences
import app.ui.compose2.ComposeNavUtils
import app.ui.shared.ComposeUiHelpers
import app.ui.util.ScreenHelpers
import app.ui.util2.UiUtils
import app.evvolio.ui.AppHelpers
import bottomsheet.BottomSheetScope
import com.evvolio.android.data.model.DataState
import components.ResultKt
import functions.ClickCallback
import functions.ComposableAction

/**
 * Both fields are vals, so showing a different state needs a new instance rather than a change to
 * this one.
 */
class CheckoutSummaryContent(
    val state: DataState<*>,
    val contentSlot: ClickCallback,
) : ComposableAction {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val sheet = p1 as BottomSheetScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // If the caller left bits 6 unset, the composer compares sheet itself, giving 4 when it
        // changed and 2 when it did not.
        val dirty = if ((changed and 6) == 0) {
            changed or (if ((composer as ComposerImpl).changed(sheet)) 4 else 2)
        } else {
            changed
        }
        // nothing changed since the last composition
        if ((dirty and 0x13) == 18 && (composer as ComposerImpl).skipping) {
            // The mask 0x13 keeps bits 1, 2 and 16, and 18 is 2 + 16. Skipping therefore needs
            // sheet unchanged, bit 16 set and bit 1 clear, and then neither the body nor the
            // button is emitted.
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier.Companion
            when (state) {
                is DataState.Data<*> -> {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(1525747039)
                    // state.data must be a CheckoutSummaryData, otherwise the cast throws during
                    // composition.
                    val data = state.data as CheckoutSummaryData
                    ComposeUiHelpers.summaryHeader(
                        data.productCount,
                        data.prices,
                        data.hasSelectedDelivery,
                        d_2.l(
                            modifier.padding(horizontal = 20.dp),
                            0f, 0f, 0f, 20f, 7,
                        ),
                        composerImpl,
                        3072,
                        0,
                    )
                    ResultKt.divider(null, 0L, false, composerImpl, 0, 7)
                    // The list gets a weight of 1 from the sheet scope, so it takes the height
                    // left over by the header, the dividers and the button.
                    AppHelpers.inputField(
                        data.items,
                        sheet.weight(modifier, 1f, false),
                        composerImpl,
                        0,
                    )
                    composerImpl.endReplaceGroup()
                }
                DataState.Error -> {
                    val composerImpl = composer as ComposerImpl
                    // Each state branch uses its own replace group key, so moving from loading to
                    // data replaces the emitted content.
                    composerImpl.startReplaceGroup(741973906)
                    ScreenHelpers.errorContent(null, composerImpl, 0)
                    composerImpl.endReplaceGroup()
                }
                DataState.Loading -> {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(741976302)
                    UiUtils.ToggleRow(
                        modifier.fillMaxWidth().padding(20.dp),
                        false,
                        0f,
                        0L,
                        composerImpl,
                        6,
                        14,
                    )
                    composerImpl.endReplaceGroup()
                }
                else -> throw ComposerSequences.noWhenBranchMatchedInEmptyGroup(741953093, composer as ComposerImpl, false)
            }

            // Runs after the state branch, so the divider and button appear for data, error and
            // loading alike.
            ResultKt.divider(null, 0L, false, composer, 0, 7)

            val label = ComposeNavUtils.getString2(composer, R.string.checkout_next_button_label)
            val buttonColors = EvvolioButtonColors.buttonColors(composer)
            val buttonModifier = modifier.padding(20.dp)
            ResultKt.primaryButton(
                label,
                contentSlot,
                buttonModifier,
                null,
                null,
                null,
                null,
                buttonColors,
                false,
                composer,
                384,
                376,
            )
        }
        return Unit
    }
}

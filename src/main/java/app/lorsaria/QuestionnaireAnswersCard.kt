/*
 * Lays out the body of a selectable answer card in a Column it does not create itself. It draws a
 * price label with image and discount, then the product titles, then an optional block of option
 * rows, then either the footer or a closing gap. All inputs are fixed when the card is
 * constructed. invoke receives the enclosing column's scope and hands it on to ProductTitles and
 * to the footer.
 */
package app.lorsaria

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.components.SectionDivider
import app.listing.ListingState
import app.modifiers.enabledAppearance

class QuestionnaireAnswersCard(
    val question: ListingState,
    val isEnabled: Boolean,
    val selectedIndex: Int?,
    val onSelect: () -> Unit,
    val isSingleChoice: Boolean,
    val options: List<@Composable () -> Unit>,
    val footer: (@Composable ColumnScope.() -> Unit)?
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        PriceLabel(
            null,
            imageUrl = question.imageUrl,
            discount = question.price?.discount,
            isEnabled = isEnabled,
            selectedIndex = selectedIndex,
            onSelect = onSelect,
            isSingleChoice = isSingleChoice
        )
        ProductTitles(scope = scope, question = question, isEnabled = isEnabled)

        // With an empty options list, the dividers and the spacing around the option block are
        // skipped entirely.
        if (options.isNotEmpty()) {
            Spacer(modifier = Modifier.height(12.dp))
            SectionDivider()
            Spacer(modifier = Modifier.height(12.dp))

            Column(
                modifier = Modifier.padding(horizontal = 12.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                options.forEach { optionView ->
                    Box(
                        modifier = Modifier.enabledAppearance(isEnabled)
                    ) {
                        optionView()
                    }
                }
            }
        }

        // The footer is only shown while the card is not enabled; otherwise a bottom gap is kept.
        if (footer != null && !isEnabled) {
            footer.invoke(scope)
        } else {
            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}

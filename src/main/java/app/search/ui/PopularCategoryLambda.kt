/*
 * Lays out popular categories as tappable tags in a wrapping, padded row. The outer instance
 * builds a FlowRow. Its content is a kind-0 instance of this same class, wrapped by
 * rememberComposableLambda and given the same state and onCategoryClick. That inner instance walks
 * state.categories and emits one SearchTagItem per category. It keeps one remembered click lambda
 * per category.
 */
package app.search.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evvolio.android.data.model.PopularCategory

// Kind 0 emits one tag per category inside the flow row; any other kind emits the flow row itself.
class PopularCategoryLambda(
    val state: CategoriesProductsData,
    val onCategoryClick: (PopularCategory) -> Unit,
    val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(p1: Any?, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Masking with 0x11 keeps bits 0 and 4. A value of 16 means bit 4 is set and bit 0
                // is clear, so with changed 16 and a skipping composer the body is skipped. With
                // changed 17 it runs.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    for (category in state.categories) {
                        val categoryName = category.name
                        // A replace group per iteration keeps each category's remembered callback
                        // in its own slot, in list order.
                        composer.startReplaceGroup(-1633490746)
                        // Kotlin's or on Booleans does not short-circuit, so both changed() calls
                        // run and record their values every time.
                        val invalid = composer.changed(onCategoryClick) or composer.changed(category)
                        var onClick = composer.rememberedValue()
                        // Composer.Empty means nothing has been stored in this slot yet, as on
                        // first composition.
                        if (invalid || onClick === Composer.Empty) {
                            // The lambda captures this category, so each tag reports its own
                            // category to onCategoryClick.
                            onClick = { onCategoryClick(category) }
                            composer.updateRememberedValue(onClick)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onTagClick = onClick as () -> Unit
                        composer.endReplaceGroup()
                        SearchTagItem(categoryName, onTagClick, null, composer, 0)
                    }
                }
            }
            else -> {
                // Same skip test as the tag branch: bit 4 set and bit 0 clear, while the composer
                // is skipping.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Tags are spaced 8dp apart. The row has 20dp start and end padding and 16dp
                    // bottom padding.
                    val spacing = Arrangement.spacedBy(8.dp)
                    val emptyModifier = Modifier
                    val horizontalPadding = 20.dp
                    // The content passed here is the kind-0 instance, so this row's children are
                    // the category tags.
                    FlowRow(
                        emptyModifier.padding(start = horizontalPadding, end = horizontalPadding, bottom = 16.dp),
                        spacing,
                        null,
                        0,
                        0,
                        null,
                        rememberComposableLambda(267962928, true, PopularCategoryLambda(state, onCategoryClick, 0), composer, 54),
                        composer,
                        1572912,
                        60,
                    )
                }
            }
        }
    }
}

/*
 * Stores a list and an item callback, and when invoked with a Composer it calls one list
 * composable again with them, always passing changed flags recomputed from 1.
 */
package app.ingredient.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.home3.ComposeUiHelpers
import ingredients.ExcludedIngredientList

/** Restart callback that re-runs one of four list composables, chosen by [kind]. */
class DispatchLambda(
    private val items: List<Any?>,
    private val action: (Any?) -> Unit,
    changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Kinds 0 and 1 go to b_2.r and l.c, kind 2 goes to ExcludedIngredientList, and any other
        // kind goes to SelectableChipRow.
        when (kind) {
            0 -> android.support.v4.media.session.b_2.r(items, action, composer, updateChangedFlags(1))
            1 -> kotlin.jvm.internal.l.c(items, action, composer, updateChangedFlags(1))
            2 -> ExcludedIngredientList(items, action, composer, updateChangedFlags(1))
            else -> ComposeUiHelpers.SelectableChipRow(items, action, composer, updateChangedFlags(1))
        }
    }
}

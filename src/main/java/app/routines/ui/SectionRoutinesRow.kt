/*
 * Adds one LazyList item per routine in a section and draws each as a FenmeLiaCard. Every card
 * gets the same click callback.
 */
package app.routines.ui

import androidx.compose.foundation.lazy.LazyListScope
import cart.CartItemKeyMapper
import com.evvolio.android.ui.routines.network.model.SectionedMeldaLor

internal class SectionRoutinesRow(
    val section: SectionedMeldaLor.Section,
    val onRoutineClick: (Any?) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        val routines = section.routines
        // Keys and content types come from CartItemKeyMapper variants 10 and 11, both over this
        // routines list. The content lambda indexes routines directly, so count must stay equal to
        // its size.
        scope.items(
            count = routines.size,
            key = CartItemKeyMapper(routines, 10),
            contentType = CartItemKeyMapper(routines, 11),
        ) { index ->
            FenmeLiaCard(routine = routines[index], onClick = onRoutineClick)
        }
    }
}

/*
 * Three callable card bodies draw the same title, subtitle and note into a ColumnScope. The first
 * two render a selection row and differ only in the icon, selected or unselected, and the boolean
 * passed with it. The third lists the three values as labelled items separated by dividers.
 */
package sheets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import components.SectionDivider
import details.LabelValueItem
import selection.SelectedIcon
import selection.UnselectedIcon
import selection.selectionRow

internal class OutlinedCardContentLambda(
    private val title: String,
    private val subtitle: String,
    private val note: String
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        scope.selectionRow(title, subtitle, note, SelectedIcon, true)
    }
}

internal class OutlinedCardContentLambda2(private val title: String, private val subtitle: String, private val note: String) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        scope.selectionRow(title, subtitle, note, UnselectedIcon, false)
    }
}

internal class OutlinedCardContentLambda3(private val title: String, private val subtitle: String, private val note: String) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Each label comes from a string resource, and the two dividers sit only between items,
        // not after the last one.
        LabelValueItem(stringResource(2131952883), title)
        SectionDivider()
        LabelValueItem(stringResource(2131952884), subtitle)
        SectionDivider()
        LabelValueItem(stringResource(2131952882), note)
    }
}

/*
 * Draws one row of a status section: a 10 dp dot filled with the given colour, a 5 dp gap, then a
 * label built from the group's aggregated status string. As a composable function object, it can
 * be passed wherever a composable taking a SectionLayout is expected.
 */
package app.flow4

import Uc.SectionLayout
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ingredients.IngredientStatusGroup

/**
 * The colour is a packed ARGB Long handed to Color(Long); for example, 0xFFFF0000 gives opaque
 * red.
 */
internal class StatusSectionItem(
    private val color: Long,
    private val statusGroup: IngredientStatusGroup,
    private val ingredientCount: Int,
) : @Composable (SectionLayout) -> Unit {

    @Composable
    override fun invoke(sectionLayout: SectionLayout, ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Status colour dot
            Canvas(modifier = Modifier.size(10.dp)) { drawCircle(Color(color)) }
            Spacer(modifier = Modifier.size(5.dp))
            with(sectionLayout) {
                // ingredientCount fills the format argument of the title string; for example, a
                // count of 3 goes into its placeholder.
                Label(
                    text = stringResource(
                        statusGroup.aggregatedStatus.titleResId,
                        ingredientCount,
                    )
                )
            }
        }
    }
}

/*
 * Renders the chips for one ingredient inside a flow row: a status badge next to its localized
 * status name, then optional labels. The status is taken from ingredient.toStatus() twice, once
 * for the badge color and once for the name resource. A synthetic or natural label appears only
 * when showComponentType is set. A cancer label appears whenever isToxic() is true, and a red
 * allergy warning appears only when showAllergyWarning is set and isAllergic() is true. Each piece
 * is a separate child, so the flow row can wrap them onto new lines.
 */
package app.ui.product

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evvolio.android.data.model.Ingredient
import app.theme4.EvvolioColors as AppColors
import tag.TagColor as LabelColor

class IngredientChipsContent(
    val showComponentType: Boolean,
    val ingredient: Ingredient,
    val showAllergyWarning: Boolean,
) : Function3<FlowRowScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        scope: FlowRowScope,
        composer: Composer,
        changed: Int,
    ) {
        // The badge is centered vertically against the status text, with 9dp between the two.
        Row(
            horizontalArrangement = Arrangement.spacedBy(9.dp),
        ) {
            ProductStatusBadge(
                ingredient.toStatus().color,
                Modifier.align(Alignment.CenterVertically),
            )
            Text(
                text = ProductResources.string(composer, ingredient.toStatus().nameResId),
                style = LocalAppTypography.current.caption.semiBold,
            )
        }
        if (showComponentType) {
            when (ingredient.componentType) {
                // The palette is chosen at each call: the dark colors when isAppInDarkTheme() is
                // true, the light ones otherwise.
                Ingredient.Type.SYNTHETIC ->
                    IconLabel(
                        R.drawable.ic_ingredient_synthetic,
                        (if (isAppInDarkTheme()) AppColors.dark else AppColors.light).synthetic.main,
                        R.string.synthetic_ingredient,
                    )

                Ingredient.Type.NATURAL ->
                    IconLabel(
                        R.drawable.ic_ingredient_natural,
                        (if (isAppInDarkTheme()) AppColors.dark else AppColors.light).natural.main,
                        R.string.natural_ingredient,
                    )

                // UNKNOWN adds nothing, so an unknown-type ingredient shows only its status row
                // and any toxic or allergy labels, even with showComponentType set.
                Ingredient.Type.UNKNOWN -> Unit
            }
        }
        if (ingredient.isToxic()) {
            IconLabel(
                R.drawable.ic_causes_cancer,
                (if (isAppInDarkTheme()) AppColors.dark else AppColors.light).toxic.main,
                R.string.may_cause_cancer,
            )
        }
        // Both conditions must hold, so an allergic ingredient shows no warning when the caller
        // turns showAllergyWarning off.
        if (showAllergyWarning && ingredient.isAllergic()) {
            ProductTextButtonCard(
                text = ProductResources.string(composer, R.string.allergic_warning),
                showIcon = true,
                color = LabelColor.RED,
            )
        }
    }
}

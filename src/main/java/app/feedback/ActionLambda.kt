/*
 * Lets one class stand for several composable calls: the stored index picks the composable, and
 * the stored target is cast to that composable's parameter type and passed with the stored flag.
 */
package app.feedback

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import app.data.FetchedData
import app.edge.InformationCircleIcon
import app.products.FeatureClassificationScreen
import app.shared.ui.DarkThemePreview
import app.ui.components.ActionButton
import app.ui.list.SelectableItem
import app.ui.style.IconAppearance
import app.ui.style.ItemAppearance
import app.ui.support.IngredientDetails
import app.ui.util.IntProvider
import com.evvolio.android.data.model.Ingredient

/**
 * Restarts one of several composables; [index] selects which one is called with [target] and [flag].
 */
class ActionLambda(
    val target: Any,
    val flag: Boolean,
    changed: Int,
    val index: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Takes flag and target in swapped order but builds the same instance as the primary
     * constructor.
     */
    constructor(flag: Boolean, target: Any, changed: Int, index: Int) : this(target, flag, changed, index)

    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument of invoke is not used, and each branch passes its own
        // updateChangedFlags value; any index other than 0 to 5 reaches the last branch, and a
        // target that does not match the cast for the chosen index throws ClassCastException.
        when (this.index) {
            0 -> kotlin.jvm.internal.l.j(this.target as IntProvider, this.flag, composer, updateChangedFlags(1))
            1 -> InformationCircleIcon(this.flag, this.target as IconAppearance, composer, updateChangedFlags(1))
            2 -> FeatureClassificationScreen(this.target as FetchedData, this.flag, composer, updateChangedFlags(1))
            3 -> {
                val content = this.target as ComposableLambda
                DarkThemePreview(this.flag, content, composer, updateChangedFlags(49))
            }
            4 -> IngredientDetails(this.target as Ingredient, this.flag, composer, updateChangedFlags(1))
            5 -> ActionButton(this.target as () -> Unit, this.flag, composer, updateChangedFlags(1))
            else -> SelectableItem(updateChangedFlags(1), composer, this.target as ItemAppearance, this.flag)
        }
    }
}

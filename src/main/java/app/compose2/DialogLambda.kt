/*
 * Shows a score from an IngredientScore inside a Compose block, with the variant choosing the
 * layout. Variant 1 builds a TitledBlock, and any variant other than 0, 1 or 2 builds a
 * CaptionedBlock. Both blocks get the formatted percent of store.value, a string resource, and a
 * nested DialogLambda as content. That nested instance uses variant 0 or 2, whose identical bodies
 * pass store.status and the composer into l.n. Each call expects a Composer first and a Number of
 * flags second.
 */
package app.compose2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.ui.util.ScreenComponents
import composelambda.ComposeLambdaFactory
import app.support.AppUtils
import app.ingredients.IngredientScore
import app.ui.compose2.ComposeNavUtils

class DialogLambda(val store: IngredientScore, val variant: Int) : Function2<Any?, Any?, Any?> {
    public override fun invoke(obj: Any?, obj2: Any?): Any? {
        when (this.variant) {
            0 -> {
                val m1 = obj as Composer
                // The group is skipped only when the low two bits of the flags equal 2 and the
                // composer is skipping; for example flags 6 give 6 and 3 = 2, while flags 1 always
                // run the body.
                if (((obj2 as Number).toInt() and 3) == 2 && (m1 as ComposerImpl).skipping) {
                    m1.skipCurrentGroup()
                } else {
                    kotlin.jvm.internal.l.n(0, 2, m1, null, this.store.status)
                }
                return Unit
            }
            1 -> {
                val m1 = obj as Composer
                if (((obj2 as Number).toInt() and 3) == 2 && (m1 as ComposerImpl).skipping) {
                    m1.skipCurrentGroup()
                } else {
                    // The content lambda wraps variant 0 over the same store, so the status shows
                    // inside the titled block.
                    ScreenComponents.TitledBlock(ComposeLambdaFactory.composableLambda(-559029793, DialogLambda(this.store, 0), m1), AppUtils.formatPercent(this.store.value), ComposeNavUtils.getString2(m1, 2131951676), null, m1, 6)
                }
                return Unit
            }
            2 -> {
                val m1 = obj as Composer
                if (((obj2 as Number).toInt() and 3) == 2 && (m1 as ComposerImpl).skipping) {
                    m1.skipCurrentGroup()
                } else {
                    kotlin.jvm.internal.l.n(0, 2, m1, null, this.store.status)
                }
                return Unit
            }
            else -> {
                val m1 = obj as Composer
                if (((obj2 as Number).toInt() and 3) == 2 && (m1 as ComposerImpl).skipping) {
                    m1.skipCurrentGroup()
                } else {
                    ScreenComponents.CaptionedBlock(ComposeLambdaFactory.composableLambda(-1413342197, DialogLambda(this.store, 2), m1), AppUtils.formatPercent(this.store.value), ComposeNavUtils.getString2(m1, 2131951676), null, m1, 6)
                }
                return Unit
            }
        }
    }
}

/*
 * Each invoke wraps its work in a replace group with its own key, so the two variants keep
 * separate group identities in the composition. The changed argument is never read.
 */
package app.ui.circle

import androidx.compose.foundation.shape.CircleShape

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

/** Builds the background (variant 0) or the border modifier of a circle. */
class StyleLambda(styling: CircleStyling, variant: Int) : Function2<Any?, Any?, Any?> {
    @JvmField
    val variant: Int = variant

    @JvmField
    val styling: CircleStyling = styling

    override fun invoke(composerObject: Any?, changedObject: Any?): Any? {
        val composer = composerObject as Composer
        return when (variant) {
            0 -> {
                composer.startReplaceGroup(1605744744)
                // Throws NullPointerException when the styling has no background colour, so
                // variant 0 requires one.
                val backgroundColor = styling.backgroundColor!!
                val modifier = Modifier.background(backgroundColor, RectangleShape)
                composer.endReplaceGroup()
                modifier
            }
            else -> {
                composer.startReplaceGroup(-540826923)
                // Every non-zero variant reaches this branch, so those callers need borderColor
                // set instead.
                val borderColor = styling.borderColor!!
                val modifier = Modifier.border(4.dp, borderColor, CircleShape)
                composer.endReplaceGroup()
                modifier
            }
        }
    }
}

package app.ui.circle

import androidx.compose.foundation.shape.CircleShape

/** Builds the background (variant 0) or the border modifier of a circle. */
class StyleLambda(styling: CircleStyling, variant: Int) : Function2<Any?, Any?, Any?> {
    /**
     * 0 builds the background; any other value builds the 4-wide border.
     */
    @JvmField
    val variant: Int = variant

    @JvmField
    val styling: CircleStyling = styling

    override fun invoke(composerObject: Any?, changedObject: Any?): Any? {
        val composer = composerObject as G0.q_2
        return when (variant) {
            0 -> {
                composer.R(1605744744)
                // backgroundColor must be set for variant 0 and borderColor for the others; a null
                // fails the !!.
                val backgroundColor = styling.backgroundColor!!
                val modifier = androidx.compose.foundation.a_2.b(S0.p_2.a, backgroundColor.a, Z0.a0_2.a)
                composer.q(false)
                modifier
            }
            else -> {
                composer.R(-540826923)
                val borderColor = styling.borderColor!!
                val modifier = Q6.b_2.j(S0.p_2.a, 4, borderColor.a, CircleShape)
                composer.q(false)
                modifier
            }
        }
    }
}

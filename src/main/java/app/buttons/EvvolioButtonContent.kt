/*
 * Renders a Material 3 Button for one AvailabilityState, working as a four-argument composable
 * lambda whose second argument is the target state and third the Composer. The state decides
 * whether Button is enabled and is also handed to ButtonLabel, while the constructor's enabled
 * flag drives only the click feedback modifier. Size supplies the shape, height and padding;
 * colors supplies the button colors and an optional border.
 */
package app.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.buttonlabels.ButtonLabel
import app.resources.ResourceUtils

class EvvolioButtonContent(
    val size: EvvolioButtonSize,
    val colors: EvvolioButtonColors,
    val enabled: Boolean,
    val onClick: () -> Unit,
    val label: String,
    val startIcon: Int?,
    val endIcon: Int?
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * scope and changedParam are never read; a targetState that is not an AvailabilityState or a
     * composerParam that is not a Composer throws ClassCastException.
     */
    override fun invoke(scope: Any?, targetState: Any?, composerParam: Any?, changedParam: Any?): Any? {
        val state = targetState as AvailabilityState
        val composer = composerParam as Composer
        // Only AvailabilityState.Enabled passes true to Button; every other state passes false.
        val enabledTransition = state == AvailabilityState.Enabled
        val shape = RoundedCornerShape(size.cornerRadius)
        // A 1-wide border is built only for a color other than Color.Unspecified; otherwise null is passed.
        val border = if (colors.borderColor != Color.Unspecified) BorderStroke(1f, colors.borderColor) else null
        // Click feedback follows the enabled field, not state, so the two flags are independent:
        // enabled may be true while Button receives false.
        val modifier = androidx.compose.foundation.layout.e_2.f(
            ResourceUtils.clickFeedback(Modifier, enabled, ClickFeedback.Default, composer, 6),
            size.height,
            0.0f,
            2
        )
        val content = rememberComposableLambda(
            2140184732, true,
            ButtonLabel(label, size, startIcon, endIcon, colors, state, 2),
            composer, 54
        )

        Button(
            onClick,
            modifier,
            enabledTransition,
            shape,
            colors.colors,
            null,
            border,
            size.contentPadding,
            content,
            composer,
            805502976,
            256
        )
        return Unit
    }
}

/*
 * Renders a body-part match label as a bold value, a single space and a localized body-part name
 * in one Row, all on a shared baseline. The value and the name carry shared-bounds keys from
 * productSharedKeys(), and Placeholder gives an error text instead.
 */
package app.lorsaria

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.core.productSharedKeys
import app.home3.sharedBoundsModifier
import skin.BodyPartType
import app.ui.util.R

object BodyPartSection {
    @Composable
    fun BodyPartLabel(
        value: String,
        type: BodyPartType,
        modifier: Modifier = Modifier
    ) = Row(
        modifier = modifier
    ) {
        // alignByBaseline on all three Texts keeps the bold value and the name on one text line.
        Text(
            text = value,
            modifier = Modifier.sharedBoundsModifier(productSharedKeys()?.keys?.valueKey).alignByBaseline(),
            fontWeight = FontWeight.Bold
        )
        // The space is its own Text so that each side keeps its own shared-bounds key.
        Text(
            text = " ",
            modifier = Modifier.alignByBaseline()
        )
        Text(
            text = stringResource(
                when (type) {
                    // The when is used as a value with no else, so every BodyPartType must map to
                    // a string here or the code will not compile.
                    BodyPartType.FACE -> R.string.body_part_face
                    BodyPartType.BODY -> R.string.body_part_body
                    BodyPartType.SCALP -> R.string.body_part_scalp
                }
            ),
            modifier = Modifier.sharedBoundsModifier(productSharedKeys()?.keys?.labelKey).alignByBaseline()
        )
    }

    @Composable
    fun Placeholder() = Text(
        text = stringResource(R.string.err)
    )
}

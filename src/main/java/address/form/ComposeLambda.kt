/*
 * A composable lambda object whose kind picks one of three contents: kind 0 shows the address form
 * sections, kind 1 shows a box with an image and an animated badge, and any other kind shows a
 * bottom bar badge. Each branch casts arg to the type it needs, so kind and arg must match or the
 * cast throws. flag is passed through to every branch.
 */
package address.form

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import badge.BottomBarBadge
import bottombar.BottomBarItem
import components.FormSections
import app.forms.FormUiState
import marketplace.marketplaceBadgeContent

class ComposeLambda(
    val kind: Int,
    val arg: Any?,
    val flag: Boolean,
) : @Composable (Any?) -> Unit {

    /**
     * Always uses kind 1, so the alpha state becomes arg and sets the image's opacity.
     */
    constructor(flag: Boolean, alpha: State<Float>) : this(1, alpha, flag)

    @Composable
    override fun invoke(scope: Any?) {
        when (this.kind) {
            // AnimatedVisibility content of the address form sections
            0 -> FormSections(
                arg as FormUiState,
                Modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp),
                flag,
            )
            // HomeHalfTile content with the marketplace image and badge
            1 -> Box {
                @Suppress("UNCHECKED_CAST")
                Image(
                    painter = painterResource(2131231097),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize().alpha((arg as State<Float>).value),
                    alignment = Alignment.CenterEnd,
                    contentScale = ContentScale.FillHeight,
                )
                // Declared after the image, so the badge draws on top of it at the box's bottom
                // start. It is visible only while flag is true.
                AnimatedVisibility(
                    visible = flag,
                    modifier = Modifier.align(Alignment.BottomStart),
                    label = "Marketplace badge",
                    content = marketplaceBadgeContent,
                )
            }
            // BadgedBox badge
            else -> BottomBarBadge(arg as BottomBarItem, flag)
        }
    }
}

/*
 * Builds a composable lambda that shows a category item as a circular, cropped image loaded from
 * its URL, with the item's name centered beneath it. A single interaction source is shared between
 * the Column's click handling and the image's indication, so a press anywhere in the column shows
 * feedback only on the image.
 */
package app.home3

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme4.LocalAppTypography as LocalEvvolioTypography
import app.theme4.isDarkTheme
import app.theme4.EvvolioColors
import coil.compose.AsyncImage
import com.evvolio.android.data.model.CategoryImageItem

// Content of a category item: round image with its name centered below it.
// The ripple is drawn on the image only, so the click itself has no indication.
fun categoryImageContent(
    interactionSource: MutableInteractionSource,
    onClick: () -> Unit,
    item: CategoryImageItem,
    size: Dp,
): @Composable () -> Unit = {
    Column(
        Modifier.clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
    ) {
        // The indication modifier sits after clip, so the feedback is confined to the circle; it
        // only sees presses because it reads the same interactionSource that the Column's
        // clickable emits into.
        AsyncImage(
            model = item.imageUrl,
            contentDescription = null,
            modifier = Modifier
                .size(size)
                .clip(CircleShape)
                .indication(interactionSource, LocalIndication.current),
            contentScale = ContentScale.Crop,
        )
        Spacer(Modifier.height(8.dp))
        // The width equals the image size, so the centered name lines up under the image. Setting
        // both minLines and maxLines to 2 keeps every label two lines tall, so items share one
        // height whether the name is short or long, and longer names end in an ellipsis.
        Text(
            text = item.name,
            style = LocalEvvolioTypography.current.bold.small,
            color = (if (isDarkTheme()) EvvolioColors.dark else EvvolioColors.light).textStrong,
            modifier = Modifier.width(size),
            textAlign = TextAlign.Center,
            maxLines = 2,
            minLines = 2,
            overflow = TextOverflow.Ellipsis
        )
    }
}

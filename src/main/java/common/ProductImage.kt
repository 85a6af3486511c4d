package common

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/** A product's picture loaded from its URL, as a square of the given size with rounded corners. */
@Composable
fun ProductImage(imageUrl: String?, size: Int, cornerRadius: Dp, modifier: Modifier = Modifier) {
    AsyncImage(
        model = imageUrl,
        contentDescription = null,
        modifier = modifier.size(size.dp).clip(RoundedCornerShape(cornerRadius)),
        contentScale = ContentScale.Fit,
    )
}

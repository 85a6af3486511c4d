/*
 * Draws routine preview cards. fenmeLiaItem picks the card by state: ENABLED gets a clickable card
 * and DISABLED a dimmed one without a click handler. Both cards take their shape, colors and
 * border from RoutineCardDefaults and fill their body through selectionRow. Only the clickable
 * card passes selected = true, so only it shows the trailing icon.
 */
package app.routines.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.evvolio.android.ui.routines.network.model.FenmeLia
import image.NetworkImage
import app.theme4.EvvolioColors as AppColors
import app.theme4.LocalAppTypography as LocalTypography
import app.theme4.isDarkTheme

object RoutineItems {

  @Composable
  fun fenmeLiaItem(fenmeLia: FenmeLia, onClick: () -> Unit, modifier: Modifier) {
    // A routine without a state is not shown.
    when (fenmeLia.state) {
      FenmeLia.State.ENABLED -> clickableRoutinePreview(fenmeLia.imageUrl, fenmeLia.title, fenmeLia.description, onClick, modifier)
      FenmeLia.State.DISABLED -> routinePreview(fenmeLia.imageUrl, fenmeLia.title, fenmeLia.description, modifier)
      null -> {}
    }
  }

  @Composable
  fun routinePreview(imageUrl: String, title: String, description: String, modifier: Modifier) {
    // The card is drawn at 80% alpha and gets no onClick, so it reads as unavailable and does not
    // react to taps.
    OutlinedCard(
      modifier = modifier.alpha(0.8f),
      shape = RoutineCardDefaults.cardShape,
      colors = RoutineCardDefaults.textStyle(),
      border = RoutineCardDefaults.border()
    ) {
      selectionRow(imageUrl, title, description, content = {}, selected = false)
    }
  }

  @Composable
  fun clickableRoutinePreview(imageUrl: String, title: String, description: String, onClick: () -> Unit, modifier: Modifier) {
    OutlinedCard(
      onClick = onClick,
      modifier = modifier,
      shape = RoutineCardDefaults.cardShape,
      colors = RoutineCardDefaults.textStyle(),
      border = RoutineCardDefaults.border()
    ) {
      selectionRow(imageUrl, title, description, content = {}, selected = true)
    }
  }

  /**
   * Runs in the card's ColumnScope and stacks the image, title, description and a bottom row from
   * top to bottom. In that row, content fills the start and the optional icon sits at the end.
   */
  @Composable
  fun ColumnScope.selectionRow(
    imageUrl: String,
    title: String,
    description: String,
    content: @Composable () -> Unit,
    selected: Boolean
  ) {
    // The image spans the full card width at a fixed 110dp height and is cropped to fill that box
    // whatever its aspect ratio.
    NetworkImage(
      imageUrl,
      Modifier.fillMaxWidth().height(110.dp),
      ContentScale.Crop,
    )
    Spacer(modifier = Modifier.height(16.dp))
    Text(
      text = title,
      modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
      style = LocalTypography.current.label.strong,
    )
    Spacer(modifier = Modifier.height(2.dp))
    // Setting minLines and maxLines both to 2 keeps the text block the same height on every card.
    // A one-line description still takes two lines, and a longer one is cut off with an ellipsis.
    Text(
      text = description,
      modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
      overflow = TextOverflow.Ellipsis,
      maxLines = 2,
      minLines = 2,
      style = LocalTypography.current.body.regular,
    )
    Spacer(modifier = Modifier.height(8.dp))

    Row(
      modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      content()

      // Pushes the icon to the end of the row.
      Spacer(modifier = Modifier.weight(1f))

      // The icon appears only when selected is true. It is tinted with the theme's texture color
      // and has a null content description, so accessibility services treat it as decorative.
      if (selected) {
        Icon(
          painterResource(2131231108),
          contentDescription = null,
          modifier = Modifier.size(20.dp),
          tint = (if (isDarkTheme()) AppColors.dark else AppColors.light).texture,
        )
      }
    }
    // Bottom padding that matches the 16dp gap above the title.
    Spacer(modifier = Modifier.height(16.dp))
  }
}

/*
 * Builds the lower part of the add-product form inside the caller's column. It shows one image
 * section per ContentUpdate entry in selectedItems, then a spacer, flowToSection and the form
 * buttons. Each section's callbacks are tagged with that section's kind, so the caller knows which
 * section was picked or toggled. The same isSubmitEnabled value goes both to every section and to
 * the buttons.
 */
package addproduct

import android.net.Uri
import android.support.v4.media.session.d

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import buttons.AddProductButtons

import com.evvolio.android.R

import images.ContentUpdate
import images.ImageList

import spacing.flowToSection

@Composable
internal fun ColumnScope.SectionListContent(
    isLoading: Boolean,
    onBack: () -> Unit,
    isSubmitEnabled: Boolean,
    selectedItems: Map<ContentUpdate, ImageList>,
    onItemSelected: (ContentUpdate) -> Unit,
    onItemToggle: (ContentUpdate, Uri?) -> Unit
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        // Sections appear in the map's iteration order, and a kind missing from the map gets no
        // section at all.
        selectedItems.forEach { (kind, images) ->
            val title = when (kind) {
                ContentUpdate.Web -> stringResource(R.string.web_updates_title)
                ContentUpdate.Nutrition -> stringResource(R.string.nutrition_updates_title)
            }

            val subtitle = when (kind) {
                ContentUpdate.Web -> stringResource(R.string.web_updates_subtitle)
                ContentUpdate.Nutrition -> stringResource(R.string.nutrition_updates_subtitle)
            }

            // The warning text is passed only when that image list needs more images, and toggling
            // is enabled only while the list is valid.
            d(
                headLineText = title,
                supportingText = subtitle,
                selectedImages = images.images.map { it.uri },
                warn = if (images.needsMoreImages)
                    stringResource(R.string.add_at_least_2_images_warn) else null,
                onItemSelected = { onItemSelected(kind) },
                onItemToggle = { uri -> onItemToggle(kind, uri) },
                enableToggle = images.isValid,
                submitEnabled = isSubmitEnabled
            )
        }
    }

    // The spacer, flowToSection and the buttons sit outside the inner Column, so they stack in the
    // caller's column below the sections.
    Spacer(modifier = Modifier.height(20.dp))

    flowToSection()

    AddProductButtons(
        onNavigateUp = onBack,
        isLoading = isLoading,
        enabled = isSubmitEnabled
    )
}

/*
 * Renders a skin overview screen from a loading, error or data state. In the data case it stacks a
 * profile header, details and body-part tabs, then a skin type summary, optional condition and
 * property sections, and a profile button, all inside the caller's padding. Callbacks are passed
 * straight to the child widgets, and no state is held here.
 */
package app.skin

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.profile.SkinConditionList
import app.profile.screenModifier
import app.skin.components.BodyPartTabs
import app.skin.components.SectionTitle
import app.skin.components.SkinOverviewError
import app.skin.components.SkinProfileButton
import app.skin.components.SkinProfileDetails
import app.skin.components.SkinProfileHeader
import app.skin.components.SkinTypeSummary
import app.home3.LoadingIndicator
import app.ui.widgets.SkinPropertyList
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.SkinBodyPart
import skin.SkinOverviewData

@Composable
private fun SkinOverviewContent(
  paddingValues: PaddingValues,
  dataState: DataState<SkinOverviewData>,
  onRetryClick: () -> Unit,
  onCloseClick: () -> Unit,
  onSkinConditionsInfoClick: () -> Unit,
  onSkinPropertiesInfoClick: () -> Unit,
  onSkinProfileClick: () -> Unit,
  onBodyPartClick: (SkinBodyPart) -> Unit,
) {
  // Every branch applies paddingValues, so all three states keep the same insets from the caller.
  when (dataState) {
    DataState.Loading -> LoadingIndicator(Modifier.padding(paddingValues))
    DataState.Error ->
      SkinOverviewError(onRetryClick, onCloseClick, Modifier.padding(paddingValues))
    is DataState.Data -> {
      val overview = dataState.data.overview
      // The same bodyPart goes to the tabs and feeds every section below them.
      val bodyPart = dataState.data.bodyPart
      Column(modifier = screenModifier().padding(paddingValues)) {
        Column(modifier = Modifier.padding(horizontal = 20.dp).padding(top = 8.dp)) {
          SkinProfileHeader(overview.profile.name, overview.profile.emoji)
          SkinProfileDetails(overview.gender, overview.tanType, overview.ageRange)
          BodyPartTabs(overview.userType, overview.bodyParts, bodyPart, onBodyPartClick)
        }
        Column(modifier = Modifier.padding(horizontal = 20.dp).padding(top = 40.dp)) {
          SkinTypeSummary(
            overview.userType,
            bodyPart.bodyType,
            bodyPart.isSensitive,
            bodyPart.skinType,
          )
        }
        // Each section, including its title and info callback, is left out entirely when its list
        // is empty, so no heading appears without content.
        if (bodyPart.skinConditions.isNotEmpty()) {
          SectionTitle(stringResource(2131952891), onSkinConditionsInfoClick)
          SkinConditionList(bodyPart.skinConditions)
        }
        if (bodyPart.skinProperties.isNotEmpty()) {
          SectionTitle(stringResource(2131952896), onSkinPropertiesInfoClick)
          SkinPropertyList(bodyPart.skinProperties)
        }
        // The profile button shows in the data state whichever sections appear.
        SkinProfileButton(onClick = onSkinProfileClick)
      }
    }
  }
}

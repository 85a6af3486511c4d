/*
 * Chooses what the subcategory screen shows from the current subCategories state: data becomes a
 * list whose selections go to the view model, and an error shows a screen offering retry or going
 * back.
 */
package app.subcategory

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.navigation2.DirectionNavigator
import app.navigation.SubcategoryState
import app.subcategory.list.SubCategoryList
import app.ui.error.ErrorScreen
import app.ui.error.rememberErrorScreenState
import com.evvolio.android.data.model.DataState

@Composable
internal fun SubCategoryScreenContent(
  viewModel: SubCategoryViewModel,
  navigator: DirectionNavigator,
  state: State<SubcategoryState>,
  paddingValues: PaddingValues
) {
  when (val subCategories = state.value.subCategories) {
    is DataState.Data -> {
      SubCategoryList(subCategories.data, viewModel::onSubCategorySelect, paddingValues)
    }
    DataState.Error -> {
      ErrorScreen(viewModel::retry, { navigator.navigateUp() }, rememberErrorScreenState())
    }
    // Nothing is drawn while loading, so no progress indicator appears.
    DataState.Loading -> {}
  }
}

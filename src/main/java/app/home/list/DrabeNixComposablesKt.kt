/*
 * Renders a screen for choosing which custom lists hold a product: a title row with a create
 * button, a list of entries, and a back button below it. DrabeNixRoute collects the view model's
 * state and forwards form results to it. It navigates back once the state carries an event.
 * DrabeNixScreen picks a loading, error or data body from the state's result. CustomListContent
 * shows the default list first and then the other lists, and each row is drawn by CustomListItem
 * and reports clicks back up to the view model.
 */
package app.home.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.buttons.AppButton
import app.buttons.AppDivider
import app.buttons.colors.primaryButtonColors
import app.buttons.colors.secondaryButtonColors
import app.home5.SelectionState
import app.navigation2.BackNavigator
import app.navigation2.CollectFormResult
import app.navigation2.DirectionNavigator
import app.navigation2.FormResultRecipient
import app.theme4.EvvolioColors as AppPalettes
import app.theme4.AppTheme
import app.theme4.isDarkTheme
import app.ui.common.ErrorPlaceholder
import app.ui.loading.RefreshIndicator
import app.ui.modifier.screenInsetsPadding
import app.home3.LoadingIndicator
import com.evvolio.android.data.model.DataState
import app.drabenix.DrabeNixData
import app.drabenix.DrabeNixState
import app.drabenix.SelectableCustomList
import org.koin.androidx.compose.koinViewModel

@Composable
fun CustomListContent(
    data: DrabeNixData,
    onClick: (SelectableCustomList) -> Unit,
    modifier: Modifier = Modifier
) {
    // The default list is emitted as a single item ahead of items(customLists), so it always heads
    // the list. Both paths hand the clicked SelectableCustomList to onClick rather than an index.
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(vertical = 10.dp)
    ) {
        item {
            CustomListItem(
                item = data.defaultCustomList,
                onClick = { onClick(data.defaultCustomList) }
            )
        }
        items(data.customLists) { customList ->
            CustomListItem(item = customList, onClick = { onClick(customList) })
        }
    }
}

@Composable
fun DrabeNixScreen(
    state: DrabeNixState,
    onCreateListClick: () -> Unit,
    onListClick: (SelectableCustomList) -> Unit,
    onBack: () -> Unit
) {
    Column(modifier = Modifier.screenInsetsPadding()) {
        Row {
            // The title takes weight 1f, so the create button keeps its natural width
            // (fillMaxWidth = false). A long title is cut to one line with an ellipsis instead of
            // squeezing the button.
            Text(
                text = stringResource(2131951924),
                modifier = Modifier
                    .weight(1f)
                    .padding(20.dp)
                    .align(Alignment.CenterVertically),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.title
            )
            AppButton(
                text = stringResource(2131951923),
                onClick = onCreateListClick,
                modifier = Modifier.padding(top = 18.dp, end = 20.dp, bottom = 14.dp),
                icon = 2131231243,
                colors = secondaryButtonColors(),
                fillMaxWidth = false
            )
        }

        AppDivider()
        // The body follows the DataState variants one to one. Both dividers and the back button
        // are drawn in every case, so the user can always leave the screen.
        when (val result = state.result) {
            is DataState.Data -> Box(modifier = Modifier.weight(1f, fill = false)) {
                CustomListContent(result.data, onListClick)
                // While a refresh runs, the spinner is drawn centred over the list already shown
                // instead of replacing it.
                if (result.refreshing) {
                    RefreshIndicator(modifier = Modifier.align(Alignment.Center))
                }
            }

            DataState.Error -> ErrorPlaceholder()
            DataState.Loading -> LoadingIndicator(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 32.dp)
            )
        }

        AppDivider()
        AppButton(
            text = stringResource(2131951922),
            onClick = onBack,
            modifier = Modifier.padding(20.dp),
            colors = primaryButtonColors()
        )
    }
}

@Composable
fun DrabeNixRoute(
    navigator: DirectionNavigator,
    formResultRecipient: FormResultRecipient,
    resultNavigator: BackNavigator,
    viewModel: DrabeNixViewModel = koinViewModel()
) {
    val state = viewModel.state.collectAsStateWithLifecycle()
    CollectFormResult(formResultRecipient, viewModel::onFormResult)
    // The effect is keyed on the event, so it reruns each time the event changes. A null event
    // does nothing, and a non-null one pops this screen once.
    LaunchedEffect(state.value.event) {
        if (state.value.event != null) {
            resultNavigator.navigateBack()
        }
    }
    DrabeNixScreen(
        state = state.value,
        onCreateListClick = { navigator.navigateToCustomListForm() },
        onListClick = viewModel::onListClick,
        onBack = resultNavigator::navigateBack
    )
}

@Composable
fun CustomListItem(
    item: SelectableCustomList,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Surface(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        enabled = item.state != SelectionState.Loading,
        color = Color.Transparent,
        contentColor = (if (isDarkTheme()) AppPalettes.dark else AppPalettes.light).textStrong
    ) {
        Text(
            text = item.list.name,
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp)
        )
    }
}

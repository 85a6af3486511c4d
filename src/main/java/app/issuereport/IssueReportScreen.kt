/*
 * Draws three independent pieces of screen content: a report bottom sheet, a paged history list
 * and a custom list form. The report sheet reads the selected codes from the view model's state,
 * sends row clicks back to the view model, and passes the shared sending flag to ReportSendJob,
 * which uses it to block a second send. The history part asks the view model for more items when
 * the last row scrolls into view.
 */
package app.issuereport

import android.content.res.Configuration
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.compat.CodeFilter
import app.compat.SendReportKind
import app.customlist.ui.LoadedContent
import app.customlist2.CustomListContent
import app.customlist2.CustomListFormState
import app.customlist2.ErrorState2
import app.customlist2.LoadingState
import app.flow3.BaseScreenState
import app.history.HistoryViewModel
import history.HistoryScreenState
import app.buttons.AvailabilityState as ButtonState
import app.ui.common.EmptyContent
import app.ui.common.ErrorContent
import app.ui.common.HistoryList
import app.ui.components.ListDivider
import app.ui.components.PrimaryButton
import app.home3.LoadingIndicator
import app.ui.modifier.screenModifier
import app.theme4.EvvolioColors as AppColors
import app.theme4.isDarkTheme as isDarkMode
import app.ui.util.UiHelpers
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.evvolio.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds no state of its own; every function draws only from the state and callbacks it is given.
 */
class IssueReportScreen {

    @Composable
    fun ColumnScope.BottomSheetContent(
        configuration: Configuration,
        titleStyle: TextStyle,
        scope: CoroutineScope,
        viewModel: IssueReportViewModel,
        resultNavigator: ResultBackNavigator<Boolean>,
        state: State<BaseScreenState<CodeFilter>>,
        sending: MutableState<Boolean>
    ) {
        Text(
            text = stringResource(R.string.report_subtitle),
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(bottom = (configuration.screenHeightDp * 0.02).dp),
            color = (if (isDarkMode()) AppColors.textDark else AppColors.textLight).color,
            style = titleStyle
        )
        // One row per report kind, in enum declaration order; a kind counts as selected when its
        // code is in the state's codes, and null codes mean none is selected.
        for (kind in SendReportKind.values()) {
            val title = stringResource(kind.textRes)
            val codes = state.value.data.codes
            val selected = codes != null && codes.contains(kind.code)
            // Clicking the row is the only way to change the selection: it asks the view model to
            // toggle that kind, and the recomposed state then checks or unchecks the box.
            UiHelpers.selectableOption(
                title,
                { viewModel.toggle(kind) },
                null,
                null,
                null,
                true,
                selected,
                false,
                {
                    Checkbox(
                        checked = state.value.data.codes?.contains(kind.code) == true,
                        onCheckedChange = null
                    )
                },
                0L,
                0L
            )
            ListDivider()
        }
        val buttonText = stringResource(R.string.report_ingredients_disclaimer)
        val codes = state.value.data.codes
        // Sending is only possible once at least one kind is selected
        val buttonState = if (codes != null && codes.isNotEmpty()) ButtonState.Enabled else ButtonState.Disabled
        PrimaryButton(
            buttonText,
            { scope.launch { ReportSendJob(viewModel, resultNavigator, sending).run() } },
            Modifier.padding(20.dp),
            null,
            null,
            buttonState
        )
    }

    /**
     * An error is checked first, and the empty view appears only once loading has finished with no
     * items.
     */
    @Composable
    fun BoxScope.PullRefreshContent(
        state: BaseScreenState<HistoryScreenState>,
        viewModel: HistoryViewModel,
        onBack: () -> Unit,
        paddingValues: PaddingValues,
        onEmptyAction: () -> Unit,
        listState: LazyListState,
        onItemClick: (Any?) -> Unit
    ) {
        val error = state.error
        if (error != null) {
            ErrorContent({ viewModel.refresh() }, onBack, screenModifier().padding(paddingValues))
        } else if (!state.loading && state.data.items.isEmpty()) {
            val title = stringResource(2131952087)
            val description = stringResource(2131952085)
            val actionText = stringResource(2131952086)
            EmptyContent(
                2131231311,
                title,
                description,
                screenModifier().padding(paddingValues),
                0f,
                actionText,
                onEmptyAction
            )
        } else {
            // True when the last visible row is the final item, e.g. visible index 19 of 20 items;
            // with no items the last index is null, so it stays false. derivedStateOf notifies
            // readers only when this boolean flips, not on every scroll.
            val reachedEnd = remember {
                derivedStateOf {
                    val layoutInfo = listState.layoutInfo
                    layoutInfo.visibleItemsInfo.lastOrNull()?.index == layoutInfo.totalItemsCount - 1
                }
            }
            LaunchedEffect(reachedEnd) {
                // snapshotFlow emits only changed values, so loadMore runs once per arrival at the
                // end, not on every frame while the end stays visible.
                snapshotFlow { reachedEnd.value }.collect { atEnd ->
                    // Reaching the end of the list asks for more items unless a load is already
                    // running.
                    if (atEnd && !state.loading) viewModel.loadMore()
                }
            }
            // While the first load is still running with no items, this branch draws nothing.
            if (state.data.items.isNotEmpty()) {
                HistoryList(
                    Modifier.fillMaxSize(),
                    listState,
                    paddingValues,
                    null,
                    null,
                    null,
                    false,
                    { index: Int -> onItemClick(state.data.items[index]) }
                )
            }
        }
    }

    @Composable
    fun PaddingContent(
        paddingValues: PaddingValues,
        state: CustomListFormState,
        onItemUpdate: (Any?, Any?) -> Unit,
        onItemReorder: (Any?, Any?) -> Unit,
        onItemToggle: (Any?) -> Unit,
        onItemRemove: (Any?) -> Unit,
        onPrimaryAction: () -> Unit,
        onSecondaryAction: () -> Unit
    ) {
        // The error state draws nothing here; a loaded list is passed true only while neither a
        // save nor a delete is running.
        when (val content = state.content) {
            LoadingState -> LoadingIndicator(Modifier.padding(paddingValues))
            ErrorState2 -> Unit
            is CustomListContent -> LoadedContent(
                content,
                !state.isSaving && !state.isDeleting,
                onItemUpdate,
                onItemReorder,
                onItemToggle,
                onItemRemove,
                onPrimaryAction,
                onSecondaryAction,
                Modifier.padding(paddingValues)
            )
        }
    }
}

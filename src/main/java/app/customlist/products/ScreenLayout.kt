/*
 * Returns composable lambdas for a custom list screen: a header whose emoji and title follow a
 * collapsing top bar, the pager's pages, a per-option selection indicator and the top bar content.
 * Both top-bar lambdas read collapsedFraction from the shared CollapsingTopAppBarState, so text
 * size and spacing track how far the bar has collapsed.
 */
package app.customlist.products

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import androidx.compose.ui.unit.sp
import app.customlist.header.CustomListHeaderContent
import app.customlist.options.ListOption
import app.customlist.options.ListOptionsState
import app.customlist.state.CustomListUiState
import app.customlist.tabs.TabsData
import app.ui.components.SelectionIndicator
import app.ui.modifier.collapsingTextModifier
import app.ui.products.ProductsList
import app.ui.progress.LoadingSpinner
import app.theme4.AppTheme
import app.ui.topbar.CollapsingContentElement
import app.ui.topbar.CollapsingTopAppBarScope
import app.ui.topbar.CollapsingTopAppBarState

/**
 * The fraction is read once per composition and used as a lerp fraction. The value passed into the
 * title's modifier moves from 60f at fraction 0 to the 20f spacing at fraction 1; for example,
 * fraction 0.5 gives 40f. The emoji uses a fixed 70sp size at all fractions.
 */
fun customListHeader(
    topBarState: CollapsingTopAppBarState,
    uiState: CustomListUiState,
): @Composable CollapsingTopAppBarScope.(PaddingValues) -> Unit = { paddingValues ->
    val fraction = topBarState.collapsedFraction.floatValue
    val titleSize = AppTheme.typography.title.fontSize
    val headlineSize = AppTheme.typography.headline.fontSize
    Text(
        text = uiState.customList.emoji.value,
        modifier = collapsingTextModifier(
            G.e_2.u(
                Modifier.fillMaxWidth()
                    .then(CollapsingContentElement())
                    .padding(top = 36.dp)
                    .padding(paddingValues),
                fraction,
            ),
            false,
        ),
        color = LocalContentColor.current,
        fontSize = 70.sp,
        textAlign = TextAlign.Center,
        lineHeight = 84.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = AppTheme.typography.display,
    )
    val spacing = 20f
    Text(
        text = uiState.customList.title,
        modifier = collapsingTextModifier(
            androidx.compose.foundation.layout.d_2.i(
                androidx.compose.ui.util.lerp(60f, spacing, fraction),
                spacing,
                Modifier.collapsingAlign(Alignment.BottomCenter, Alignment.BottomCenter),
            ).padding(paddingValues),
            false,
        ),
        color = LocalContentColor.current,
        // Font size moves between the two theme sizes as the bar collapses.
        fontSize = lerp(headlineSize, titleSize, fraction),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = AppTheme.typography.title,
    )
}

/**
 * Only page indexes 0 and 1 render a list; any other index composes nothing. Page 0 passes true
 * and no click handler, while page 1 is the only page that forwards onItemClick.
 */
fun customListPages(
    tabs: TabsData,
    onItemClick: (Any?) -> Unit,
): @Composable PagerScope.(Int) -> Unit = { page ->
    when (page) {
        0 -> ProductsList(tabs.primaryItems, androidx.compose.foundation.layout.e_2.c, true)
        1 -> ProductsList(tabs.secondaryItems, androidx.compose.foundation.layout.e_2.c, onItemClick = onItemClick)
        else -> {}
    }
}

/**
 * Here target is the option currently being applied, and null means none is pending. For example,
 * while option B is pending, B shows a spinner and every other option shows an unselected
 * indicator, including the one that is still selected.
 */
fun optionIndicator(
    option: ListOption,
    optionsState: ListOptionsState,
): @Composable AnimatedContentScope.(ListOption?) -> Unit = { target ->
    if (target == null) {
        // With nothing pending, the indicator is marked only for the option equal to
        // optionsState.selected.
        SelectionIndicator(option == optionsState.selected)
    } else if (option == target) {
        LoadingSpinner(size = 24.dp, strokeWidth = 5.dp)
    } else {
        SelectionIndicator(false)
    }
}

/**
 * Hands the current collapsed fraction and the system padding to CustomListHeaderContent, so the
 * top bar content follows the same collapse progress as the header.
 */
fun customListTopBarContent(
    topBarState: CollapsingTopAppBarState,
    onClick: () -> Unit,
): @Composable CollapsingTopAppBarScope.(PaddingValues) -> Unit = { paddingValues ->
    CustomListHeaderContent(topBarState.collapsedFraction.floatValue, paddingValues, onClick)
}

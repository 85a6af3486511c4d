/*
 * Stateless Compose building blocks for step-by-step forms, choice lists and bottom sheets; each
 * takes its data and callbacks from the caller and keeps no state of its own. Colours are picked
 * on every composition from isDarkTheme (EvvolioColors.dark or EvvolioColors.light), and text
 * styles come from LocalAppTypography, so these pieces must run inside a composition that provides
 * that typography. CategoryHeader is the only one that reads a DataState, and it turns each of the
 * three states into its own content. The others only lay out the content and lambdas they are
 * given.
 */
package app.imageconvert

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.theme4.EvvolioColors
import app.theme4.LocalAppTypography
import app.theme4.isDarkTheme
import com.evvolio.android.data.model.Category
import com.evvolio.android.data.model.CategoryId
import com.evvolio.android.data.model.DataState

/** Pieces of the add-product flow and of the list and sheet screens. */
object UiHelpers {

    /** A one-line field for one step of a form; the keyboard's next action calls [onNextClick]. */
    @JvmStatic
    @Composable
    fun LabeledTextField(
        value: String,
        onValueChange: (String) -> Unit,
        label: String,
        onNextClick: () -> Unit,
        focusRequester: FocusRequester,
        modifier: Modifier = Modifier,
    ) {
        // The focusRequester is attached after fillMaxWidth, so the caller can move focus into
        // this field. singleLine together with ImeAction.Next gives the keyboard a Next key
        // instead of a new line, and what that key does is left entirely to onNextClick.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier.fillMaxWidth().focusRequester(focusRequester),
            label = { Text(label) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = { onNextClick() }),
        )
    }

    /** The step indicator of a pager: one equal segment per page, those up to the current page filled. */
    @JvmStatic
    @Composable
    fun WeightedRow(pagerState: PagerState, modifier: Modifier = Modifier) {
        val colors = if (isDarkTheme()) EvvolioColors.dark else EvvolioColors.light
        // Every segment gets weight 1f, so the width left after the 4.dp gaps is shared equally,
        // however many pages the pager has.
        Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // A segment is filled up to and including the current page. For example, with
            // pageCount 4 and currentPage 1, pages 0 and 1 use main and pages 2 and 3 use
            // decorationSubtle. The last page fills the whole bar.
            repeat(pagerState.pageCount) { page ->
                Box(
                    Modifier.weight(1f).height(4.dp).background(
                        if (page <= pagerState.currentPage) colors.main else colors.decorationSubtle,
                        RoundedCornerShape(2.dp),
                    ),
                )
            }
        }
    }

    /** One page of a step-by-step form: its title, its subtitle, then its [content]. */
    @JvmStatic
    @Composable
    fun AddProductPage(
        title: String,
        subtitle: String,
        content: @Composable ColumnScope.() -> Unit,
        modifier: Modifier = Modifier,
    ) {
        val colors = if (isDarkTheme()) EvvolioColors.dark else EvvolioColors.light
        val typography = LocalAppTypography.current
        // The 20.dp horizontal padding matches the padding CategoryHeader and CitationContent use,
        // so the page content lines up with them.
        Column(modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 16.dp)) {
            Text(title, style = typography.headline.small, color = colors.textStrong)
            Spacer(Modifier.height(8.dp))
            Text(subtitle, style = typography.regular.medium, color = colors.textSubtle)
            Spacer(Modifier.height(24.dp))
            content()
        }
    }

    /**
     * The categories to choose from, as chips; the one with [selectedCategoryId] is marked. A click
     * reports the category's id as text. While the categories load a progress indicator shows.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @JvmStatic
    @Composable
    fun CategoryHeader(
        categories: DataState<*>,
        selectedCategoryId: CategoryId?,
        onCategoryClick: (String?) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // The when branches cover Data, Loading and Error, so a category list is shown only once
        // data has arrived.
        when (categories) {
            is DataState.Data<*> -> FlowRow(
                modifier.fillMaxWidth().padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                (categories.data as List<*>).filterIsInstance<Category>().forEach { category ->
                    FilterChip(
                        selected = category.id == selectedCategoryId,
                        onClick = { onCategoryClick(category.id.value.toString()) },
                        label = { Text(category.text) },
                    )
                }
            }
            DataState.Loading -> Box(modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            // A failed load draws nothing here, so the header simply takes no space.
            DataState.Error -> Unit
        }
    }

    /**
     * A row of a choice list: [leadingIconContainer], the [item] text (bold while highlighted) and,
     * with [showLeadingIcon], a check mark on the highlighted row. Clickable only when [isClickable].
     */
    @JvmStatic
    @Composable
    fun CitationContent(
        item: String,
        onClick: () -> Unit,
        isClickable: Boolean,
        isHighlighted: Boolean,
        showLeadingIcon: Boolean,
        leadingIconContainer: (@Composable () -> Unit)? = null,
        modifier: Modifier = Modifier,
    ) {
        val colors = if (isDarkTheme()) EvvolioColors.dark else EvvolioColors.light
        val typography = LocalAppTypography.current
        // clickable comes before padding in the modifier chain, so the whole padded row reacts to
        // a tap. With isClickable false, the row ignores taps but still looks the same.
        Row(
            modifier.fillMaxWidth().clickable(enabled = isClickable, onClick = onClick).padding(horizontal = 20.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            leadingIconContainer?.invoke()
            // weight(1f) makes the text take all width the other children leave, which pushes the
            // check mark to the end of the row.
            Text(
                item,
                Modifier.weight(1f),
                style = if (isHighlighted) typography.bold.medium else typography.regular.medium,
                color = colors.textStrong,
            )
            // The check mark needs both flags. A highlighted row without showLeadingIcon is marked
            // only by its bold text.
            if (showLeadingIcon && isHighlighted) {
                Icon(Icons.Filled.Check, contentDescription = null, tint = colors.main)
            }
        }
    }

    /** A bottom sheet's frame: a close button at the top end, then the [content] column. */
    @JvmStatic
    @Composable
    fun BottomSheetLayout(onClose: () -> Unit, modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
        Column(modifier.fillMaxWidth()) {
            // align(Alignment.End) moves only the button to the end of the column; the content
            // below keeps the column's start alignment.
            IconButton(onClick = onClose, modifier = Modifier.align(Alignment.End)) {
                Icon(Icons.Filled.Close, contentDescription = null, modifier = Modifier.size(24.dp))
            }
            // The content follows the close button in the same Column, so it always starts below
            // the button and never overlaps it.
            content()
        }
    }
}

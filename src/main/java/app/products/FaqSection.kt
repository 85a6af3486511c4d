/*
 * Renders a headed FAQ list as an accordion where at most one entry is open at a time.
 * renderFaqList owns the only state, the index of the open entry or null. It passes each item a
 * boolean and a toggle callback. renderFaqItem keeps no state and only reflects those inputs. A
 * tap changes the shared index, so the previously open entry collapses while the tapped one
 * expands.
 */
@file:JvmName("FaqSection")

package app.products

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.evvolio.android.ui.routines.network.model.FenmeLiaDetail
import components.SectionDivider as ItemSeparator
import app.theme4.EvvolioColors as AppColors
import app.theme4.LocalAppTypography as LocalAppColors
import app.theme4.isDarkTheme

@Composable
fun renderFaqList(data: List<FenmeLiaDetail.Faq>, modifier: Modifier = Modifier) {
    // Null means every entry is closed. The state is remembered without a key, so if the list
    // changes, the same position stays open rather than the same question.
    var expandedIndex = remember { mutableStateOf<Int?>(null) }

    Column(modifier) {
        Spacer(Modifier.height(18.dp))
        Text(
            text = stringResource(2131953446),
            style = LocalAppColors.current.headline.medium,
            modifier = Modifier.padding(horizontal = 20.dp)
        )
        Spacer(Modifier.height(8.dp))
        // The toggle clears the index when the open entry is tapped and replaces it otherwise. For
        // example, with entry 1 open, tapping 3 sets 3 and entry 1 collapses, and tapping 3 again
        // sets null.
        data.forEachIndexed { index, faq ->
            renderFaqItem(
                faq = faq,
                expanded = expandedIndex.value == index,
                onToggle = {
                    expandedIndex.value = if (expandedIndex.value == index) null else index
                }
            )
            // Separators go only between entries. With three entries, indices 0 and 1 get one and
            // index 2 does not, and an empty list shows just the heading.
            if (index < data.lastIndex) {
                ItemSeparator()
            }
        }
    }
}

@Composable
private fun renderFaqItem(
    faq: FenmeLiaDetail.Faq,
    onToggle: () -> Unit,
    modifier: Modifier = Modifier,
    expanded: Boolean
) {
    // Any result of isDarkTheme other than true selects the light palette.
    val bgColor = if (isDarkTheme() == true) AppColors.dark else AppColors.light

    // The title, arrow icon and body inherit textStrong as their default content colour, so none
    // of them sets a colour itself.
    CompositionLocalProvider(LocalContentColor provides bgColor.textStrong) {
        Row(
            modifier = Modifier
                .clickable(onClick = onToggle)
                .padding(horizontal = 20.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                faq.title,
                style = LocalAppColors.current.medium.medium,
                modifier = Modifier.weight(1.0f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 3
            )
            // Cross-fades the arrow between up and down each time expanded changes.
            AnimatedContent(
                targetState = expanded,
                modifier = Modifier.padding(start = 16.dp),
                transitionSpec = { fadeIn() togetherWith fadeOut() }
            ) { isExpanded ->
                Icon(
                    imageVector = if (isExpanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                    contentDescription = null
                )
            }
        }

        // The body grows down from its top edge and shrinks back toward it, so the title row above
        // does not move.
        AnimatedVisibility(
            visible = expanded,
            enter = expandVertically(expandFrom = Alignment.Top),
            exit = shrinkVertically(shrinkTowards = Alignment.Top)
        ) {
            // The body is capped at 20 lines and the title at 3, with an ellipsis on any overflow.
            Text(
                faq.body, style = LocalAppColors.current.regular.medium,
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .padding(bottom = 16.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 20
            )
        }
    }
}

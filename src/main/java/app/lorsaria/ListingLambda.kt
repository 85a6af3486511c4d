/*
 * Picks a card or row presentation for a listing, and lays out a generic summary row. ListingEntry
 * binds the listing into each click callback, so callers receive the ListingState that was
 * clicked; the card form has no secondary action. ListingSummaryRow places a leading slot, a
 * weighted column with a title and a baseline-aligned subtitle line, and an end icon.
 */
package app.lorsaria

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.listing.ListingState
import app.theme4.EvvolioColors as AppColors
import app.theme4.LocalAppTypography
import app.theme4.isDarkTheme
import app.ui.components.ListItemLeadingScope
import app.ui.components.ListItemSubtitleScope
import app.ui.components.ListItemTitleScope
import app.ui.components.loadingPlaceholder

/**
 * Shows [listing] as a [ListingItem] card when [asCard] is set, otherwise as a [ListingRow]
 * that also offers [onSecondaryClick].
 */
@Composable
fun ListingEntry(
    asCard: Boolean,
    listing: ListingState,
    onClick: (ListingState) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    onSecondaryClick: (ListingState) -> Unit,
) {
    // The card path takes the default isLoading of false and drops onSecondaryClick.
    if (asCard) {
        ListingItem(
            listing = listing,
            onClick = { onClick(listing) },
            modifier = modifier,
            enabled = enabled,
        )
    } else {
        // The row path receives both callbacks, each wrapped so it reports this listing.
        ListingRow(
            listing,
            { onClick(listing) },
            { onSecondaryClick(listing) },
            modifier,
            true,
            enabled = enabled,
        )
    }
}

/**
 * Row with a leading slot, a title and a subtitle line followed by a fixed value and an
 * optional trailing slot. The end icon is hidden while [isLoading].
 */
@Composable
fun ListingSummaryRow(
    leading: @Composable ListItemLeadingScope.() -> Unit,
    isLoading: Boolean,
    title: @Composable ListItemTitleScope.() -> Unit,
    subtitle: @Composable ListItemSubtitleScope.() -> Unit,
    isValueLoading: Boolean,
    trailing: (@Composable RowScope.() -> Unit)?,
) {
    // The 12 dp spacing applies between the leading slot, the text column and the end icon, inside
    // 16 dp padding.
    Row(
        modifier = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ListItemLeadingScope.leading()
        // Weight 1f gives the column all remaining width, which keeps the icon pushed to the end.
        Column(modifier = Modifier.weight(1f)) {
            ListItemTitleScope.title()
            Spacer(modifier = Modifier.height(2.dp))
            // isLoading covers the whole subtitle line with one placeholder, while isValueLoading
            // adds a separate placeholder on the value text only.
            Row(modifier = Modifier.loadingPlaceholder(isLoading)) {
                ListItemSubtitleScope().subtitle()
                Spacer(modifier = Modifier.width(4.dp))
                // Both texts align by baseline, so their different display styles and sizes still
                // sit on one text line.
                Text(
                    text = stringResource(2131952661),
                    modifier = Modifier.alignByBaseline(),
                    fontStyle = FontStyle.Italic,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    style = LocalAppTypography.current.display.small,
                )
                Spacer(modifier = Modifier.width(4.dp))
                // The explicit 16 sp fontSize takes precedence over the size in the display.medium
                // style.
                Text(
                    text = "100",
                    modifier = Modifier.alignByBaseline().loadingPlaceholder(isValueLoading),
                    fontSize = 16.sp,
                    maxLines = 1,
                    style = LocalAppTypography.current.display.medium,
                )
                // The trailing slot runs with this row's RowScope, so it lands after the value on
                // the same line; null draws nothing.
                trailing?.invoke(this)
            }
        }
        // The icon is left out while loading, and its null contentDescription keeps it out of
        // accessibility output.
        if (!isLoading) {
            Icon(
                painter = painterResource(2131231108),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = (if (isDarkTheme()) AppColors.dark else AppColors.light).textStrong,
            )
        }
    }
}

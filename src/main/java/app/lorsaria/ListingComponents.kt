/*
 * Composable pieces that show a listing: a caption row, a bordered card, an image with an optional
 * badge, and a column with name, brand and price. ListingItem gathers the listing's optional
 * details into label/value composable pairs. It passes them, with the loading flag, to
 * ListingCardContent inside a Card, and provides the listing's productId through LocalProductId to
 * everything drawn beneath. Loading is threaded through each piece: PriceBadge drops its image URL
 * and badge, and ListingDetails lays a loading placeholder over each text. Colors take the dark or
 * light palette from isDarkTheme at the point of use.
 */
@file:JvmName("ListingComponents")

package app.lorsaria

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.listing.ListingState
import app.listing.Personalized
import app.product.LocalProductId
import app.theme4.EvvolioColors as AppColors
import app.theme4.LocalAppTypography
import app.theme4.isDarkTheme
import app.ui.badge.BadgeColor
import app.ui.components.loadingPlaceholder
import app.ui.image.thumbnailModifier
import app.ui.label.LabelBadge
import app.ui.product.ProductImage
import app.ui.product.ProductPrice
import app.ui.state.rememberThumbnailState
import com.evvolio.android.data.model.DataState

/**
 * [content] followed by [caption] in one vertically centered row.
 */
@Composable
fun CaptionedContent(
    content: @Composable () -> Unit,
    caption: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        content()
        // A fixed 4 dp gap separates the content from the caption, which the row centers
        // vertically against it.
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = caption,
            style = LocalAppTypography.current.regular.medium,
        )
    }
}

/**
 * Card for [listing]. Clicks are disabled while [isLoading] or when not [enabled].
 */
@Composable
fun ListingItem(
    listing: ListingState,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
) {
    val personalization = listing.personalization
    val rating = listing.rating
    val score = listing.score
    // Label/value pairs for the optional details present on the listing.
    val details = remember(personalization, rating, score) {
        // The order of the add calls fixes the display order: personalization, then rating, then
        // score. For example, a listing with a rating and a score but no personalization yields
        // two pairs, rating first.
        buildList<Pair<@Composable () -> Unit, @Composable () -> Unit>> {
            // Personalization counts only once it is loaded as DataState.Data and its payload is
            // Personalized; any other state adds no pair.
            if (personalization is DataState.Data && personalization.data is Personalized) {
                add(Pair({ PersonalizationLabel(listing) }, { PersonalizationValue(listing) }))
            }
            if (rating != null) {
                add(Pair({ RatingLabel(listing) }, { RatingValue(listing) }))
            }
            if (score != null) {
                add(Pair({ ScoreLabel(listing) }, { ScoreValue(listing) }))
            }
        }
    }
    // Providing productId here lets composables inside the card read LocalProductId without it
    // being passed down as a parameter.
    CompositionLocalProvider(LocalProductId provides listing.productId) {
        // The card is clickable only when both flags allow it; for example, enabled = true with
        // isLoading = true still disables clicks.
        Card(
            onClick = onClick,
            modifier = modifier,
            enabled = !isLoading && enabled,
            colors = listingCardColors(),
            border = BorderStroke(1.dp, (if (isDarkTheme()) AppColors.dark else AppColors.light).decorationMedium),
        ) {
            ListingCardContent(listing, details, isLoading)
        }
    }
}

/**
 * Product image with an optional badge in the top start corner; both are hidden while
 * [isLoading].
 */
@Composable
fun PriceBadge(
    imageUrl: String?,
    modifier: Modifier = Modifier,
    badgeValue: Int?,
    isLoading: Boolean,
) {
    // The image background fills the full width, while the image itself stays an 80 dp square with
    // 12 dp padding, centered.
    Box(modifier = modifier.background(AppColors.imageBackground).fillMaxWidth()) {
        // A null URL is passed both when imageUrl is absent and while loading, so no image is
        // requested until loading ends.
        ProductImage(
            url = if (imageUrl != null && !isLoading) imageUrl else null,
            modifier = thumbnailModifier(rememberThumbnailState())
                .padding(12.dp)
                .size(80.dp)
                .align(Alignment.Center),
            crossfade = false,
        )
        // The badge appears only with a value and outside loading; badgeValue is formatted into a
        // string resource and pinned to the top start corner with 12 dp padding.
        if (badgeValue != null && !isLoading) {
            LabelBadge(
                stringResource(2131952051, badgeValue),
                true,
                BadgeColor.RED,
                Modifier.padding(12.dp).align(Alignment.TopStart),
            )
        }
    }
}

/**
 * Name, brand and, for marketplace listings, price of [listing].
 */
@Composable
fun ColumnScope.ListingDetails(listing: ListingState, isLoading: Boolean) {
    val itemName = listing.itemName
    val brandName = listing.brandName
    // The leading 4 dp spacer is added only when at least one of the two text lines will be drawn.
    if (itemName != null || brandName != null) {
        Spacer(modifier = Modifier.height(4.dp))
    }
    if (itemName != null) {
        Text(
            text = itemName,
            modifier = Modifier.padding(horizontal = 16.dp).loadingPlaceholder(isLoading),
            color = (if (isDarkTheme()) AppColors.dark else AppColors.light).textStrong,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalAppTypography.current.bold.medium,
        )
    }
    // The 2 dp gap goes in only between two lines; with just a name or just a brand, it is
    // skipped.
    if (itemName != null && brandName != null) {
        Spacer(modifier = Modifier.height(2.dp))
    }
    if (brandName != null) {
        Text(
            text = brandName,
            modifier = Modifier.padding(horizontal = 16.dp).loadingPlaceholder(isLoading),
            color = (if (isDarkTheme()) AppColors.dark else AppColors.light).textSubtle,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalAppTypography.current.regular.large,
        )
    }
    // This 4 dp bottom spacer is always added, even when neither name nor brand exists.
    Spacer(modifier = Modifier.height(4.dp))
    // Price, built from leftInStock, shows only for marketplace-enabled listings and brings its
    // own 4 dp spacer after it.
    if (listing.isMarketplaceEnabled) {
        ProductPrice(
            listing.leftInStock,
            Modifier.padding(horizontal = 16.dp).loadingPlaceholder(isLoading),
        )
        Spacer(modifier = Modifier.height(4.dp))
    }
}

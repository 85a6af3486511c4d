/*
 * Draws a product card as a clickable column 210 dp wide: an image box with an optional discount
 * badge and icon button, then the title, subtitle and price, then optional caller content and the
 * rating, score and match sections. ProductCard drives the flow and feeds listing fields into
 * PriceLabel and ProductTitles. ProductCardWithFavorite only picks the favorite icon and
 * delegates. ProductCard provides LocalProductId only for a card marked isLast, and ProductTitles
 * reads it to attach title and subtitle tags, so those tags exist only inside such a card.
 */
@file:JvmName("ProductCards")

package app.lorsaria

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.listing.ListingMatchSection
import app.listing.ListingRatingSection
import app.listing.ListingScoreSection
import app.listing.ListingState
import app.listing.NoBodyMatch
import app.product.LocalProductId
import app.product.ProductTags
import app.product.contentTag
import app.product.labelTag
import app.product.rememberProductTags
import app.theme4.LocalAppTypography as LocalTypography
import app.theme4.EvvolioColors
import app.theme4.isDarkTheme
import app.ui.components.ActionButton
import app.ui.badge.BadgeColor
import app.buttons.AvailabilityState as ButtonState
import app.ui.components.ButtonStyle
import app.ui.components.LabelBadge
import app.ui.components.ProductImage
import app.ui.components.ProductPrice
import app.ui.components.imageTransitionModifier
import app.ui.components.loadingPlaceholder
import app.ui.components.rememberImageTransitionState
import com.evvolio.android.R
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.ProductId

val cardWidth: Float = 210f

/**
 * Image area of the card, where title carries the image URL. hideLabels blanks the image and
 * suppresses both overlays, while enabled only switches the button between its enabled and
 * disabled states.
 */
@Composable
fun PriceLabel(
    modifier: Modifier,
    title: String?,
    discountPercent: Int?,
    hideLabels: Boolean,
    iconRes: Int?,
    onClick: () -> Unit,
    enabled: Boolean,
) {
    Box(modifier = modifier.background(EvvolioColors.imageBackground, RectangleShape).fillMaxWidth()) {
        // ProductImage gets a null URL both when there is no URL and when labels are hidden.
        val imageUrl = if (title == null || hideLabels) null else title
        val imageBase = imageTransitionModifier(rememberImageTransitionState())
        val tags = rememberProductTags()
        val imagePadding = 16.dp
        ProductImage(
            imageUrl,
            imageBase
                .contentTag(tags?.image(title))
                .padding(imagePadding)
                .size(108.dp)
                .align(Alignment.Center),
            animate = false,
        )
        // The badge text is a string resource formatted with the percent, and a null percent means
        // no badge.
        if (discountPercent != null && !hideLabels) {
            val badgeTags = rememberProductTags()
            LabelBadge(
                stringResource(2131952051, discountPercent),
                true,
                BadgeColor.RED,
                Modifier.padding(12.dp).labelTag(badgeTags?.badge).align(Alignment.TopStart),
            )
        }
        // Without an icon resource no button box is composed, so onClick and enabled are then
        // ignored.
        if (iconRes != null && !hideLabels) {
            val buttonTags = rememberProductTags()
            Box(modifier = Modifier.contentTag(buttonTags?.button).align(Alignment.TopEnd).padding(6.dp)) {
                val buttonStyle = ButtonStyle(
                    36.dp,
                    12.dp,
                    LocalTypography.current.regular.medium,
                    PaddingValues(horizontal = imagePadding, vertical = 8.dp),
                )
                ActionButton(
                    iconRes,
                    onClick,
                    state = if (enabled) ButtonState.Enabled else ButtonState.Disabled,
                    style = buttonStyle,
                )
            }
        }
    }
}

/**
 * Text block under the image, where showRating turns every piece into a loading placeholder and
 * each spacer appears only when the text it separates is present.
 */
@Composable
fun ColumnScope.ProductTitles(
    listing: ListingState,
    showRating: Boolean,
) {
    val title = listing.title
    val subtitle = listing.subtitle
    if (title != null || subtitle != null) {
        // The top gap is 8 dp in marketplace mode, where a price follows, and 12 dp otherwise; it
        // is skipped when both texts are null.
        Spacer(Modifier.height(if (listing.isMarketplaceEnabled) 8.dp else 12.dp))
    }
    if (title != null) {
        val color = (if (isDarkTheme()) EvvolioColors.dark else EvvolioColors.light).textStrong
        val style = LocalTypography.current.regular.large
        // Tags are built only when an enclosing card provided a product id, which ProductCard does
        // only when isLast is true.
        val productId = LocalProductId.current?.value
        val tags = if (productId != null) ProductTags(productId) else null
        Text(
            text = title,
            modifier = Modifier
                .labelTag(tags?.title)
                .padding(horizontal = 16.dp)
                .loadingPlaceholder(showRating),
            color = color,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = style,
        )
    }
    // The 2 dp gap appears only between a title and a subtitle that both exist.
    if (title != null && subtitle != null) {
        Spacer(Modifier.height(2.dp))
    }
    if (subtitle != null) {
        val color = (if (isDarkTheme()) EvvolioColors.dark else EvvolioColors.light).textStrong
        val style = LocalTypography.current.caption.medium
        val productId = LocalProductId.current?.value
        val tags = if (productId != null) ProductTags(productId) else null
        Text(
            text = subtitle,
            modifier = Modifier
                .labelTag(tags?.subtitle)
                .padding(horizontal = 16.dp)
                .loadingPlaceholder(showRating),
            color = color,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = style,
        )
    }
    // The price row depends on the marketplace flag alone, not on ProductCard's showPrice.
    if (listing.isMarketplaceEnabled) {
        Spacer(Modifier.height(12.dp))
        ProductPrice(
            listing.price,
            Modifier.padding(horizontal = 16.dp).loadingPlaceholder(showRating),
        )
    }
}

/**
 * Wrapper that sets showPrice to false and passes isActive on as ProductCard's isFavorite, which
 * only enables or disables the icon button.
 */
@Composable
fun ProductCardWithFavorite(
    listing: ListingState,
    onClick: () -> Unit,
    onFavoriteButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    showRating: Boolean = false,
    isFavorite: Boolean = listing.isFavorite,
    isActive: Boolean = true,
    isLast: Boolean = true,
    content: (@Composable () -> Unit)? = null,
) {
    // Uses ic_favorite when isFavorite is true and ic_favorite_outline otherwise, with isFavorite
    // defaulting to the listing's own flag.
    val favoriteIcon = R.drawable.ic_favorite.takeIf { isFavorite } ?: R.drawable.ic_favorite_outline
    ProductCard(
        listing = listing,
        onClick = onClick,
        modifier = modifier,
        showRating = showRating,
        showPrice = false,
        iconRes = favoriteIcon,
        onFavoriteClick = onFavoriteButtonClick,
        isFavorite = isActive,
        isLast = isLast,
        content = content,
    )
}

/**
 * Main card, where isLast defaults to the inverse of showPrice and isFavorite means the icon
 * button is enabled.
 */
@Composable
fun ProductCard(
    listing: ListingState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    showRating: Boolean = false,
    showPrice: Boolean = false,
    iconRes: Int? = null,
    onFavoriteClick: () -> Unit = {},
    isFavorite: Boolean = true,
    isLast: Boolean = !showPrice,
    content: (@Composable () -> Unit)? = null,
) {
    val match = listing.match
    val rating = listing.rating
    val score = listing.score
    // Sections are rebuilt only when the listing, match, rating or score change.
    val sections = remember(listing, match, rating, score) {
        buildList<@Composable () -> Unit> {
            if (rating != null) {
                add { ListingRatingSection(listing) }
            }
            if (score != null) {
                add { ListingScoreSection(listing) }
            }
            // The match section is dropped only when marketplace mode is on and the match has
            // loaded as NoBodyMatch; loading, error or any other match data still show it.
            if (!listing.isMarketplaceEnabled || match !is DataState.Data || match.data !is NoBodyMatch) {
                add { ListingMatchSection(listing) }
            }
        }
    }
    val productId = ProductId(listing.productId)
    // Cards that are not last provide null, which also hides any id from an outer provider from
    // the titles below.
    CompositionLocalProvider(LocalProductId provides (if (isLast) productId else null)) {
        Column(
            modifier = modifier
                .width(cardWidth.dp)
                .clickable(onClick = onClick),
        ) {
            // The image with the discount badge and the icon button comes first, then the titles.
            PriceLabel(Modifier, listing.imageUrl, listing.price?.discount, showRating, iconRes, onFavoriteClick, isFavorite)
            ProductTitles(listing, showRating)
            content?.invoke()
            // Sections run in build order: rating, then score, then match.
            sections.forEach { section -> section() }
        }
    }
}

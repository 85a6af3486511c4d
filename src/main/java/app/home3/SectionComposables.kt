/*
 * Builds the home screen's Compose UI. HomeScreen works out from HomeData which sections have
 * something to show, then passes those flags and every click callback to homeItems inside one lazy
 * column. The section composables either show a single real item or fall back to a row of shimmer
 * placeholders, and SectionState picks between a title, a loading placeholder and nothing, based
 * on the DataState. LabeledText draws a title with an optional subtitle that a shimmer brush can
 * cover, and hasContent decides whether a loading or loaded state counts as visible content.
 */
package app.home3

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.home4.HomeData
import app.home4.Order
import app.home4.Review2
import app.home4.Section
import app.ui.components.SearchField
import app.ui.shimmer.ShimmerBox
import app.ui.shimmer.rememberShimmer
import app.theme4.EvvolioColors as AppColors
import app.theme4.LocalAppTypography
import app.theme4.isDarkTheme as isAppInDarkTheme
import app.ui.util.BodyPartFilter
import app.ui.util.LazyColumnSection
import app.ui.util.LazyRowSection
import app.ui.util.PagerIndicator
import app.ui.util.ReviewOrQuestion
import app.ui.util.greetingText
import app.ui.util.plus
import app.ui.util.shimmerPlaceholder
import app.ui.util.thenIf
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.mapData
import ui.components.ComposeDetailLabel
import ui.components.ProductList

/**
 * Shows each list entry as one page of a swipeable pager, with a page indicator below it when
 * there is more than one entry.
 */
@Composable
fun ListWithDividers(
    list: List<Any?>,
    onClick: (Any?) -> Unit,
    modifier: Modifier = Modifier
) {
    // The page count is read through a lambda, so the pager follows the current list size; an
    // empty list gives a pager with no pages.
    val pagerState = rememberPagerState { list.size }
    // Held in remembered state so that runAutoScroll can change it, and the change then restarts
    // the effect below through its key.
    val autoScrollState = remember { mutableStateOf(true) }
    val autoScroll = autoScrollState.value

    // Restarts the automatic paging whenever it is switched on or off
    LaunchedEffect(pagerState, autoScroll) {
        runAutoScroll(pagerState, autoScrollState)
    }

    Column(modifier = modifier) {
        // A beyondViewportPageCount of 1 keeps one extra page composed on each side of the visible
        // one, so a neighbouring label is already built when the user swipes to it.
        HorizontalPager(state = pagerState, beyondViewportPageCount = 1) { page ->
            ComposeDetailLabel(list[page], onClick)
        }

        // A single page needs no indicator. For example, a list of size 1 shows only the pager,
        // with no spacer and no dots.
        if (list.size > 1) {
            Spacer(modifier = Modifier.height(8.dp))
            PagerIndicator(pagerState, Modifier.align(Alignment.CenterHorizontally))
        }
    }
}

/**
 * The card stretches to full width only when there is more than one item; otherwise it takes its
 * own width. Padding is applied before the clip, so the 12dp rounded corners are cut inside the
 * 20dp side margins.
 */
@Composable
fun ActionButton(itemCount: Int, modifier: Modifier = Modifier) {
    BannerCard(
        null,
        modifier
            .thenIf(itemCount > 1) { fillMaxWidth() }
            .padding(horizontal = 20.dp)
            .clip(RoundedCornerShape(12.dp))
    )
}

@Composable
fun HomeScreen(
    homeData: HomeData,
    onSearchFieldFocus: () -> Unit,
    onDiscountedCategoryClick: (Any?) -> Unit,
    onOrderClick: (Order?) -> Unit,
    onProductClick: (Any?) -> Unit,
    onProductFavoriteButtonClick: (Any?) -> Unit,
    onReviewClick: (Review2, Any?) -> Unit,
    onSkinProfileClick: (Any?) -> Unit,
    onScanClick: () -> Unit,
    onFavoritesClick: () -> Unit,
    onMarketplaceClick: () -> Unit,
    onNorbeVoClick: () -> Unit,
    onBannerClick: (Any?) -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp)
) {
    // A positive placeholder banner count lets the banner section count as content while it is
    // still loading.
    val hasProducts = homeData.placeholderBannerCount > 0
    val hasBanners = homeData.banners.hasContent(hasProducts)
    // Categories are first mapped to their item list, because hasContent casts the loaded data to
    // a Collection and counts it only when it is non-empty.
    val hasCategories = mapData(homeData.categories) { it.items }.hasContent(homeData.isCategoriesLoading)
    // Reviews always count as content while loading, so their shimmer shows; once loaded, they
    // count only if the list is non-empty, and an Error state never counts.
    val hasReviews = homeData.reviews.hasContent(true)
    // When scrollToEnd is set, the list asks to start at the largest possible index rather than at
    // the top.
    val listState = rememberLazyListState(if (homeData.scrollToEnd) Int.MAX_VALUE else 0)

    LazyColumnSection(
        modifier = modifier.fillMaxSize(),
        state = listState,
        contentPadding = contentPadding + PaddingValues(bottom = 20.dp)
    ) {
        // The three flags decide which sections homeItems emits; the callbacks are passed through
        // unchanged, in this order.
        homeItems(
            hasBanners,
            hasCategories,
            hasReviews,
            homeData,
            onSearchFieldFocus,
            onBannerClick,
            onSkinProfileClick,
            onScanClick,
            onFavoritesClick,
            onMarketplaceClick,
            onNorbeVoClick,
            onProductClick,
            onProductFavoriteButtonClick,
            onDiscountedCategoryClick,
            onOrderClick,
            onReviewClick
        )
    }
}

@Composable
fun GreetingHeader(
    firstName: String,
    nickName: String,
    onClick: () -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier.padding(start = 20.dp, top = 48.dp, end = 20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight makes the greeting take up the space the 36dp image leaves, so a long
            // name cannot push the image off the row.
            Box(modifier = Modifier.weight(1f)) {
                // The greeting fades across whenever the text from greetingText changes, for
                // example when firstName arrives after first composition.
                AnimatedContent(
                    targetState = greetingText(firstName, nickName),
                    transitionSpec = { fadeIn() togetherWith fadeOut() },
                    label = "greeting"
                ) { greeting ->
                    Text(text = greeting)
                }
            }

            Image(
                painter = painterResource(2131231221),
                contentDescription = null,
                modifier = Modifier.size(36.dp)
            )
        }

        // Read-only field that only reports focus to open the search screen
        SearchField(
            "",
            false,
            {},
            {},
            { onClick() },
            {},
            {},
            placeholderRes = 2131952093
        )
    }
}

@Composable
fun SectionContent(section: Section, onClick: (Any?) -> Unit, modifier: Modifier) {
    // Expects the section items to be empty or to begin with an Order; the nullable cast throws if
    // the first item is any other type.
    val order = section.items.firstOrNull() as Order?

    Column(modifier = modifier) {
        SectionTitle(section, Modifier.padding(bottom = 16.dp))

        // With a real order, only that first item is shown and clicking it passes the order back.
        // Without one, a row of shimmer items from sectionItems stands in.
        if (order != null) {
            BodyPartFilter(
                order,
                { onClick(order) },
                Modifier.padding(horizontal = 20.dp),
                true
            )
        } else {
            val shimmer = rememberShimmer()

            LazyRowSection(
                contentPadding = PaddingValues(horizontal = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(20.dp)
            ) {
                sectionItems(section, shimmer, onClick)
            }
        }
    }
}

@Composable
fun DataStateContent(state: DataState<Section>, onSuccess: (Any?) -> Unit, onError: (Any?) -> Unit, modifier: Modifier) {
    // Both colours come from the same theme palette, chosen by whether the app is in dark theme.
    val backgroundColor = (if (isAppInDarkTheme()) AppColors.dark else AppColors.light).main
    val textColor = (if (isAppInDarkTheme()) AppColors.dark else AppColors.light).textStrong

    Column(
        modifier = modifier
            .background(backgroundColor, RectangleShape)
            .padding(top = 24.dp, bottom = 16.dp)
    ) {
        // The gradient runs from 10% to 25% text colour, composited over the background. This
        // keeps the loading shimmer opaque and tinted to match this section's background rather
        // than using the default skeleton colours.
        SectionState(
            state,
            color = textColor,
            parent = Brush.horizontalGradient(
                listOf(
                    textColor.copy(alpha = 0.1f).compositeOver(backgroundColor),
                    textColor.copy(alpha = 0.25f).compositeOver(backgroundColor)
                )
            )
        )

        // The product list receives the same state, mapped to the section's items, so loading and
        // error reach the list as well as the title.
        ProductList(
            mapData(state) { it.items },
            onSuccess,
            onError
        )
    }
}

@Composable
fun DetailContent(section: Section, onClick: (Review2, Any?) -> Unit, modifier: Modifier) {
    // Same precondition as SectionContent, but for Review2: the items must be empty or begin with
    // a Review2, or the cast throws.
    val review = section.items.firstOrNull() as Review2?

    Column(modifier = modifier) {
        SectionTitle(section, Modifier.padding(bottom = 16.dp))

        if (review != null) {
            // The click passes the review together with whatever argument ReviewOrQuestion
            // reports.
            ReviewOrQuestion(
                review,
                { onClick(review, it) },
                Modifier.padding(horizontal = 20.dp),
                true
            )
        } else {
            val shimmer = rememberShimmer()

            LazyRowSection(
                contentPadding = PaddingValues(horizontal = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(20.dp)
            ) {
                sectionItems(section, shimmer, onClick)
            }
        }
    }
}

@Composable
fun SectionTitle(section: Section, modifier: Modifier, color: Color = Color.Unspecified) {
    // A section without a title draws nothing at all, not even its subtitle.
    val title = section.title ?: return

    LabeledText(title, section.subtitle, modifier.padding(horizontal = 20.dp), color)
}

@Composable
fun SectionState(
    state: DataState<*>,
    modifier: Modifier = Modifier,
    color: Color,
    parent: Brush
) {
    when (state) {
        is DataState.Data<*> -> {
            // The loaded data is cast to Section, so this state must hold a Section for the title
            // to show.
            SectionTitle(state.data as Section, modifier, color)
        }
        DataState.Loading -> {
            // Placeholder text drawn under the loading shimmer
            LabeledText(
                "Section",
                "Sectionable section is sectioning",
                modifier.padding(horizontal = 20.dp),
                enabled = true,
                parent = parent
            )
        }
        // An error draws nothing, leaving no title above whatever follows.
        DataState.Error -> {
        }
    }
}

/**
 * Draws a label with an optional smaller line of text below it. Shimmer is off by default and is
 * applied to each Text separately, so each placeholder matches the size of its own line.
 */
@Composable
fun LabeledText(
    label: String,
    text: String?,
    modifier: Modifier,
    color: Color = Color.Unspecified,
    enabled: Boolean = false,
    parent: Brush = Brush.horizontalGradient(
        listOf(
            (if (isAppInDarkTheme()) AppColors.dark else AppColors.light).skeletonPrimary,
            (if (isAppInDarkTheme()) AppColors.dark else AppColors.light).skeletonSecondary
        )
    )
) {
    Column(modifier = modifier) {
        Text(
            text = label,
            modifier = Modifier.shimmerPlaceholder(enabled, parent),
            color = color,
            style = LocalAppTypography.current.headline.medium
        )

        // A null text drops both the 4dp spacer and the second line, leaving only the label.
        if (text != null) {
            Spacer(modifier = Modifier.height(4.dp))

            Text(
                text = text,
                modifier = Modifier.shimmerPlaceholder(enabled, parent),
                color = color,
                style = LocalAppTypography.current.regular.small
            )
        }
    }
}

@Composable
fun LoadingIndicator(modifier: Modifier) {
    // Always fills the available width at a fixed 128dp height, whatever the size of the content
    // it stands in for.
    ShimmerBox(modifier.fillMaxWidth().height(128.dp))
}

// Loading counts as content only when placeholders should be shown
fun DataState<*>.hasContent(showWhileLoading: Boolean): Boolean =
    this is DataState.Loading && showWhileLoading ||
        this is DataState.Data<*> && (data as Collection<*>).isNotEmpty()

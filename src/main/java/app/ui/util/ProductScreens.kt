/*
 * Renders a product detail screen in Compose from one ShoppingProductState. ProductDetails stacks
 * a scrolling column (image pager, summary, review card, score section, optional buying option
 * panel, section rows and recommended products) above an optional cart bar, and calls
 * ProductSummary, ReviewCard and LoadingPlaceholder with fields of that state. Most taps are
 * switched off by one flag taken from cartButtonsState.loading, so a pending cart request freezes
 * the screen. The only state kept here is the pager and scroll state remembered in ProductDetails;
 * every click goes out through the caller's lambdas.
 */
@file:JvmName("ProductScreens")

package app.ui.util

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.belromex.BrandTag
import app.belromex.OrderItem
import app.belromex.OrderItemFirst
import app.belromex.OrderItemSecond
import app.belromex.ShoppingProductState
import app.theme4.LocalAppTypography as LocalEvvolioTypography
import app.theme4.EvvolioColors
import app.theme4.isDarkTheme
import app.ui.util.FullWidthDivider as AppDivider
import app.ui.modifier.transitionKey
import app.lorsaria.ProductListWithFavorites as RecommendedProductList
import app.ui.rows.ArrowRow
import app.ui.rows.ChipRow
import app.ui.separator.SectionSeparator
import app.ui.transition.currentTransitionKeys
import com.evvolio.android.data.model.BelroMex
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.ProductReview
import com.evvolio.android.data.model.format
import com.evvolio.android.data.model.mapData

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ProductSummary(product: ShoppingProductState) {
    // listOfNotNull drops a missing volume or subtitle, so tags holds zero, one or two strings;
    // with neither, the chip row and its spacer below are skipped.
    val tags = listOfNotNull(
        product.itemVolume?.format(),
        product.subtitle
    )

    Spacer(Modifier.height(16.dp))

    FlowRow(
        modifier = Modifier.padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        RatingBar(product.eWelRating)
    }

    Spacer(Modifier.height(16.dp))

    // The brand uses the main color of the palette opposite to the current theme, so it uses the
    // light palette in dark theme. Its transition key is null when currentTransitionKeys returns
    // null.
    Text(
        product.brand,
        Modifier.transitionKey(currentTransitionKeys()?.brandKey).padding(horizontal = 20.dp),
        color = (if (isDarkTheme()) EvvolioColors.light else EvvolioColors.dark).main,
        style = LocalEvvolioTypography.current.bold.small
    )

    Spacer(Modifier.height(4.dp))

    // The explicit fontSize and lineHeight take precedence over the matching values in the bold
    // large style.
    Text(
        product.itemName,
        Modifier.transitionKey(currentTransitionKeys()?.nameKey).padding(horizontal = 20.dp),
        fontSize = 18.sp,
        lineHeight = 27.sp,
        style = LocalEvvolioTypography.current.bold.large,
    )

    if (tags.isNotEmpty()) {
        Spacer(Modifier.height(8.dp))
        ChipRow(
            items = tags,
            modifier = Modifier.padding(horizontal = 20.dp),
            textStyle = LocalEvvolioTypography.current.regular.small
        )
    }
}

@Composable
fun ReviewCard(review: ProductReview, onClick: () -> Unit, selected: Boolean) {
    Spacer(Modifier.height(6.dp))
    // The button reacts only when selected is true. The disabled content color is the same main
    // color, so a disabled card looks unchanged and only stops taking clicks.
    TextButton(
        onClick = onClick,
        modifier = Modifier.padding(horizontal = 8.dp),
        enabled = selected,
        colors = ButtonDefaults.textButtonColors(
            contentColor = (if (isDarkTheme()) EvvolioColors.light else EvvolioColors.dark).main,
            disabledContentColor = (if (isDarkTheme()) EvvolioColors.light else EvvolioColors.dark).main
        ),
        contentPadding = PaddingValues(12.dp, 8.dp, 12.dp, 8.dp)
    ) {
        // productScoreContent returns a composable lambda, which is invoked at once to emit the
        // review content inside the button.
        productScoreContent(review)()
    }
    Spacer(Modifier.height(6.dp))
}

@Composable
fun LoadingPlaceholder(modifier: Modifier) {
    // A heading and a line of body text from string resources, spaced 4dp apart.
    Column(modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(stringResource(2131952667), style = LocalEvvolioTypography.current.headline.xs)
        Text(stringResource(2131952666), style = LocalEvvolioTypography.current.regular.small)
    }
}

@Composable
fun ProductDetails(
    product: ShoppingProductState,
    onImageClick: (Int) -> Unit,
    onIngredientScoreCardClick: () -> Unit,
    onBelroMexCardClick: (BelroMex) -> Unit,
    onPromoCodeClick: () -> Unit,
    onMoreTalleLiaClick: () -> Unit,
    onSectionItemClick: (OrderItem) -> Unit,
    onRecommendedProductClick: (String) -> Unit,
    onFavoriteButtonClick: (String) -> Unit,
    onAddToCartClick: () -> Unit,
    onCartMinusClick: () -> Unit,
    onCartPlusClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val cartButtonsState = product.cartButtonsState
    // While a cart request is loading, this flag turns off the image tap, review card, score
    // section, section rows and favorite buttons. The buying option panel also checks
    // product.updating.
    val enabled = !cartButtonsState.loading

    // pageCount is a lambda, so the pager reads the current image count whenever it asks rather
    // than a value fixed at first composition.
    val pagerState = rememberPagerState(pageCount = { product.images.size })

    // weight(1f) gives the scrolling column all height left over after the cart bar, so the bar
    // stays at the bottom while the content scrolls.
    Column(modifier.fillMaxSize()) {
        // Scrollable product content above the cart bar
        Column(
            Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f)
                .animateContentSize()
        ) {
            // A tap passes the index of the page on screen, for example 2 while the third image is
            // shown.
            Surface(
                onClick = { onImageClick(pagerState.currentPage) },
                enabled = enabled,
                color = EvvolioColors.imageBackground,
                contentColor = EvvolioColors.imageContent
            ) {
                UiHelpers.ImagePager(product.images, null, pagerState, currentComposer, 0)
            }

            AppDivider()

            ProductSummary(product)

            // A tap on the review card is reported as an OrderItemFirst section click, the same as
            // the matching section row.
            ReviewCard(product.productReview, { onSectionItemClick(OrderItemFirst) }, enabled)

            // Body-part scores are taken from the personalization state through mapData rather
            // than read directly.
            scoreSection(
                ingredientScore = product.ingredientScore,
                bodyPartScores = product.personalization.mapData { it.scores },
                onIngredientScoreCardClick = onIngredientScoreCardClick,
                onBelroMexCardClick = onBelroMexCardClick,
                modifier = Modifier.padding(horizontal = 20.dp).animateContentSize(),
                enabled = enabled
            )

            Spacer(Modifier.height(20.dp))

            // The separator and panel appear only when a buying option is present.
            product.currentBuyingOption?.let {
                SectionSeparator()

                BuyingOptionPanel(
                    it,
                    onPromoCodeClick,
                    onMoreTalleLiaClick,
                    modifier = Modifier,
                    enabled = !product.updating && !cartButtonsState.loading
                )
            }

            if (product.sectionItems.isNotEmpty()) {
                SectionSeparator()

                Spacer(Modifier.height(20.dp))

                // Each item's kind picks both its title and its icon. A BrandTag formats its name
                // into the title string.
                product.sectionItems.forEachIndexed { index, item ->
                    val title = when (item) {
                        OrderItemFirst -> stringResource(2131952668)
                        OrderItemSecond -> stringResource(2131952670)
                        is BrandTag -> stringResource(2131952669, item.name)
                    }

                    val iconId = when (item) {
                        OrderItemFirst -> 2131231240
                        OrderItemSecond -> 2131231281
                        is BrandTag -> 2131231262
                    }

                    ArrowRow(
                        title,
                        { onSectionItemClick(item) },
                        leadingIconId = iconId,
                        enabled = enabled
                    )

                    // Dividers go only between rows: with three items they follow indices 0 and 1
                    // but not 2.
                    if (index != product.sectionItems.lastIndex) {
                        AppDivider()
                    }
                }

                Spacer(Modifier.height(20.dp))
            }

            // Despite its name, this is true both while recommendations load and when loaded data
            // is non-empty. Empty data or any other state hides the whole block, header included.
            val isLoading = product.recommendedProducts is DataState.Loading || product.recommendedProducts.let { it is DataState.Data && it.data.isNotEmpty() }

            if (isLoading) {
                Column(Modifier.animateContentSize()) {
                    SectionSeparator()

                    Spacer(Modifier.height(20.dp))

                    LoadingPlaceholder(Modifier.padding(horizontal = 20.dp))

                    RecommendedProductList(
                        product.recommendedProducts,
                        onRecommendedProductClick,
                        onFavoriteButtonClick,
                        isFavoriteEnabled = enabled
                    )
                }
            }

            Spacer(Modifier.height(16.dp))
        }

        // The cart bar sits outside the scrolling column and is drawn only when product.cart is
        // non-null.
        product.cart?.let { item ->
            AppDivider()
            CartBar(
                cart = item,
                buttonStates = cartButtonsState,
                onAddToCartClick = onAddToCartClick,
                onPlusClick = onCartPlusClick,
                onMinusClick = onCartMinusClick
            )
        }
    }
}

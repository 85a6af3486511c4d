/*
 * Compose UI for the steps of a product flow. StepWithDetails stacks a step's description, an
 * optional header button, a horizontal pager of product cards and, when there is more than one
 * product, a page indicator. Two effects keep the pager and the step's selectedProductIndex in
 * sync in both directions. StepImage shows a skipped step as a themed info card with the step's
 * highlight in bold. Both indent their content by the shared offsets declared below.
 */
package app.products

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.fenmelia.detail.ProductStep
import app.fenmelia.detail.SkippedStep
import app.theme4.DarkAppColors
import app.theme4.LightAppColors
import app.theme4.AppTheme
import app.theme4.isDarkTheme
import app.ui.buttons.HeaderActionButton
import app.ui.buttons.SensitiveIconButton
import app.ui.cards.InfoCard
import app.ui.pager.PagerIndicator
import app.ui.text.annotatedText

object StepComposables {

    val horizontalPadding = 20.dp
    val startPadding = horizontalPadding
    val iconSize = 36.dp
    val spacing = 8.dp
    val strokeWidth = 2.dp

    /**
     * Start padding plus half of the icon size less the stroke width: 20 + (36 − 2) / 2 = 37dp.
     */
    val leadingOffset = startPadding + (iconSize - strokeWidth) / 2
    /**
     * Half of the icon size less the stroke width, plus spacing: (36 − 2) / 2 + 8 = 25dp, which is
     * the start indent for the description, indicator and info card.
     */
    val trailingOffset = (iconSize - strokeWidth) / 2 + spacing

    @Composable
    fun StepWithDetails(
        step: ProductStep,
        onHeaderClick: (() -> Unit)?,
        onDetailsClick: (Int) -> Unit,
        onSelectedProductChange: (Int) -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean
    ) {
        // initialPage is read only on first composition, so later selection changes reach the
        // pager through the effect below. The page-count lambda is read again when needed, so a
        // changed products list changes the page count, and an empty list gives zero pages.
        val pagerState = rememberPagerState(initialPage = step.selectedProductIndex) { step.products.size }

        // Keep the pager in sync with the step's selection and report page changes back
        LaunchedEffect(step.selectedProductIndex) {
            pagerState.scrollToPage(step.selectedProductIndex)
        }
        // This effect also runs on first composition, so the initial page is reported too. When
        // the caller writes the reported index back into the step, the effect above scrolls to the
        // page already shown, and the pair settles instead of looping.
        LaunchedEffect(pagerState.currentPage) {
            onSelectedProductChange(pagerState.currentPage)
        }

        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = step.description,
                modifier = Modifier.padding(start = trailingOffset, end = horizontalPadding),
                overflow = TextOverflow.Ellipsis,
                maxLines = 5,
                style = AppTheme.typography.body
            )

            if (onHeaderClick != null) {
                Spacer(modifier = Modifier.height(2.dp))

                // The button starts 8dp before the 25dp text indent, at 17dp, and the step title
                // is formatted into its label string.
                SensitiveIconButton(
                    2131231162,
                    stringResource(2131953443, step.title),
                    onHeaderClick,
                    Modifier.padding(start = trailingOffset - 8.dp, end = horizontalPadding),
                    (if (isDarkTheme()) DarkAppColors else LightAppColors).primary,
                    enabled
                )
            }

            // userScrollEnabled blocks only swipes, so the scrollToPage call above still moves the
            // pager while it is disabled.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.animateContentSize(),
                verticalAlignment = Alignment.Top,
                userScrollEnabled = enabled
            ) { page ->
                ProductCard(step.products[page], { onDetailsClick(page) }, enabled)
            }

            // With zero or one product, neither the indicator nor its 8dp spacer is shown.
            if (step.products.size > 1) {
                PagerIndicator(
                    pagerState = pagerState,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(start = trailingOffset, end = horizontalPadding),
                    indicatorSize = 11.dp,
                    dot = PagerIndicatorDot,
                    spacing = 6.dp
                )
                Spacer(modifier = Modifier.height(spacing))
            }
        }
    }

    @Composable
    fun StepImage(
        step: SkippedStep,
        onHeaderClick: (() -> Unit)?,
        modifier: Modifier = Modifier,
        enabled: Boolean
    ) {
        val textLinkingStyle = annotatedText(
            step.description,
            step.highlight,
            SpanStyle(fontWeight = FontWeight.Bold)
        )
        // This is null when there is no header callback, so InfoCard gets no action.
        val action: (@Composable () -> Unit)? = if (onHeaderClick != null) {
            { HeaderActionButton(onHeaderClick, enabled) }
        } else {
            null
        }
        // Colours come from the dark or light palette according to isDarkTheme(). The padding is
        // appended to the caller's modifier.
        InfoCard(
            2131231264,
            textLinkingStyle,
            CardDefaults.cardColors(
                containerColor = (if (isDarkTheme()) DarkAppColors else LightAppColors).card.container,
                contentColor = (if (isDarkTheme()) DarkAppColors else LightAppColors).card.content
            ),
            (if (isDarkTheme()) DarkAppColors else LightAppColors).card.icon,
            modifier.padding(start = trailingOffset, end = horizontalPadding, bottom = 12.dp),
            action,
            (if (isDarkTheme()) DarkAppColors else LightAppColors).card.accent
        )
    }

}

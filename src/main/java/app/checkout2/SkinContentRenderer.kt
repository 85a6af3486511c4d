/*
 * Renders one of many small UI pieces from a single composable function object, picking the piece
 * by an integer kind. Each piece reads its inputs from two untyped slots, payload and callback,
 * and sometimes from the receiver scope passed at invocation. invoke switches on kind and casts
 * these slots to the types that branch expects, so the caller must pair every kind with matching
 * values, or the cast throws ClassCastException during composition. Kinds 20 to 28 hand off to
 * private render functions that read the same two fields. The instance holds no mutable state; any
 * changing value arrives as a State, MutableState, ScrollState or view model supplied by the
 * caller.
 */
package app.checkout2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.buttons.EvvolioButtonSize
import app.buttons.defaults.EvvolioButtonDefaults
import app.duration.DurationIcon
import app.duration.DurationText
import app.effects.EffectType
import app.environment.ApiEnvironment
import app.environment.EnvironmentOption
import app.environment.WebEnvironment
import app.environment.ui.SelectedCheckmark
import app.home.sections.SectionContainer
import app.home.sections.SectionState
import app.home.sections.SeeAllButton
import app.home3.HomeBanners
import app.home3.HomeViewModel
import app.home3.SectionHeader
import app.home4.AutomaticCountryChange
import app.home4.HomeData
import app.home4.ManualCountryChange
import app.home4.Review2
import app.home4.Review2Entry
import app.info.InfoTopic
import app.ingredient.SegmentLegend
import app.ingredient.SuitabilityIcon
import app.ingredient.SuitabilityTitle
import app.ingredient.SuitabilityType
import app.links.LinkEntry
import app.menu.MenuViewModel
import app.menu.EvvolioMenuItem
import app.product.recommended.RecommendedProductsStateContent
import app.review.ReviewStarIcon
import app.navigation2.AppNavigator
import app.drabenix.SelectableCustomList
import app.drabenix.ui.CustomListContent
import app.settings.badge.BadgeStyle
import com.mikepenz.aboutlibraries.entity.Library as SettingsItem
import com.mikepenz.aboutlibraries.entity.License as SettingsLink
import app.skin.SkinProfile
import app.theme4.LocalAppTypography as LocalEvvolioTypography
import app.theme4.EvvolioColors
import app.theme4.isDarkTheme as isAppInDarkTheme
import app.ui.alert.AlertCardDivider
import app.ui.alert.AlertCardRow
import app.ui.components.AppButton
import components.SectionDivider as AppDivider
import app.ui.components.StateComponent
import app.ui.helpers.AppUtils
import app.ui.helpers.manual.ManualCountryUtils
import app.ui.image.ProductImage
import app.ui.list.SelectableListItem
import app.ui.navigation.NavigationRow
import app.ui.rows.IconTextRowScope
import app.ui.sheets.NavigationSheetContent
import app.ui.shared.ContinueButton
import app.ui.shared.IngredientRow
import app.ui.text.BulletPoint
import app.ui.util.ChartComponents
import app.ui.util.ScreenComponents
import app.ui.util.ScreenHelpers
import app.ui.util.UiHelpers
import app.evvolio.ui.AppHelpers
import checkout.CheckoutEvent2
import checkout.SuccessDialog
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope
import com.evvolio.android.data.model.BodyPart
import com.evvolio.android.data.model.Effect
import com.evvolio.android.data.model.Ingredient
import com.evvolio.android.data.model.ProductItem
import com.evvolio.android.data.model.RecommendedProductItem
import com.evvolio.android.data.model.EvvolioDuration

@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalLayoutApi::class)
class SkinContentRenderer(
    val kind: Int,
    val payload: Any?,
    val callback: Any?
) : @Composable (Any?) -> Unit {
    @Composable
    override fun invoke(scope: Any?) {
        // Any kind outside 0 to 28 falls through to the else branch, which expects an InfoTopic
        // payload and a () -> Unit callback.
        when (kind) {
            0 -> {
                // The SuccessDialog is both the data shown and the event sent back: the dispatch
                // lambda handed to showSuccess ignores its own context and sends this same
                // instance to the callback.
                val event = payload as SuccessDialog
                val dispatch = callback as (CheckoutEvent2) -> Unit
                AppHelpers.showSuccess(
                    data = event.data,
                    dispatch = { dispatch(event) }
                )
            }
            1 -> {
                // The padding comes from the badge style and the text from the license object,
                // which is imported under the alias SettingsLink.
                val style = payload as BadgeStyle
                val link = callback as SettingsLink
                Text(text = link.text, modifier = Modifier.padding(style.contentPadding))
            }
            2 -> {
                // Pure forwarding: the payload is the item composable and the callback is the item
                // it is applied to.
                val itemContent = payload as @Composable (SettingsItem) -> Unit
                itemContent(callback as SettingsItem)
            }
            3 -> {
                // The flag is written only from the button click. The composable never reads it,
                // so showing or hiding the card depends on the caller observing it.
                val onConfirm = payload as () -> Unit
                val isVisible = callback as MutableState<Boolean>
                AlertCardRow(text = stringResource(2131953333), iconRes = 2131231159)
                AlertCardDivider()
                AlertCardRow(text = stringResource(2131953331), iconRes = 2131231167)
                AlertCardDivider()
                AlertCardRow(text = stringResource(2131953334), iconRes = 2131231111)
                Spacer(modifier = Modifier.height(4.dp))
                // onConfirm runs before the flag is cleared, so the confirm action still sees the
                // flag set to true.
                ContinueButton(
                    onClick = {
                        onConfirm()
                        isVisible.value = false
                    },
                    modifier = Modifier.padding(start = 12.dp)
                )
            }
            4 -> {
                val selectable = payload as SelectableCustomList
                val onSelect = callback as (SelectableCustomList) -> Unit
                CustomListContent(
                    list = selectable.list,
                    onClick = { onSelect(selectable) }
                )
                // The divider block is drawn only when the list's state is non-empty. It adds 10
                // dp of space on each side of the divider.
                if (selectable.state.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(10.dp))
                    AppDivider()
                    Spacer(modifier = Modifier.height(10.dp))
                }
            }
            5 -> {
                // NavigationSheetContent is an extension on ColumnScope, so the invocation
                // argument has to be the enclosing column's scope.
                val column = scope as ColumnScope
                val navigator = payload as AppNavigator
                val route = callback as String
                column.NavigationSheetContent(
                    onOpen = { navigator.navigate(route) },
                    onNavigateUp = navigator::navigateUp
                )
            }
            6 -> {
                val selected = payload as EnvironmentOption
                val onSelect = callback as (EnvironmentOption) -> Unit
                // The list shown is chosen by the class of the selected option: a WebEnvironment
                // selection lists every WebEnvironment entry. This when expression has no else
                // branch, so for it to compile, these two types must be the only subtypes of a
                // sealed EnvironmentOption.
                val options = when (selected) {
                    is ApiEnvironment -> ApiEnvironment.entries
                    is WebEnvironment -> WebEnvironment.entries
                }
                for (option in options) {
                    // The title joins the emoji value and the entry name with a space. The
                    // checkmark appears only on the entry equal to the selected one, and every
                    // other entry gets a null trailing slot.
                    SelectableListItem(
                        title = "${option.emoji.value} ${option.name}",
                        onClick = { onSelect(option) },
                        subtitle = option.url,
                        trailingContent = if (selected == option) {
                            { SelectedCheckmark() }
                        } else {
                            null
                        }
                    )
                }
                Spacer(modifier = Modifier.height(20.dp))
            }
            7 -> {
                // The colour is read through State.value during composition, so changing that
                // State recomposes only this label.
                val row = scope as IconTextRowScope
                val textColor = callback as State<Color>
                row.Label(text = payload as String, color = textColor.value)
            }
            8 -> {
                // The callback is the trailing slot. It is placed at the start of the bottom row,
                // and the fixed icon is placed at the end by SpaceBetween.
                val trailingContent = callback as @Composable () -> Unit
                Column(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Text(text = payload as String, style = LocalEvvolioTypography.current.medium.medium)
                    // weight(1f) inside the Column gives this row the height left after the title.
                    // Alignment.Bottom then keeps the inner row against the bottom edge of the
                    // card.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        verticalAlignment = Alignment.Bottom
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            trailingContent()
                            // The offset shifts the icon 2 dp down when drawn without changing its
                            // measured size, so the row's layout is unaffected.
                            Icon(
                                painter = painterResource(2131231108),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(16.dp)
                                    .offset(x = 0.dp, y = 2.dp),
                                tint = (if (isAppInDarkTheme()) EvvolioColors.dark else EvvolioColors.light).textStrong
                            )
                        }
                    }
                }
            }
            9 -> {
                val onMoreClick = callback as () -> Unit
                // The fixed key and the disabled divider are the same on every use. The content is
                // only the see-all button wired to the callback.
                SectionContainer(
                    state = payload as SectionState,
                    key = "skin_routines_more",
                    showDivider = false,
                    content = { SeeAllButton(onClick = onMoreClick) }
                )
            }
            10 -> {
                // animateItem is a member of LazyItemScope, so the invocation argument must be the
                // lazy item's scope. with(itemScope) brings it into reach for building the
                // modifier.
                val itemScope = scope as LazyItemScope
                val title = (payload as LinkEntry).title
                // The link title serves as both the visible text and the accessibility
                // description.
                NavigationRow(
                    title = title,
                    onClick = callback as () -> Unit,
                    modifier = with(itemScope) { Modifier.animateItem() },
                    iconRes = 2131231257,
                    contentDescription = title
                )
            }
            11 -> {
                // The icon resource may be null; it is passed to the row as is.
                val icon = callback as Int?
                AlertCardRow(text = payload as String, iconRes = icon)
            }
            12 -> {
                // The padding passed at invocation is forwarded to the container unchanged, and
                // each menu click is routed to the view model.
                val contentPadding = scope as PaddingValues
                val viewModel = callback as MenuViewModel
                val items = payload as List<EvvolioMenuItem>
                AppHelpers.SurfaceContainer(
                    menuItems = items,
                    onMenuItemClick = { viewModel.onMenuItemClick(it) },
                    contentPadding = contentPadding
                )
            }
            13 -> {
                // Example: at a maxWidth of 280 dp the row is compact, so the leading spacer is
                // dropped and the label is start-aligned. At 360 dp the spacer is present and the
                // label is centred.
                val constraintsScope = scope as BoxWithConstraintsScope
                val duration = payload as EvvolioDuration
                val arrowRotation = callback as State<Float>
                // Narrow layouts drop the leading spacer and start-align the label.
                val isCompact = constraintsScope.maxWidth < 300.dp
                Row(
                    modifier = Modifier.padding(horizontal = 20.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The 20 dp leading spacer matches the 20 dp arrow icon at the end. This keeps
                    // the weighted Box, and so the centred label, in the middle of the row.
                    if (!isCompact) {
                        Spacer(modifier = Modifier.size(20.dp))
                    }
                    Box(
                        modifier = Modifier
                            .padding(vertical = 16.dp)
                            .weight(1f),
                        contentAlignment = if (isCompact) Alignment.CenterStart else Alignment.Center
                    ) {
                        UiHelpers.IconLabel(
                            icon = { DurationIcon() },
                            label = { DurationText(duration = duration) },
                            textStyle = LocalEvvolioTypography.current.bold.small
                        )
                    }
                    // The rotation is read from the caller's State on each recomposition, so
                    // animating that value turns the arrow.
                    Icon(
                        painter = painterResource(2131231126),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(vertical = 14.dp)
                            .size(20.dp)
                            .rotate(arrowRotation.value)
                    )
                }
            }
            14 -> {
                // Top padding is appended after the caller's modifier, so the caller's own
                // modifiers are applied outside it.
                val modifier = callback as Modifier
                AppHelpers.ProductItemRow(product = payload as ProductItem, modifier = modifier.padding(top = 20.dp))
            }
            15 -> {
                val product = payload as ProductItem
                // Nothing is emitted when the recommendations are null or empty, so this kind can
                // leave no trace in the layout.
                if (!product.recommendedProducts.isNullOrEmpty()) {
                    RecommendedProductsStateContent(
                        items = product.recommendedProducts,
                        onItemClick = callback as (RecommendedProductItem) -> Unit
                    )
                }
            }
            16 -> {
                // Only the second element of the pair is used. Example with three ingredients:
                // divider, row, divider, row, divider, row. The divider sits above the first row
                // and none follows the last one. An empty list draws just that top divider.
                val group = payload as Pair<*, List<Ingredient>>
                val onIngredientClick = callback as (Ingredient) -> Unit
                Column {
                    AppDivider()
                    group.second.forEachIndexed { index, ingredient ->
                        IngredientRow(ingredient = ingredient, onClick = onIngredientClick)
                        if (index != group.second.lastIndex) {
                            AppDivider()
                        }
                    }
                }
            }
            17 -> {
                // Custom content for a Coil subcompose image: the payload is an optional loading
                // slot and the callback an optional error slot. If the current state is Loading or
                // Error and the matching slot is non-null, that slot replaces the default content.
                // Success and Empty states, or a missing slot, fall back to
                // SubcomposeAsyncImageContent. For example, an Error state with a null error slot
                // still draws the default content.
                val imageScope = scope as SubcomposeAsyncImageScope
                // The default image content is drawn unless a state slot handled the current state.
                var drawContent = true
                when (val state = imageScope.painter.state) {
                    is AsyncImagePainter.State.Loading -> {
                        val loading = payload as (@Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit)?
                        if (loading != null) {
                            imageScope.loading(state)
                            drawContent = false
                        }
                    }
                    is AsyncImagePainter.State.Success -> {}
                    is AsyncImagePainter.State.Error -> {
                        val error = callback as (@Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit)?
                        if (error != null) {
                            imageScope.error(state)
                            drawContent = false
                        }
                    }
                    is AsyncImagePainter.State.Empty -> {}
                }
                if (drawContent) {
                    imageScope.SubcomposeAsyncImageContent()
                }
            }
            18 -> {
                // Shows one line of text cut with an ellipsis, styled by the TextStyle passed as
                // the callback.
                Text(
                    text = payload as String,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = callback as TextStyle
                )
            }
            19 -> {
                val itemScope = scope as LazyItemScope
                val homeData = payload as HomeData
                // The bottom padding is applied before animateItem, so the placement animation
                // applies to the padded item.
                SectionHeader(
                    title = homeData.title,
                    subtitle = homeData.subtitle,
                    onClick = callback as () -> Unit,
                    modifier = with(itemScope) { Modifier.padding(bottom = 16.dp).animateItem() }
                )
            }
            // Each hand-off casts the scope to the receiver type its render function declares. The
            // cast runs before the call, so a scope of another type throws here.
            20 -> renderBanners(lazyScope = scope as LazyItemScope)
            21 -> renderCountryChangeSheet(column = scope as ColumnScope)
            22 -> renderManualCountrySheet(column = scope as ColumnScope)
            23 -> renderEntryCards(column = scope as ColumnScope)
            24 -> renderIngredientChart(column = scope as ColumnScope)
            25 -> renderBodyPartCard(column = scope as ColumnScope)
            26 -> renderEffectDescriptions(row = scope as FlowRowScope)
            27 -> renderStateButton(row = scope as RowScope)
            28 -> renderInfoSheet(column = scope as ColumnScope)
            else -> {
                // Shows the topic's description resource as body text, above an outlined button
                // that runs the callback.
                Text(
                    text = stringResource((payload as InfoTopic).descriptionResId),
                    modifier = Modifier.padding(horizontal = 20.dp),
                    style = LocalEvvolioTypography.current.regular.medium
                )
                AppButton(
                    text = stringResource(2131952042),
                    onClick = callback as () -> Unit,
                    modifier = Modifier.padding(20.dp),
                    colors = EvvolioButtonDefaults.outlinedColors()
                )
            }
        }
    }

    /**
     * Draws a compact button that is not full width. Its text is the payload and its click action
     * is the callback, and its size is built inline from fixed dimensions and the bold medium text
     * style.
     */
    @Composable
    private fun renderStateButton(row: RowScope) {
        val size = EvvolioButtonSize(
            36.dp,
            12.dp,
            LocalEvvolioTypography.current.bold.medium,
            PaddingValues(horizontal = 16.dp, vertical = 8.dp),
            20.dp
        )
        AppButton(
            text = payload as String,
            onClick = callback as () -> Unit,
            size = size,
            fullWidth = false
        )
    }

    /**
     * The payload is a ScrollState owned by the caller, so the scroll position survives
     * recomposition and the caller can read or drive it. The text block scrolls, and the outlined
     * button below it stays outside the scrolled area.
     */
    @Composable
    private fun renderInfoSheet(column: ColumnScope) {
        val scrollState = payload as ScrollState
        Column {
            // verticalScroll comes before padding, so the horizontal padding lies inside the
            // scrolled content. weight(1f, fill = false) lets the block shrink to the space left
            // by the button when the text is long, without stretching it when the text is short.
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .padding(horizontal = 20.dp)
                    .weight(1f, fill = false),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                Text(
                    text = stringResource(2131953086),
                    style = LocalEvvolioTypography.current.bold.medium
                )
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    BulletPoint(textRes = 2131953083)
                    BulletPoint(textRes = 2131953084)
                    BulletPoint(textRes = 2131953085)
                    BulletPoint(textRes = 2131953082)
                }
                Text(
                    text = stringResource(2131953087),
                    style = LocalEvvolioTypography.current.bold.medium
                )
            }
            AppButton(
                text = stringResource(2131952042),
                onClick = callback as () -> Unit,
                modifier = Modifier.padding(20.dp),
                size = EvvolioButtonDefaults.defaultSize(),
                colors = EvvolioButtonDefaults.outlinedColors()
            )
        }
    }


    /**
     * Lays out one icon-and-text row per description of the effect, filtered by the selected
     * effect types passed as the callback. Any description whose type is not the string
     * "beneficial" is treated as harmful, with the harmful icon and the error colour.
     */
    @Composable
    private fun renderEffectDescriptions(row: FlowRowScope) {
        val effect = payload as Effect
        val filterType = callback as Collection<EffectType>
        for (description in effect.descriptions) {
            val isBeneficial = description.type == "beneficial"
            // With a single filter selected, only descriptions of the matching kind are shown.
            if (filterType.size >= 2 ||
                (!filterType.contains(EffectType.HARMFUL) || !isBeneficial) &&
                (!filterType.contains(EffectType.BENEFICIAL) || isBeneficial)
            ) {
                Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    Icon(
                        painter = painterResource(if (isBeneficial) 2131231124 else 2131231232),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = if (isBeneficial) {
                            (if (isAppInDarkTheme()) EvvolioColors.dark else EvvolioColors.light).primary.main
                        } else {
                            (if (isAppInDarkTheme()) EvvolioColors.dark else EvvolioColors.light).error.main
                        }
                    )
                    Text(
                        text = description.description,
                        color = (if (isAppInDarkTheme()) EvvolioColors.dark else EvvolioColors.light).textSubtle,
                        style = LocalEvvolioTypography.current.regular.small
                    )
                }
            }
        }
    }

    /**
     * Draws the body part header centred in a full-width row, with the callback cast to the
     * SkinProfile it needs. A status label follows only when the part has a skin type.
     */
    @Composable
    private fun renderBodyPartCard(column: ColumnScope) {
        val part = payload as BodyPart
        Column(modifier = Modifier.padding(top = 16.dp, bottom = 4.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                ScreenComponents.BodyPartHeader(part, callback as SkinProfile)
            }
            part.skinType?.let {
                ScreenHelpers.StatusLabel(
                    it,
                    part.isSensitive,
                    part.type
                )
            }
        }
    }

    /**
     * Each segment is a triple of share, colour and a third value. The legend receives the full
     * triples, while the bar gets only the share and colour pairs through destructuring. The chart
     * is centred horizontally in the padded column.
     */
    @Composable
    private fun renderIngredientChart(column: ColumnScope) {
        val item = payload as SuitabilityType
        val segments = callback as List<Triple<Double, Color, *>>
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 20.dp)
        ) {
            UiHelpers.IconLabel(
                icon = { SuitabilityIcon(type = item) },
                label = { SuitabilityTitle(type = item) },
                spacing = 4.dp,
                textStyle = LocalEvvolioTypography.current.medium.medium
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = stringResource(item.subtitleResId),
                style = LocalEvvolioTypography.current.regular.small
            )

            Spacer(modifier = Modifier.height(14.dp))
            AppDivider()
            Spacer(modifier = Modifier.height(14.dp))
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                content = { SegmentLegend(segments = segments) }
            )
            Spacer(modifier = Modifier.height(19.dp))
            ChartComponents.SegmentBar(
                segments = segments.map { (share, color) -> share to color },
                modifier = Modifier.align(Alignment.CenterHorizontally),
                backgroundColor = Color.Transparent
            )
        }
    }

    /**
     * Shows the product and brand names, each cut to one line, then the product image and one
     * tappable star per Review2Entry, in declaration order. The weighted spacers on both sides
     * centre the stars in the space beside the image. Tapping a star passes that entry to the
     * callback.
     */
    @Composable
    private fun renderEntryCards(column: ColumnScope) {
        val review = payload as Review2
        val onRate = callback as (Review2Entry) -> Unit
        Column(modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp)) {
            Text(
                text = review.productName,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalEvvolioTypography.current.regular.small
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = review.brandName,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalEvvolioTypography.current.medium.medium
            )
            Spacer(modifier = Modifier.height(12.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                ProductImage(imageUrl = review.imageUrl, size = 72.dp, cornerRadius = 8.dp)
                Spacer(modifier = Modifier.weight(1f))
                Review2Entry.entries.forEach {
                    Surface(
                        modifier = Modifier
                            .width(36.dp)
                            .height(48.dp)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = ripple(bounded = false, radius = 20.dp),
                                role = Role.Button,
                                onClick = { onRate(it) }
                            ),
                        color = Color.Transparent,
                        contentColor = (if (isAppInDarkTheme()) EvvolioColors.dark else EvvolioColors.light).contentPrimary,
                        content = { ReviewStarIcon() }
                    )
                }
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }

    /**
     * Forwards the four country fields of the manual change unchanged and routes the sheet's
     * result to the view model's manual-change handler.
     */
    @Composable
    private fun renderManualCountrySheet(column: ColumnScope) {
        val original = payload as ManualCountryChange
        val viewModel = callback as HomeViewModel
        ManualCountryUtils.showManualCountry(
            currentCountry = original.currentCountry,
            targetCountry = original.targetCountry,
            currentCountryEmoji = original.currentCountryEmoji,
            targetCountryEmoji = original.targetCountryEmoji,
            onResult = viewModel::onManualCountryChangeResult
        )
    }

    /**
     * Unlike the manual sheet, only the new country is passed, and the result goes to the
     * automatic-change handler.
     */
    @Composable
    private fun renderCountryChangeSheet(column: ColumnScope) {
        val target = payload as AutomaticCountryChange
        val viewModel = callback as HomeViewModel
        AppUtils.showCountryChange(
            targetCountry = target.newCountry,
            onResult = viewModel::onAutomaticCountryChangeResult
        )
    }

    /**
     * StateComponent receives the banners state with an emptiness test and a content key equal to
     * the list size, so a change in banner count changes the content key. The banner content
     * receives the whole HomeData and forwards clicks to the untyped callback.
     */
    @Composable
    private fun renderBanners(lazyScope: LazyItemScope) {
        val state = payload as HomeData
        val onBannerClick = callback as (Any?) -> Unit
        StateComponent(
            state = state.banners,
            modifier = with(lazyScope) { Modifier.padding(bottom = 20.dp).animateItem() },
            isEmpty = { it.isEmpty() },
            key = "banners",
            contentKey = { it.size },
            content = { HomeBanners(homeData = state, onBannerClick = onBannerClick) }
        )
    }
}

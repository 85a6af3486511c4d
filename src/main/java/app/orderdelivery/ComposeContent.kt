/*
 * Renders many small Compose UI fragments from one class that holds an integer kind and three
 * untyped slots. The invoke operator switches on kind, casts first, second and third to the types
 * that branch needs, and draws the fragment. Kinds 13 to 24 go to private composables, and the
 * others are drawn inline. The scope argument carries whatever the calling lambda receives, such
 * as PaddingValues, a LazyItemScope, a ColumnScope, an inner text field or a product list. A kind
 * paired with slots of other types fails with a ClassCastException during composition.
 */
package app.orderdelivery

import android.content.res.Configuration
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.callbacks.BoundCallback
import app.cart.CartData
import app.cart.CartItemCallback
import app.cart.CartItemsList
import app.cart.CartViewModel
import app.cart.ForwardingCallback
import app.cart.SelectionCheck
import app.catalog.CatalogCallback
import app.catalog.ProductListContent
import app.common.IndicatorContent
import app.common.ViewModelCallback
import app.filters.FilterGroup
import app.filters.FilterLayout
import app.filters.FilterStyle
import app.form.FieldFormat
import app.form.FieldLabel
import app.form.FormField
import app.form.FormTextField
import app.forms.FormUiState
import app.form.rememberFormFieldState
import app.gallery.PageChangeCallback
import app.gallery.PageConfirmCallback
import app.home.DataMapper
import app.home.HomeUiState
import app.home.PromotionsSection
import app.home.RowContentBuilder
import app.home.RowData
import app.inbox.InboxState
import app.media.AttachmentType
import app.navigation2.AppNavigator
import app.options.OptionSelectCallback
import app.options.OptionsController
import app.options.OptionsStateCallback
import app.account.AccountCallback
import app.account.AccountViewModel
import app.orderactions.OrderActionsSheet
import app.orderactions.OrderActionsViewModel
import app.orderactions.OrderSummary
import app.orderactions.ProductsPicker
import app.orderdelivery.state.OrderDeliveryDetailsBottomSheetState
import app.orderdetail.PackageItem
import app.orderdetail.ui.OrderDetailSheet
import app.orders.NoOpCallback
import app.orders.OrderDetailsViewModel
import app.orders.OrderStatus
import app.orders.StatusNote
import app.pager.ImagePager
import app.returns.Available
import app.returns.ProductSelectAction
import app.returns.QuantityCallback
import app.returns.Selectable
import app.reviews.ReviewCard
import app.sections.SectionContent
import app.sections.SectionsUiState
import app.sections.SuggestionsList
import app.settings.SettingSwitch
import app.settings.ToggleSetting
import app.flow3.BaseScreenState as ScreenState
import app.theme4.EvvolioColors as AppColors
import app.theme4.Illustrations
import app.theme.LocalAppTypography
import app.theme.currentInputColors
import app.theme4.isDarkTheme
import app.ui.badge.BadgeColor
import app.ui.badge.StatusBadge
import app.ui.buttons.secondaryButtonStyle
import app.ui.card.CardStyle
import app.ui.card.LocalCardContentColor
import app.home3.LoadingIndicator
import app.ui.common.rememberActionHandler
import app.ui.components.AppLazyColumn
import app.ui.components.AppLazyRow
import app.ui.components.BulletText
import app.ui.components.EmptyState
import app.ui.components.EmptyStateWithAction
import app.ui.components.FilterChips
import app.ui.components.ProductsSection
import app.ui.components.SelectableOption
import app.buttons.AvailabilityState as ButtonState
import app.ui.core.PrimaryButton
import app.ui.core.SheetCloseButton
import app.ui.core.SheetDivider
import app.ui.core.buildHighlightedText
import app.ui.core.capitalizeFirst
import app.ui.media.InboxList
import app.ui.media.ProductThumbnail
import app.ui.components.loadingPlaceholder
import app.ui.rows.ActionRow
import app.ui.rows.DotSeparatedText
import app.ui.text.SearchPlaceholder
import app.ui.widgets.AttachmentPreview
import app.ui.widgets.QuantityButton
import app.ui.widgets.StatusBarSpacer
import app.ui.modifier.screenModifier
import com.evvolio.android.data.model.CompletionState
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.UserReview
import com.evvolio.android.data.model.format
import com.evvolio.android.data.model.mapData
import java.util.Locale

/**
 * The whole meaning of an instance rests on kind. The constructor chosen only decides which
 * argument lands in which slot, and each branch reads the slots back under its own casts.
 */
class ComposeContent {
    /**
     * Selects the branch in invoke. Values 0 to 25 have their own branches, and any other value
     * falls to the empty-search branch.
     */
    val kind: Int
    /**
     * Untyped slot whose type depends on kind. For example it is a State for kinds 0 and 24, a
     * FilterGroup for 1, a click lambda for 2 and a Configuration for 16.
     */
    val first: Any?
    val third: Any?
    val second: Any?

    constructor(configuration: Configuration, titleStyle: TextStyle, navigator: AppNavigator) {
        // Kind is fixed at 16, so this constructor always routes to topBarContent. That method
        // reads first as Configuration, second as AppNavigator and third as TextStyle, which
        // matches these assignments.
        kind = 16
        first = configuration
        third = titleStyle
        second = navigator
    }

    /**
     * The parameter order differs from the slot names: the MutableState goes into first, not into
     * a slot named after its position. This suits branches that read a MutableState from first, as
     * confirmationSheet does.
     */
    constructor(second: Any?, third: Any?, state: MutableState<*>, kind: Int) {
        this.kind = kind
        this.second = second
        this.third = third
        first = state
    }

    /**
     * General form in which each argument goes to the slot of the same name, so the caller must
     * order them as the chosen kind's branch expects.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Several kinds cast scope. Kinds 6, 9 and 10 and productList read it as PaddingValues, and
     * kinds 11 and 12 and two delegated items read it as LazyItemScope. Kind 4 reads it as
     * ColumnScope, kind 23 as the inner text field and kind 25 as the product list. The remaining
     * kinds ignore it.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any?) {
        // Each branch casts only the slots it uses, so unused slots may hold anything, including
        // null.
        when (kind) {
            0 -> {
                val sheetState = first as State<ScreenState<*>>
                // While loading, only the indicator is drawn and data is never read, so data may
                // still be null at that point.
                if (sheetState.value.loading) {
                    LoadingIndicator(Modifier.fillMaxWidth())
                } else {
                    // Data is cast as nullable. Null data or a null order draws nothing, so the
                    // sheet stays empty rather than failing.
                    val order = (sheetState.value.data as OrderDeliveryDetailsBottomSheetState?)?.order
                    if (order != null) {
                        val navigator = second as AppNavigator
                        // Keyed on navigator and order, so the callback is rebuilt when the order
                        // changes instead of keeping the first order it saw.
                        val onPackageClick = remember(navigator, order) { BoundCallback(2, navigator, order) }
                        val viewModel = third as OrderDetailsViewModel
                        // Keyed on navigator and viewModel, for the same reason as the package
                        // callback above.
                        val onActionClick = remember(navigator, viewModel) { BoundCallback(3, navigator, viewModel) }
                        // The bound reference navigator::navigateUp is passed as the fourth
                        // callback.
                        OrderDetailSheet(order, onPackageClick, onActionClick, navigator::navigateUp)
                    }
                }
            }
            1 -> {
                // Draws one Card per option, and an empty option list draws nothing. The layout
                // and style casts repeat on every pass of the loop but always give the same
                // values.
                for (option in (first as FilterGroup).options) {
                    val layout = second as FilterLayout
                    val style = third as FilterStyle
                    Card(
                        modifier = Modifier.padding(layout.contentPadding),
                        shape = style.shape,
                        colors = style.cardColors,
                    ) {
                        Text(option.label)
                    }
                }
            }
            2 -> {
                // Only the content color is taken from the FilterStyle. The first slot is the
                // click lambda and is handed to the button as it is.
                val colors = ButtonDefaults.textButtonColors(contentColor = (second as FilterStyle).buttonColor)
                val label = third as String
                TextButton(onClick = first as () -> Unit, colors = colors) {
                    Text(label)
                }
            }
            3 -> {
                // The Box lets the SelectionCheck further down sit over the top-end corner of the
                // row without taking part in its layout.
                Box {
                    Row(
                        modifier = Modifier.padding(20.dp),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        val item = second as PackageItem
                        // Top alignment keeps the thumbnail level with the name when the column
                        // below grows with a badge or a quantity button.
                        ProductThumbnail(item.imageUrl, 48, 8, Modifier.align(Alignment.Top))
                        val action = first as ProductSelectAction
                        // Computed once and used twice: to reserve space beside the name and to
                        // gate the quantity button.
                        val isSelectable = action is Selectable
                        Column(Modifier.weight(1f)) {
                            Row(verticalAlignment = Alignment.Top) {
                                Text(
                                    text = item.name,
                                    modifier = Modifier.weight(1f),
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = LocalAppTypography.current.body.regular,
                                )
                                if (isSelectable) {
                                    // Reserves 24dp so an ellipsized name stops short of the
                                    // SelectionCheck, which is drawn over the TopEnd corner.
                                    Spacer(Modifier.width(24.dp))
                                }
                            }
                            Spacer(Modifier.height(6.dp))
                            val unit = item.unit
                            // listOfNotNull drops a missing unit. For example, with unit null only
                            // the formatted amount is shown, as a single segment with no dot.
                            DotSeparatedText(
                                listOfNotNull(unit?.format(), item.amount.format()),
                                style = LocalAppTypography.current.body.regular,
                            )
                            // Available takes precedence: the badge is shown and the quantity
                            // button is skipped. The quantity button appears only for a Selectable
                            // item with quantity above 1, so a quantity of 1 shows nothing here.
                            if (action is Available) {
                                Spacer(Modifier.height(6.dp))
                                StatusBadge(stringResource(2131953231), true, BadgeColor.BLUE)
                            } else if (isSelectable && item.quantity > 1) {
                                Spacer(Modifier.height(12.dp))
                                val onQuantityClick = third as (Any?) -> Unit
                                // Keyed on the callback and the item, so a new item gets a new
                                // QuantityCallback.
                                val onClick = remember(onQuantityClick, item) { QuantityCallback(onQuantityClick, item, 1) }
                                QuantityButton(item.quantityLabel, onClick)
                            }
                        }
                    }
                    // Read again outside the Column so the smart cast to Selectable can give
                    // isSelected for the overlay check.
                    val action = first as ProductSelectAction
                    if (action is Selectable) {
                        SelectionCheck(Modifier.padding(16.dp).align(Alignment.TopEnd), action.isSelected)
                    }
                }
            }
            4 -> {
                // ColumnScope is needed only to center the pager horizontally through align.
                val columnScope = scope as ColumnScope
                val pageState = third as MutableIntState
                // Reading intValue during composition subscribes this branch to page changes, so
                // the pager is redrawn on each page change.
                val page = pageState.intValue
                val modifier = with(columnScope) { Modifier.align(Alignment.CenterHorizontally) }
                // Remembered without keys, so it is created once at this call site and keeps the
                // pageState seen at first composition.
                val onPageChange = remember { PageChangeCallback(pageState, 0) }
                // Also remembered without keys, so one indicator instance lives for the whole time
                // this branch is composed.
                val indicator = remember { IndicatorContent(1) }
                ImagePager(first as List<*>, modifier, page, onPageChange, 0, null, Color.Transparent, null, true, indicator)
                val buttonText = stringResource(2131953401)
                val onConfirm = second as (Any?) -> Unit
                // Keyed only on onConfirm. The pageState it captures is the one present when
                // onConfirm last changed.
                val onClick = remember(onConfirm) { PageConfirmCallback(onConfirm, pageState, 0) }
                PrimaryButton(buttonText, onClick, Modifier.padding(20.dp))
            }
            5 -> {
                val setting = first as ToggleSetting
                val onToggle = second as (Any?, Any?) -> Unit
                val key = third as String
                // Keyed on onToggle and key, so each setting key gets its own bound callback.
                val onCheckedChange = remember(onToggle, key) { BoundCallback(13, onToggle, key) }
                // The switch shows setting.isChecked and changes only through the callback.
                // Whether it is enabled comes from the setting itself.
                SettingSwitch(checked = setting.isChecked, onCheckedChange = onCheckedChange, enabled = setting.isEnabled)
            }
            6 -> {
                val padding = scope as PaddingValues
                val inbox = first as InboxState?
                if (inbox == null) {
                    Box {}
                } else if (inbox.items.isEmpty()) {
                    // The illustration set follows the current theme, dark or light.
                    val illustrations = if (isDarkTheme()) Illustrations.Dark else Illustrations.Light
                    val title = stringResource(2131953245)
                    val message = stringResource(2131953243)
                    val buttonText = stringResource(2131953244)
                    // An empty list shows the empty state. Its button uses the same second-slot
                    // lambda that InboxList receives as its second argument when items exist.
                    EmptyStateWithAction(
                        illustrations.emptyInbox,
                        title,
                        message,
                        screenModifier().padding(padding),
                        buttonText = buttonText,
                        onButtonClick = second as () -> Unit,
                    )
                } else {
                    // First is cast again, this time as non-null, which is sound because the null
                    // case returned earlier.
                    InboxList(first as InboxState, second as () -> Unit, third as (Any?) -> Unit, padding)
                }
            }
            7 -> {
                val actionHandler = rememberActionHandler()
                val data = first as RowData
                val onItemClick = second as (Any?) -> Unit
                val onShowAll = third as () -> Unit
                // The row content is rebuilt when any of the four inputs changes. The trailing 3
                // is passed to RowContentBuilder unchanged.
                val content = remember(data, actionHandler, onItemClick, onShowAll) {
                    RowContentBuilder(data, actionHandler, onItemClick, onShowAll, 3)
                }
                // Items are spaced 20dp apart with 20dp edge padding and are centered vertically.
                AppLazyRow(
                    contentPadding = PaddingValues(horizontal = 20.dp),
                    horizontalArrangement = Arrangement.spacedBy(20.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    content = content,
                )
            }
            8 -> {
                val style = first as CardStyle
                val content = third as @Composable () -> Unit
                val contentPadding = second as PaddingValues
                // Every read of LocalCardContentColor inside content gets style.contentColor, so
                // nested text and icons take the card's color without it being passed down.
                CompositionLocalProvider(LocalCardContentColor provides style.contentColor) {
                    Box(Modifier.padding(contentPadding)) {
                        content()
                    }
                }
            }
            9 -> {
                val padding = scope as PaddingValues
                // Modifier order matters here. Both paddings come after verticalScroll, so they
                // apply inside the scrolled content, and the scaffold padding scrolls along with
                // the form.
                Column(
                    Modifier.fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = 20.dp)
                        .padding(padding),
                ) {
                    Spacer(Modifier.height(8.dp))
                    // The field state is created from first as a FormField, with the default field
                    // format.
                    val fieldState = rememberFormFieldState(first as FormField, FieldFormat.Default)
                    val form = second as FormUiState
                    val isSubmitting = form.isSubmitting
                    val isLocked = form.isLocked
                    // The field is disabled while a submit is running or the form is locked.
                    val enabled = !isSubmitting && !isLocked
                    FormTextField(
                        state = fieldState,
                        modifier = Modifier.fillMaxWidth().loadingPlaceholder(false),
                        enabled = enabled,
                        label = FieldLabel,
                        keyboardOptions = KeyboardOptions(autoCorrectEnabled = false, keyboardType = KeyboardType.Email),
                    )
                    Spacer(Modifier.height(20.dp))
                    // Precedence runs submitting, then locked, then validity. For example,
                    // isSubmitting true with isLocked true gives Loading, and an unlocked, idle
                    // form with invalid input gives Disabled.
                    val buttonState = if (form.isSubmitting) {
                        ButtonState.Loading
                    } else if (isLocked) {
                        ButtonState.Disabled
                    } else if (form.input.isValid) {
                        ButtonState.Enabled
                    } else {
                        ButtonState.Disabled
                    }
                    // The third slot is the submit action. The button's state, not this lambda,
                    // decides whether it can be pressed.
                    PrimaryButton(stringResource(2131951716), third as () -> Unit, state = buttonState)
                    Spacer(Modifier.height(20.dp))
                }
            }
            10 -> {
                val padding = scope as PaddingValues
                // The cart state may be null, and its data may be absent. In either case
                // hasPendingChanges falls back to false.
                val cartState = first as State<ScreenState<*>>?
                val hasPendingChanges = (cartState?.value?.data as CartData?)?.hasPendingChanges ?: false
                val viewModel = third as CartViewModel
                // Both callbacks are keyed on the viewModel, so they are rebuilt only when a
                // different view model is supplied.
                val onItemAction = remember(viewModel) { CartItemCallback(viewModel, 0) }
                val onRefresh = remember(viewModel) { ViewModelCallback(viewModel, 9) }
                // The second slot holds the cart item list, which is passed through without a cast
                // to a specific element type.
                CartItemsList(second as List<*>, hasPendingChanges, onItemAction, onRefresh, padding)
            }
            11 -> {
                val itemScope = scope as LazyItemScope
                val sections = (first as SectionsUiState).sections
                val onSelect = third as (Any?) -> Unit
                // Keyed on onSelect. The trailing 2 is passed to ForwardingCallback unchanged.
                val onSectionSelect = remember(onSelect) { ForwardingCallback(onSelect, 2) }
                // animateItem needs the LazyItemScope receiver, which is why scope is cast here.
                val modifier = with(itemScope) { Modifier.animateItem() }
                SectionContent(sections, second as (Any?) -> Unit, onSectionSelect, modifier)
            }
            12 -> {
                val itemScope = scope as LazyItemScope
                val home = first as HomeUiState
                val products = home.products
                // The outer 12dp bottom padding sits outside the background, so that gap stays
                // uncolored. The 16dp bottom and 20dp side paddings fall inside the colored area,
                // and animateContentSize smooths height changes when the section expands or
                // shrinks.
                val modifier = with(itemScope) {
                    Modifier.padding(bottom = 12.dp)
                        .background((if (isDarkTheme()) AppColors.Dark else AppColors.Light).main)
                        .padding(bottom = 16.dp)
                        .padding(horizontal = 20.dp)
                        .animateContentSize()
                        .animateItem()
                }
                // home.showAll is passed as it is, together with a show-all lambda from second and
                // an item callback from third.
                ProductsSection(products, home.showAll, second as () -> Unit, third as (Any?) -> Unit, modifier)
            }
            // Kinds 13 to 24 go to private composables that read the same three slots and receive
            // scope unchanged.
            13 -> FrameworkLegacyNavigator(scope)
            14 -> paymentOptionsSheet(scope)
            15 -> productList(scope)
            16 -> topBarContent(scope)
            17 -> reviewItem(scope)
            18 -> orderStatusCard(scope)
            19 -> completionCard(scope)
            20 -> amountCard(scope)
            21 -> contactOptionsSheet(scope)
            22 -> confirmationSheet(scope)
            23 -> textFieldContent(scope)
            24 -> actionButtonsSheet(scope)
            25 -> {
                // In kind 25 the data arrives through scope, and all three slots are callbacks
                // passed to ProductsPicker.
                val products = scope as List<*>
                ProductsPicker(products, first as (Any?) -> Unit, second as (Any?) -> Unit, third as (Any?) -> Unit, null)
            }
            else -> {
                // The fallback for any unknown kind draws an empty-search state whose close action
                // is the second-slot lambda.
                val illustrations = if (isDarkTheme()) Illustrations.Dark else Illustrations.Light
                val title = stringResource(2131953316)
                val message = stringResource(2131951962)
                val onClose = second as () -> Unit
                EmptyState(illustrations.emptySearch, title, message, action = { SheetCloseButton(onClose) })
                // Suggestions appear only when the first-slot list is non-empty, and in that case
                // they are drawn after the empty state.
                if ((first as List<*>).isNotEmpty()) {
                    Column(Modifier.background((if (isDarkTheme()) AppColors.Dark else AppColors.Light).bgPrimary)) {
                        Spacer(Modifier.height(20.dp))
                        val heading = stringResource(2131953301)
                        Text(
                            heading,
                            Modifier.padding(horizontal = 20.dp),
                            style = LocalAppTypography.current.headline.small,
                        )
                        // Suggestions get 20dp side padding and 16dp top and bottom padding, on
                        // the same primary background as the column around them.
                        val contentPadding = PaddingValues(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 16.dp)
                        val background = (if (isDarkTheme()) AppColors.Dark else AppColors.Light).bgPrimary
                        SuggestionsList(first as List<*>, third as (Any?) -> Unit, null, contentPadding, background)
                    }
                }
            }
        }
    }

    /**
     * Maps the home promotions through a DataMapper before they reach PromotionsSection, and
     * animates the item as a lazy-list entry.
     */
    @Composable
    private fun FrameworkLegacyNavigator(scope: Any?) {
        // Renders the data state content inside the lazy item.
        val itemScope = scope as LazyItemScope
        val promotions: DataState = (first as HomeUiState).promotions
        // Remembered without a key, so one mapper is created and reused on every recomposition.
        val mapper = remember { DataMapper(1) }
        // mapData is not remembered, so it runs again on every recomposition of this item.
        val dataState = promotions.mapData(mapper)
        // The 12dp bottom gap comes first, then size animation, then the placement animation that
        // comes from LazyItemScope.
        val modifier = with(itemScope) { Modifier.padding(bottom = 12.dp).animateContentSize().animateItem() }
        @Suppress("UNCHECKED_CAST")
        PromotionsSection(dataState, second as (Any?) -> Unit, third as (Any?) -> Unit, modifier)
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun paymentOptionsSheet(scope: Any?) {
        Column(Modifier.padding(bottom = 20.dp)) {
            val subtitle = stringResource(2131953145)
            val selectedOption = first as State<Int>
            val controller = second as OptionsController
            // Cast only to Function<*>, so any function type is accepted and passed unchanged to
            // OptionSelectCallback.
            val onDone = third as Function<*>
            SelectableOption(
                2131953146,
                2131231272,
                selectedOption.value == -1,
                remember(controller, onDone) { OptionSelectCallback(controller, onDone, 0) },
                subtitle,
            )
            SheetDivider()
            SelectableOption(
                2131953147,
                2131231273,
                selectedOption.value == 1,
                remember(controller, onDone) { OptionSelectCallback(controller, onDone, 1) },
            )
            SheetDivider()
            SelectableOption(
                2131953144,
                2131231271,
                selectedOption.value == 2,
                remember(controller, onDone) { OptionSelectCallback(controller, onDone, 2) },
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun productList(scope: Any?) {
        // The outer padding comes before the scaffold padding, so both apply and their widths add
        // up.
        val padding = scope as PaddingValues
        Column(Modifier.padding(horizontal = 20.dp).padding(padding)) {
            StatusBarSpacer()
            val selection = second as SnapshotStateList<Any?>
            // Remembered without a key, so the callback keeps the selection list seen at first
            // composition.
            val onToggle = remember { CatalogCallback(selection, 29) }
            val products = first as List<*>
            FilterChips(products, selection, onToggle)
            // Keyed on products only. A new product list rebuilds the content, while the same
            // selection list is reused.
            val content = remember(products) { ProductListContent(1, products, selection) }
            // weight(1f) makes the list take the height left below the chips. The caller owns the
            // LazyListState, so the scroll position lives outside this composable.
            AppLazyColumn(
                modifier = Modifier.weight(1f).padding(top = 10.dp),
                state = third as LazyListState,
                content = content,
            )
        }
    }

    /**
     * Used only by kind 16, which the first constructor sets together with the Configuration,
     * navigator and style it needs.
     */
    @Composable
    private fun topBarContent(scope: Any?) {
        Column(
            modifier = Modifier.padding(horizontal = 20.dp).padding(bottom = 20.dp),
            verticalArrangement = Arrangement.spacedBy(((first as Configuration).screenHeightDp * 0.043).dp),
        ) {
            Text(stringResource(2131952797), style = third as TextStyle)
            val buttonText = stringResource(2131952042)
            val navigator = second as AppNavigator
            // The button uses the secondary style and navigates up when pressed.
            PrimaryButton(buttonText, navigator::navigateUp, style = secondaryButtonStyle())
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun reviewItem(scope: Any?) {
        // A review item in a lazy list, drawn on the main theme background.
        val itemScope = scope as LazyItemScope
        val reviews = third as List<*>?
        val modifier = with(itemScope) {
            Modifier.background((if (isDarkTheme()) AppColors.Dark else AppColors.Light).main)
                .padding(horizontal = 20.dp)
                .padding(top = if (!reviews.isNullOrEmpty()) 20.dp else 0.dp, bottom = 20.dp)
                .animateItem()
        }
        // First is the review to show, and second is its click lambda.
        ReviewCard(first as UserReview, second as () -> Unit, modifier)
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun orderStatusCard(scope: Any?) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(start = 20.dp, end = 20.dp, bottom = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val status = second as OrderStatus
            // UNKNOWN has no image, and CREATED and CONFIRMED share the same image.
            val imageRes = when (status) {
                OrderStatus.UNKNOWN -> null
                OrderStatus.CREATED, OrderStatus.CONFIRMED -> 2131231314
                OrderStatus.PACKED -> 2131231315
                OrderStatus.SHIPPED -> 2131231316
                OrderStatus.DELIVERED -> 2131231313
                OrderStatus.CANCELLED -> 2131231312
            }
            if (imageRes != null) {
                Image(
                    painterResource(imageRes),
                    null,
                    Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth,
                )
            }
            // CREATED and CONFIRMED also share one label, so they read the same to the user.
            val labelRes = when (status) {
                OrderStatus.UNKNOWN -> null
                OrderStatus.CREATED -> 2131952979
                OrderStatus.CONFIRMED -> 2131952979
                OrderStatus.PACKED -> 2131952980
                OrderStatus.SHIPPED -> 2131952981
                OrderStatus.DELIVERED -> 2131952978
                OrderStatus.CANCELLED -> 2131952977
            }
            // For UNKNOWN the label is null, which leaves text null, and the sentence is skipped.
            val label = if (labelRes == null) null else stringResource(labelRes)
            val text = if (label == null) {
                null
            } else {
                // The label is both a format argument of the full sentence, next to the third-slot
                // string, and the substring drawn in bold.
                buildHighlightedText(
                    stringResource(2131952976, third as String, label),
                    label,
                    SpanStyle(fontWeight = FontWeight.Bold),
                )
            }
            if (text != null) {
                Text(
                    text,
                    textAlign = TextAlign.Center,
                    style = LocalAppTypography.current.regular.medium,
                )
            }
        }
        // takeIf turns an empty list into null, so no rows and no dividers are drawn. Otherwise a
        // divider precedes each note.
        val notes = (first as List<StatusNote>).takeIf { it.isNotEmpty() }
        if (notes != null) {
            for (note in notes) {
                SheetDivider()
                val title = stringResource(
                    when (note) {
                        StatusNote.ON_TIME -> 2131952990
                        StatusNote.DELAYED -> 2131952986
                        StatusNote.FAILED -> 2131952992
                        StatusNote.RESCHEDULED -> 2131952988
                    },
                )
                val subtitle = stringResource(
                    when (note) {
                        StatusNote.ON_TIME -> 2131952989
                        StatusNote.DELAYED -> 2131952985
                        StatusNote.FAILED -> 2131952991
                        StatusNote.RESCHEDULED -> 2131952987
                    },
                )
                val iconRes = when (note) {
                    StatusNote.ON_TIME -> 2131231208
                    StatusNote.DELAYED -> 2131231193
                    StatusNote.FAILED -> 2131231209
                    StatusNote.RESCHEDULED -> 2131231194
                }
                // The tint follows severity: primary for on time, warning for delayed or
                // rescheduled, and error for failed.
                val iconTint = when (note) {
                    StatusNote.ON_TIME -> (if (isDarkTheme()) AppColors.Dark else AppColors.Light).primary.main
                    StatusNote.DELAYED, StatusNote.RESCHEDULED ->
                        (if (isDarkTheme()) AppColors.Dark else AppColors.Light).warning.main
                    StatusNote.FAILED -> (if (isDarkTheme()) AppColors.Dark else AppColors.Light).error.main
                }
                // Remembered inside the loop, so each note position gets its own instance. The
                // rows are drawn without an arrow and without trailing content.
                val onClick = remember { NoOpCallback(0) }
                ActionRow(
                    title = title,
                    onClick = onClick,
                    iconRes = iconRes,
                    iconTint = iconTint,
                    subtitle = subtitle,
                    trailing = null,
                    showArrow = false,
                )
            }
        }
    }

    @Composable
    private fun completionCard(scope: Any?) {
        Column(Modifier.padding(20.dp)) {
            AttachmentPreview(first as List<*>, AttachmentType.OTHER, false)
            Spacer(Modifier.height(20.dp))
            SheetDivider()
            Text(
                stringResource(2131952832),
                Modifier.padding(top = 20.dp, bottom = 16.dp),
                style = LocalAppTypography.current.headline.large,
            )
            BulletText(text = stringResource(2131952793))
            BulletText(modifier = Modifier.padding(top = 8.dp), text = stringResource(2131952794))
            BulletText(modifier = Modifier.padding(top = 8.dp), text = stringResource(2131952795))
            val buttonText = stringResource(
                when (second as CompletionState) {
                    CompletionState.STARTED -> 2131952789
                    else -> 2131952791
                },
            )
            @Suppress("UNCHECKED_CAST")
            PrimaryButton(buttonText, third as () -> Unit, Modifier.padding(top = 20.dp))
        }
    }

    @Composable
    private fun amountCard(scope: Any?) {
        Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Only the first letter is capitalized, using the supplied Locale, so case rules
            // follow that locale.
            val title = capitalizeFirst(first as String, second as Locale)
            Text(
                title,
                Modifier.loadingPlaceholder(false),
                style = LocalAppTypography.current.label.regular,
            )
            // The third slot is shown in the subtle text color under the title.
            Text(
                third as String,
                Modifier.loadingPlaceholder(false),
                color = (if (isDarkTheme()) AppColors.Dark else AppColors.Light).textSubtle,
                style = LocalAppTypography.current.body.regular,
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun contactOptionsSheet(scope: Any?) {
        Column(Modifier.padding(bottom = 20.dp)) {
            ActionRow(
                title = stringResource(2131953137),
                onClick = first as () -> Unit,
                iconRes = 2131231151,
                subtitle = stringResource(2131953138),
            )
            SheetDivider()
            ActionRow(
                title = stringResource(2131953135),
                onClick = second as () -> Unit,
                iconRes = 2131231261,
                subtitle = stringResource(2131953136),
            )
            SheetDivider()
            ActionRow(
                title = stringResource(2131953133),
                onClick = third as () -> Unit,
                iconRes = 2131231159,
                subtitle = stringResource(2131953134),
            )
        }
    }

    @Composable
    private fun confirmationSheet(scope: Any?) {
        val title = stringResource(2131952858)
        val subtitle = stringResource(2131952857)
        val iconTint = (if (isDarkTheme()) AppColors.Dark else AppColors.Light).textStrong
        val viewModel = second as AccountViewModel
        // Keyed on the view model, so the callback follows a change of viewModel.
        val onFirstClick = remember(viewModel) { AccountCallback(viewModel, 12) }
        ActionRow(title = title, onClick = onFirstClick, iconRes = 2131231250, iconTint = iconTint, subtitle = subtitle)
        SheetDivider()
        val secondTitle = stringResource(2131952855)
        val secondSubtitle = stringResource(2131952854)
        val titleColor = (if (isDarkTheme()) AppColors.Dark else AppColors.Light).error.main
        val controller = third as OptionsController
        // Keyed only on controller, so the MutableState captured is the one present when the
        // controller last changed.
        val onSecondClick = remember(controller) { OptionsStateCallback(controller, first as MutableState<*>, 1) }
        ActionRow(
            title = secondTitle,
            onClick = onSecondClick,
            titleColor = titleColor,
            iconRes = 2131231274,
            subtitle = secondSubtitle,
        )
        // A 20dp spacer closes the sheet below the last row.
        Spacer(Modifier.height(20.dp))
    }

    @Composable
    private fun textFieldContent(scope: Any?) {
        val innerTextField = scope as @Composable () -> Unit
        val text = first as String?
        TextFieldDefaults.DecorationBox(
            value = text ?: "",
            innerTextField = innerTextField,
            enabled = true,
            singleLine = false,
            visualTransformation = VisualTransformation.None,
            interactionSource = second as InteractionSource,
            placeholder = SearchPlaceholder,
            colors = TextFieldDefaults.colors(
                focusedContainerColor = currentInputColors().container,
                unfocusedContainerColor = currentInputColors().container,
                disabledContainerColor = currentInputColors().container,
                selectionColors = third as TextSelectionColors,
                focusedIndicatorColor = currentInputColors().container,
                unfocusedIndicatorColor = currentInputColors().container,
            ),
            contentPadding = PaddingValues(0.dp),
        )
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun actionButtonsSheet(scope: Any?) {
        val sheetState = first as State<ScreenState<*>>
        if (sheetState.value.loading) {
            LoadingIndicator(Modifier.fillMaxWidth())
        } else {
            val order = sheetState.value.data as OrderSummary?
            val navigator = second as AppNavigator
            val viewModel = third as OrderActionsViewModel
            OrderActionsSheet(
                order,
                navigator::navigateUp,
                viewModel::onReturnItemsClick,
                viewModel::onDownloadInvoiceClick,
            )
        }
    }
}

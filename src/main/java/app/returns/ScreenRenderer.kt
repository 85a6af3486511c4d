/*
 * Renders one of many Compose screens or screen parts from a single class, where the integer kind
 * picks the branch in invoke. The three untyped fields callback, data and owner are cast to
 * whatever that branch expects, so whoever builds an instance must pass objects that match the
 * kind. Many branches read a Compose State or DataState, take navigation lambdas from a navigator,
 * and bind view-model method references as event handlers for a shared screen composable. Larger
 * layouts are split into private composables that invoke calls by kind and that read the same
 * three fields. A kind paired with arguments of the wrong types fails with a ClassCastException
 * during composition.
 */
package app.returns

import actions.StateActions
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import button.ButtonState
import callbacks.IconButtonSlot
import callbacks.NavigatorCallback
import cardlist.PaymentCardsState
import app.payment2.PaymentCardsViewModel
import common.ErrorScreen
import common.PagerIndicator
import components.PrimaryButton
import components.ScreenScaffold
import content.ContentScreen
import content.NavigatorAction
import content.OnboardingPager
import dataload.DataScreenSlots
import dataload.DataViewModel
import date.DatePattern
import detail.DetailContent
import detail.DetailViewModel
import details.ReturnDetails
import editform.EditFormViewModel
import app.norbevo.NorbeVoViewModel
import exclusionsdata.NorbeVoContent
import footer.StickyFooter
import formstate.EditFormState
import gallery.ImageRowContent
import label.LabelStyle
import app.lists.ItemLists
import app.navigation2.AppNavigator
import navslots.BackIconSlot
import onboarding.PagerNextAction
import ordermanagement.OrderManagementViewModel
import orders.OrderItem
import orders.OrderState
import orderui.OrderManagementScreen
import orderui.StatusText
import pager.PagerPageContent
import pager.PagerSlots
import pages.PageSelectAction
import product.ProductItem
import productactions.ItemCallback
import productdetails.ProductDetailsScreen
import productdetails.ProductDetailsViewModel
import productstate.ProductItemState
import progress.ProgressTopBar
import questionnaire.QuestionnaireData
import risk.IngredientRisk
import riskcontent.RiskFooterContent
import risk.RiskLevel
import routes.NavigatorRouteCallback
import routing.BackNavigator
import screens.ExcludedIngredientsScreen
import screens.PaymentCardsScreen
import sheets.SheetItem
import app.flow3.BaseScreenState as ScreenState
import status.StatusCardState
import statuscard.StatusCard
import text.JoinedText
import app.theme4.EvvolioColors as AppColors
import app.theme4.LocalAppTypography
import app.theme4.isDarkTheme
import toolbar.ToolbarActions
import toolbar.ToolbarSlots
import toolbar.ToolbarViewModel
import toolbarstate.ToolbarState
import topbar.SlotTopBar
import topbar.TopBar
import ui.ItemSheet
import ui.formatDate
import ui.rememberDateFormatter
import ui.scrollIndicator
import widgets.ListTab
import widgets.defaultErrorContent

import com.evvolio.android.data.model.Amount
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.OrderStatus
import com.evvolio.android.data.model.dataOrNull
import com.evvolio.android.data.model.format
import com.evvolio.android.ui.routines.network.model.PurchasedFenmeLia

import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.toJavaLocalDateTime

import java.time.format.DateTimeFormatter

/**
 * Composable content shared by several screens; [kind] selects what is rendered and how
 * [callback], [owner] and [data] are read.
 */
@Suppress("UNCHECKED_CAST")
class ScreenRenderer {
    /**
     * Selects the branch in invoke. Values 0 to 22 have their own branches, and every other value,
     * negative ones included, falls to the questionnaire progress bar.
     */
    val kind: Int
    /**
     * Usually a view model or an event lambda. Kinds 3, 6, 10 and 16 instead keep a PagerState, a
     * list, a string and a LazyListState here, and each branch casts it only when that branch
     * runs.
     */
    val callback: Any?
    val data: Any?
    val owner: Any?

    constructor(kind: Int, callback: Any?, owner: Any?, navigator: AppNavigator) {
        // Stores the navigator in data. The branch chosen by kind decides which navigator type
        // data is cast to: kind 1 casts it to BackNavigator.
        this.kind = kind
        this.callback = callback
        this.data = navigator
        this.owner = owner
    }

    /**
     * Fixes kind to 7, the toolbar branch. That branch reads owner as a State, callback as this
     * view model and data as the navigator.
     */
    constructor(state: State<*>, viewModel: ToolbarViewModel, navigator: AppNavigator) {
        kind = 7
        data = navigator
        owner = state
        callback = viewModel
    }

    /**
     * Takes data as an arbitrary value and kind last, so kinds whose data is a PagerState, an item
     * state, a style or a lambda can be built without a navigator.
     */
    constructor(data: Any?, callback: Any?, owner: Any?, kind: Int) {
        this.kind = kind
        this.data = data
        this.callback = callback
        this.owner = owner
    }

    /**
     * Dispatches on kind. Casts to generic types check only the outer class, which is why the
     * class suppresses UNCHECKED_CAST.
     */
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                val title = stringResource(2131953234)
                // The action icon is kept only when the returns details have loaded and carry a
                // non-empty link. Missing data, a null link or an empty link all pass null to
                // TopBar instead.
                var actionIcon: Int? = 2131231234
                val details = (owner as State<ScreenState<ReturnDetails>>).value.data
                if (details == null || details.link.isNullOrEmpty()) {
                    actionIcon = null
                }
                val navigator = data as AppNavigator
                val viewModel = callback as ReturnsViewModel
                TopBar(title, 2131231107, actionIcon, navigator::navigateUp, viewModel::onMoreClick)
            }
            1 -> {
                // The form content can be null here, because ScreenState data is nullable (kind 0
                // checks it for null), and it is forwarded as is together with the loading flag.
                val state = owner as State<ScreenState<EditFormState>>
                val content = state.value.data
                val isLoading = state.value.loading
                // This branch reads data as a BackNavigator rather than an AppNavigator, so the
                // object given as data must be of that type.
                val navigator = data as BackNavigator
                val viewModel = callback as EditFormViewModel
                kotlin.jvm.internal.l.g(
                    content,
                    isLoading,
                    navigator::navigateBack,
                    viewModel::onValueChange,
                    viewModel::onFocusChange,
                    viewModel::onDefaultToggle,
                    viewModel::onTemporaryToggle,
                    viewModel::onSaveClick,
                )
            }
            2 -> {
                // The title comes from the view model's header rather than from a string resource.
                // Owner is not read here and is handed to DetailContent as a State.
                val viewModel = callback as DetailViewModel
                val title = viewModel.header.title
                val navigator = data as AppNavigator
                ScreenScaffold(
                    title = title,
                    navigationIcon = 2131231107,
                    onNavigationClick = navigator::navigateUp,
                    content = DetailContent(viewModel, navigator, owner as State<*>),
                )
            }
            3 -> {
                val lists = data as ItemLists
                // Each tab title takes its list's size as the format argument. A tab is selected
                // when the pager's current page equals its index and disabled when its list is
                // empty. For example, with 3 items in first and none in second, the first tab gets
                // 3 and stays enabled, while the second gets 0 and is disabled.
                val firstTitle = stringResource(2131951663, lists.first.size)
                val pagerState = callback as PagerState
                val firstSelected = pagerState.currentPage == 0
                val firstEnabled = lists.first.isNotEmpty()
                val scope = owner as CoroutineScope
                // PageSelectAction receives the scope, the pager and this tab's page index. The
                // second tab repeats the same pattern with index 1.
                ListTab(firstTitle, firstSelected, PageSelectAction(scope, pagerState, 0), enabled = firstEnabled)
                val second = lists.second
                val secondTitle = stringResource(2131951664, second.size)
                val secondSelected = pagerState.currentPage == 1
                val secondEnabled = second.isNotEmpty()
                ListTab(secondTitle, secondSelected, PageSelectAction(scope, pagerState, 1), enabled = secondEnabled)
            }
            4 -> {
                val navigator = data as AppNavigator
                // In this kind owner holds the view model and callback holds the PaymentCardsState
                // already read. This is the reverse of the roles kinds 0 and 2 give those fields.
                val viewModel = owner as PaymentCardsViewModel
                PaymentCardsScreen(
                    callback as PaymentCardsState,
                    navigator::navigateUp,
                    viewModel::onAddClick,
                    viewModel::onCardOptionsClick,
                    viewModel::onDeleteConfirm,
                    viewModel::onDeleteCancel,
                )
            }
            5 -> {
                val state = owner as State<ScreenState<NorbeVoContent>>
                val error = state.value.error
                val navigator = data as AppNavigator
                val viewModel = callback as NorbeVoViewModel
                // Any non-null error replaces the whole screen with ErrorScreen, whose retry goes
                // to the view model. When error is null, data is passed on even if it is still
                // null.
                if (error == null) {
                    ExcludedIngredientsScreen(
                        navigator,
                        state.value.data,
                        viewModel::onQueryChange,
                        viewModel::onExcludedItemFromSearchClick,
                        viewModel::setShowExcludeInfo,
                        viewModel::filterMyNorbeVo,
                        viewModel::onCategoryClick,
                        viewModel::onExcludedItemFromMostClick,
                    )
                } else {
                    ErrorScreen(viewModel::retry, NavigatorCallback(navigator, 16), defaultErrorContent())
                }
            }
            6 -> {
                // The pager, the top bar and the indicator are stacked in a Box. Later children
                // draw over earlier ones, so the transparent bar and the indicator sit on top of
                // the images.
                Box {
                    val images = callback as List<*>
                    val pagerState = data as PagerState
                    HorizontalPager(state = pagerState, pageContent = PagerPageContent(images, 0))
                    SlotTopBar(
                        title = PagerSlots.title,
                        navigationIcon = IconButtonSlot(owner as () -> Unit, 5),
                        backgroundColor = Color.Transparent,
                    )
                    // The indicator is drawn only with two or more images, so a single image or an
                    // empty list shows none. It is pinned bottom-center and lifted above the
                    // bottom system bar inset.
                    if (images.size > 1) {
                        PagerIndicator(
                            pagerState,
                            Modifier.align(Alignment.BottomCenter)
                                .padding(20.dp)
                                .windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Bottom)),
                        )
                    }
                }
            }
            7 -> {
                val navigator = data as AppNavigator
                SlotTopBar(
                    title = ToolbarSlots.title,
                    navigationIcon = BackIconSlot(navigator, 2),
                    actions = ToolbarActions(owner as State<*>, callback as ToolbarViewModel, navigator),
                )
            }
            8 -> {
                // Callback handles the item click and owner handles the favorite click. Each is
                // wrapped in an ItemCallback with the same item, and the two wrappers differ in
                // their last argument, 0 or 1.
                val onClick = callback as (ProductItemState) -> Unit
                val item = data as ProductItemState
                val onFavoriteClick = owner as (ProductItemState) -> Unit
                ProductItem(item, ItemCallback(onClick, item, 0), ItemCallback(onFavoriteClick, item, 1))
            }
            9 -> {
                // The DataState value is passed through unfiltered. Two further navigation targets
                // are built as NavigatorAction objects from the navigator with the arguments 8 and
                // 9.
                val value = (owner as State<DataState<*>>).value
                val navigator = data as AppNavigator
                val viewModel = callback as ProductDetailsViewModel
                ProductDetailsScreen(
                    value,
                    navigator::navigateUp,
                    viewModel::onFavoriteClick,
                    viewModel::onIngredientScoreCardClick,
                    viewModel::onBelroMexCardClick,
                    NavigatorAction(navigator, 8),
                    viewModel::onNotifyWhenAvailableClick,
                    viewModel::onMarketMatchClick,
                    viewModel::onRecommendedProductClick,
                    viewModel::onRecommendedProductFavoriteClick,
                    viewModel::onReviewStarClick,
                    viewModel::onAddReviewClick,
                    viewModel::onReviewsClick,
                    viewModel::refresh,
                    NavigatorAction(navigator, 9),
                )
            }
            10 -> renderPromoText()
            11 -> renderOnboardingStep()
            12 -> {
                // Nothing is drawn while data holds no sheet item. Callback and owner are both
                // single-argument lambdas taking Any?.
                val item = data as SheetItem?
                if (item != null) {
                    ItemSheet(item, callback as (Any?) -> Unit, owner as (Any?) -> Unit)
                }
            }
            13 -> renderIconLabel()
            14 -> {
                // Here data holds the back lambda, callback holds the DataState the actions are
                // built from, and owner holds a plain lambda for StateActions.
                SlotTopBar(
                    title = DataScreenSlots.title,
                    navigationIcon = IconButtonSlot(data as () -> Unit, 11),
                    actions = StateActions(3, callback as DataState<*>, owner as () -> Unit),
                )
            }
            15 -> renderDataStateScreen()
            16 -> renderRiskBadge()
            17 -> {
                // The action icon is offered only when the toolbar state's data is a
                // DataState.Data. Any other value passes null. Data and callback become the
                // navigation and action lambdas in that order.
                val title = stringResource(2131951783)
                TopBar(
                    title,
                    2131231107,
                    if ((owner as ToolbarState).data is DataState.Data<*>) 2131231257 else null,
                    data as () -> Unit,
                    callback as () -> Unit,
                )
            }
            18 -> renderOrderDetails()
            19 -> renderOrderTabs()
            20 -> renderPurchasedRoutine()
            21 -> renderStatusCard()
            22 -> renderSelectableButton()
            else -> {
                // Progress stays null until the questionnaire has loaded, and ProgressTopBar
                // receives that null.
                var progress: Float? = null
                val questionnaire = (data as DataState<QuestionnaireData>).dataOrNull
                if (questionnaire != null) {
                    val pagerState = owner as PagerState
                    val page = pagerState.currentPage.toFloat()
                    // Progress through the questions, following the pager's scroll offset
                    progress = (pagerState.currentPageOffsetFraction + page + 0.5f) / questionnaire.questions.size
                }
                ProgressTopBar(callback as () -> Unit, progress = progress)
            }
        }
    }

    @Composable
    private fun renderPromoText() {
        // Data is the caller's modifier, extended here with full width and vertical padding.
        // Callback is the headline text.
        Column(modifier = (data as Modifier).fillMaxWidth().padding(top = 20.dp, bottom = 25.dp)) {
            Text(
                callback as String,
                color = LocalContentColor.current,
                style = LocalAppTypography.current.bold.large,
            )
            // Owner is a composable lambda whose children are spread across the row by
            // SpaceBetween.
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                (owner as @Composable () -> Unit)()
            }
            // Two fixed string resources are placed at the row's opposite ends in small regular
            // type.
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(
                    stringResource(2131953119),
                    color = LocalContentColor.current,
                    style = LocalAppTypography.current.regular.small,
                )
                Text(
                    stringResource(2131953120),
                    color = LocalContentColor.current,
                    style = LocalAppTypography.current.regular.small,
                )
            }
        }
    }

    @Composable
    private fun renderOnboardingStep() {
        // The outer column fills the screen and keeps clear of the bottom system bar.
        Column(
            modifier = Modifier.fillMaxSize()
                .windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Bottom)),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            val pagerState = data as PagerState
            // Weight 1 gives the pager all the height the indicator and button leave, which keeps
            // those two at the bottom of the screen.
            Column(modifier = Modifier.weight(1f)) {
                OnboardingPager(pagerState)
            }
            Column {
                PagerIndicator(pagerState, Modifier.align(Alignment.CenterHorizontally).padding(20.dp))
                // PagerNextAction receives the pager, the callback lambda and the owner scope. The
                // test tag lets UI tests find this button.
                PrimaryButton(
                    stringResource(2131952045),
                    PagerNextAction(pagerState, callback as () -> Unit, owner as CoroutineScope, 13),
                    Modifier.padding(horizontal = 20.dp).padding(bottom = 20.dp).testTag("onboarding_next"),
                )
            }
        }
    }

    @Composable
    private fun renderIconLabel() {
        // The LabelStyle in data supplies the paddings, the icon size and the text style.
        val style = data as LabelStyle
        Row(
            modifier = Modifier.padding(horizontal = style.horizontalPadding, vertical = style.verticalPadding),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Callback is an optional drawable id. When it is null only the text is shown, and the
            // 4dp spacing then has nothing to separate.
            val icon = callback as Int?
            if (icon != null) {
                Icon(painterResource(icon), null, Modifier.size(style.iconSize))
            }
            // Owner is the label, clipped to one line with an ellipsis.
            Text(
                owner as String,
                color = LocalContentColor.current,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = style.textStyle,
            )
        }
    }

    @Composable
    private fun renderDataStateScreen() {
        // Same roles as kind 9: owner is the State, data is the navigator and callback is the view
        // model. Two navigation targets are built from the navigator with the arguments 19 and 17.
        val value = (owner as State<DataState<*>>).value
        val navigator = data as AppNavigator
        val viewModel = callback as DataViewModel
        ContentScreen(
            value,
            navigator::navigateUp,
            NavigatorRouteCallback(navigator, 19),
            NavigatorAction(navigator, 17),
            viewModel::retry,
        )
    }

    @Composable
    private fun renderRiskBadge() {
        Column {
            val risk = data as IngredientRisk
            // Seven risk levels map to four texts. Unidentified, NoRisk and Limited share one
            // string, and High and Extreme share another. The when has no else, so adding a
            // RiskLevel will not compile until it is given a text.
            val textRes = when (risk.level) {
                RiskLevel.Unidentified, RiskLevel.NoRisk, RiskLevel.Limited -> 2131953099
                RiskLevel.Low -> 2131953101
                RiskLevel.Moderate -> 2131953103
                RiskLevel.High, RiskLevel.Extreme -> 2131953089
            }
            Text(
                stringResource(textRes),
                Modifier.padding(20.dp),
                style = LocalAppTypography.current.regular.medium,
            )
            val listState = callback as LazyListState
            // Weight 1 lets the list take the space between the text and the sticky footer, so the
            // footer stays visible. Owner is the item click lambda passed into the list content.
            LazyColumn(
                modifier = Modifier.weight(1f),
                state = listState,
                contentPadding = PaddingValues(bottom = 20.dp),
                content = RiskListContent(risk, owner as (Any?) -> Unit, listState, 15),
            )
            StickyFooter(content = RiskFooterContent(risk, 17))
        }
    }

    @Composable
    private fun renderOrderDetails() {
        Column {
            // Owner and data are both OrderItem. The title, date, status color and total are read
            // from owner, while the amount condition and the image row are read from data.
            val item = owner as OrderItem
            val order = data as OrderItem
            Row(
                modifier = Modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    val title = stringResource(2131953219, item.number)
                    val state = item.state
                    // Active orders get the theme's primary color for the title, and every other
                    // state gets the subtle text color. Each theme lookup picks the dark or light
                    // palette at composition time.
                    val titleColor = if (state == OrderState.Active) {
                        (if (isDarkTheme()) AppColors.dark else AppColors.light).primary.main
                    } else {
                        (if (isDarkTheme()) AppColors.dark else AppColors.light).textSubtle
                    }
                    StatusText(title, titleColor)
                    // The amount is shown only when data's order is neither Cancelled nor Active.
                    // For example, a completed order shows its total, but a cancelled or active
                    // one shows none.
                    val amount: Amount? =
                        if (order.orderStatus != OrderStatus.Cancelled && order.state != OrderState.Active) {
                            item.total
                        } else {
                            null
                        }
                    val amountText = amount?.format()
                    val formatter = rememberDateFormatter(DatePattern.DayMonthYear)
                    // Cancelled status takes precedence and shows a text without a date. Otherwise
                    // active and other orders each use their own string, formatted with the
                    // day-month-year date.
                    val dateText = if (item.orderStatus == OrderStatus.Cancelled) {
                        stringResource(2131953216)
                    } else if (state == OrderState.Active) {
                        stringResource(2131953218, formatDate(formatter, item.date))
                    } else {
                        stringResource(2131953217, formatDate(formatter, item.date))
                    }
                    // listOfNotNull drops the null amount, so the text can be the date line alone.
                    JoinedText(listOfNotNull(amountText, dateText))
                }
                Icon(painterResource(2131231127), null, Modifier.size(24.dp))
            }
            // The image row and its 28dp bottom spacer appear only when the order has images. The
            // scroll indicator is drawn from the same LazyListState the row scrolls with.
            if (order.images.isNotEmpty()) {
                val listState = callback as LazyListState
                LazyRow(
                    modifier = Modifier.fillMaxWidth().scrollIndicator(
                        Orientation.Horizontal,
                        listState,
                        (if (isDarkTheme()) AppColors.dark else AppColors.light).decorationSubtle,
                    ),
                    state = listState,
                    contentPadding = PaddingValues(horizontal = 20.dp),
                    horizontalArrangement = Arrangement.spacedBy(24.dp),
                    content = ImageRowContent(order, 24),
                )
                Spacer(Modifier.size(28.dp))
            }
        }
    }

    @Composable
    private fun renderOrderTabs() {
        // Passes the screen state unread, together with navigateUp and the view model's tab and
        // order click handlers.
        val value = (owner as State<ScreenState<*>>).value
        val navigator = data as AppNavigator
        val viewModel = callback as OrderManagementViewModel
        OrderManagementScreen(value, navigator::navigateUp, viewModel::onTabClick, viewModel::onOrderClick)
    }

    @Composable
    private fun renderPurchasedRoutine() {
        Column {
            // Data is the purchased routine item and owner is the DateTimeFormatter used for its
            // order date.
            val routine = data as PurchasedFenmeLia
            Spacer(Modifier.height(16.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Spacer(Modifier.width(20.dp))
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        routine.title,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = LocalAppTypography.current.bold.medium,
                    )
                    Spacer(Modifier.height(4.dp))
                    val orderDate = routine.orderDate
                    Text(
                        stringResource(2131953463, (owner as DateTimeFormatter).format(orderDate.toJavaLocalDateTime())),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = LocalAppTypography.current.medium.small,
                    )
                }
                Spacer(Modifier.width(20.dp))
                // The chevron is tinted with the theme's strong text color, unlike the untinted
                // icon on the order rows.
                val tint = (if (isDarkTheme()) AppColors.dark else AppColors.light).textStrong
                Icon(painterResource(2131231127), null, Modifier.size(24.dp), tint = tint)
                Spacer(Modifier.width(20.dp))
            }
            Spacer(Modifier.size(16.dp))
            // Images add a further 4dp above the row and a 28dp spacer below it. With no image
            // URLs, the item ends after the 16dp spacer.
            if (routine.imageUrls.isNotEmpty()) {
                Spacer(Modifier.size(4.dp))
                val listState = callback as LazyListState
                LazyRow(
                    modifier = Modifier.fillMaxWidth().scrollIndicator(
                        Orientation.Horizontal,
                        listState,
                        (if (isDarkTheme()) AppColors.dark else AppColors.light).decorationSubtle,
                    ),
                    state = listState,
                    contentPadding = PaddingValues(horizontal = 20.dp),
                    horizontalArrangement = Arrangement.spacedBy(24.dp),
                    content = ImageRowContent(routine, 26),
                )
                Spacer(Modifier.size(28.dp))
            }
        }
    }

    @Composable
    private fun renderStatusCard() {
        // Forwards the card state's fields one by one. Callback and owner are the card's two
        // lambdas, passed in that order.
        val state = data as StatusCardState
        StatusCard(
            state.status,
            state.title,
            state.message,
            state.isVisible,
            callback as () -> Unit,
            owner as () -> Unit,
        )
    }

    @Composable
    private fun renderSelectableButton() {
        val pagerState = data as PagerState
        val questionnaire = callback as QuestionnaireData
        // On the last question, where the current page equals lastIndex, the first label is used,
        // and any other page takes the second. For example, with 5 questions, page 4 shows the
        // first label.
        val label = stringResource(
            if (pagerState.currentPage == questionnaire.questions.lastIndex) 2131953465 else 2131953466,
        )
        // Submitting takes precedence, so the button shows Loading even when the current question
        // has no answer.
        val buttonState = if (questionnaire.isSubmitting) {
            ButtonState.Loading
        } else {
            // The button stays disabled until the current question has an answer
            if (questionnaire.questions[pagerState.currentPage].selectedAnswer == null) {
                ButtonState.Disabled
            } else {
                ButtonState.Enabled
            }
        }
        // Owner is the click lambda, called whatever the question position is, because the branch
        // that varies by question is only in the label.
        PrimaryButton(label, owner as () -> Unit, Modifier.padding(20.dp), state = buttonState)
    }
}

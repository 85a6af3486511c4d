/*
 * Builds Compose pieces for a skin-profile screen, along with standalone Android and coroutine
 * helpers. SkinProfileScreen reads the view model's state and events and passes them to
 * SkinProfileContent inside a ScreenContainer whose loading flag follows the data; it also passes
 * Koin-provided analytics and navigation result handlers. The buying-option composables nest:
 * BuyingOptionPanel feeds PriceDisplay, PromoCodeRow and BuyingOptionSummary, and
 * BuyingOptionSummary uses TextWithIcon for each row. Body-part composables route selection and
 * status colour to BodyPartIcon's tinted image. The remaining functions stand alone: a permission
 * check that combines runtime permissions with app ops, RecyclerView scrollbar arithmetic, bitmap
 * conversion, colour-matrix builders, stream readers and thread-context wrappers used around flow
 * collectors.
 */
@file:JvmName("SkinProfileUiKt")

package app.ui.util

import app.analytics.EventLogger as Analytics
import android.app.AppOpsManager
import android.app.NotificationManager
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Binder
import android.os.Build
import android.os.Process
import android.view.View
import android.widget.EditText
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import coil.size.Scale
import coil.size.Size
import coil.util.toPx
import com.ramcosta.composedestinations.result.ResultRecipient
import kotlin.coroutines.intrinsics.wrapWithContinuationImpl
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.internal.updateThreadContext
import skin.BodyPartType
import body.BodyPartVariant
import skin.SkinType
import skin.UserType
import bodypart.BodyPartCardContent
import button.ButtonState
import buttons.AppButton
import buttonstyle.buttonSize
import buttonstyle.buttonState
import buttonstyle.secondaryButtonColors
import buying.BuyingOption
import app.belromex.BuyingOptionDetails
import buying.PromoCode
import card.AppCard
import cart.Available
import cart.CartItemData
import cart.ItemAvailability
import cart.Unavailable
import cartui.CartItemContent
import cartui.OptionsIcon
import clicks.noRippleClickable
import com.evvolio.android.data.model.Amount
import com.evvolio.android.data.model.MeasuringUnit
import com.evvolio.android.data.model.Personalization
import com.evvolio.android.data.model.format
import com.evvolio.android.data.model.isLoadingOrRefreshing
import common.CollectEvents
import common.rememberSeparator
import components.QuantityButton
import components.rememberResultHandlers
import content.ContentCardData
import contentcard.ContentCardBody
import counter.CountText
import date.formatDate
import date.rememberDateFormatter
import dateformat.DatePattern
import emptystate.EmptyStateActionLabel
import infocard.InfoCardImageWidth
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.util.Arrays
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.roundToInt
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NopCollector
import kotlinx.coroutines.flow.internal.SendingCollector
import layout.SeparatedRow
import measure.MeasuringUnitText
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.java.KoinJavaComponent
import scaffold.TitledScreen
import screen.ScreenContainer
import shared.BodyPartTabsContent
import shared.StatusFlow
import skinprofile.SkinProfileContent
import skinprofile.SkinProfileViewModel
import status.BodyPartStatus
import sync.SyncStatusRepository
import tag.Tag
import tag.TagColor
import app.theme4.EvvolioColors as AppColors
import app.theme4.LocalAppTypography
import app.theme4.isDarkTheme
import toggle.AnimatedToggleContent
import widgets.PromoCodeContent
import widgets.SkinProfileTopBarContent

/**
 * The analytics and view model defaults are resolved from Koin, so callers normally pass only the
 * navigator and the four result recipients.
 */
@Composable
fun SkinProfileScreen(
    navigator: DestinationsNavigator,
    skinProfileOnboardingResultRecipient: ResultRecipient,
    skinProfileHypeUpResultRecipient: ResultRecipient,
    skinProfileQuestionnaireResultRecipient: ResultRecipient,
    skinProfileQuestionnaireFinishedResultRecipient: ResultRecipient,
    analytics: Analytics = koinInject(),
    viewModel: SkinProfileViewModel = koinViewModel()
) {
    // collectAsState returns a State, so the screen recomposes whenever the view model's state
    // changes; the State object itself, not its current value, is handed down to
    // SkinProfileContent.
    val state = viewModel.state.collectAsState()
    CollectEvents(viewModel.events)
    // The navigator and the four recipients are combined into one set of handlers, which
    // SkinProfileContent receives alongside the view model and state.
    val resultHandlers = rememberResultHandlers(
        navigator,
        skinProfileOnboardingResultRecipient,
        skinProfileHypeUpResultRecipient,
        skinProfileQuestionnaireResultRecipient,
        skinProfileQuestionnaireFinishedResultRecipient
    )
    // The loading indicator is driven only by whether state.value.data is loading or refreshing.
    ScreenContainer(
        scrollable = true,
        isLoading = state.value.data.isLoadingOrRefreshing()
    ) {
        SkinProfileContent(navigator, viewModel, state, analytics, resultHandlers)
    }
}

@Composable
fun UserGreeting(
    userName: String,
    userEmojiRes: String
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // userEmojiRes is shown as plain text, not looked up as a resource, at 57sp with a 10dp
        // upward offset beside the greeting column.
        Text(
            text = userEmojiRes,
            modifier = xh.a_2.V(1, Modifier.offset(x = 0.dp, y = (-10).dp), false),
            fontSize = 57.sp,
            lineHeight = 68.sp,
            style = LocalAppTypography.current.headline.medium
        )
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // Every colour in this file picks the dark or light palette through isDarkTheme() each
            // time it composes.
            Text(
                text = stringResource(2131952897),
                color = (if (isDarkTheme()) AppColors.dark else AppColors.light).textStrong,
                style = LocalAppTypography.current.regular.large
            )
            Text(
                text = userName,
                modifier = xh.a_2.V(1, Modifier, false),
                style = LocalAppTypography.current.headline.large
            )
        }
    }
}

@Composable
fun LabeledValue(
    type: String,
    value: String
) {
    // The label uses the strong text colour above its value, with 4dp of vertical padding around
    // the pair.
    Column(modifier = Modifier.padding(vertical = 4.dp)) {
        Text(
            text = type,
            color = (if (isDarkTheme()) AppColors.dark else AppColors.light).textStrong,
            style = LocalAppTypography.current.medium.medium
        )
        Text(text = value, style = LocalAppTypography.current.caption.large)
    }
}

@Composable
fun SkinProfileTopBar(
    navigator: DestinationsNavigator,
    analytics: Analytics = koinInject()
) {
    // KoinJavaComponent.inject returns a Lazy, so the repository is resolved on the first .value
    // access on the next line; this lookup runs on every recomposition because it sits outside
    // remember.
    val repository = KoinJavaComponent.inject(SyncStatusRepository::class.java)
    val status = repository.value.status
    // The flow is rebuilt only when the repository's status object changes by equality; otherwise
    // the same remembered flow keeps being collected.
    val statusFlow = remember(status) {
        Yi.F_2(
            StatusFlow(
                Yi.z_2(
                    5.toDuration(DurationUnit.SECONDS),
                    A2.u_2(repository.value.status, 2),
                    null
                )
            ),
            { _, _ -> }
        )
    }
    // Collection runs only while the lifecycle is at least STARTED. Until the first emission the
    // state holds -1, so SkinProfileTopBarContent has to handle that value.
    val statusState = statusFlow.collectAsStateWithLifecycle(
        initialValue = -1,
        lifecycle = LocalLifecycleOwner.current.lifecycle,
        minActiveState = Lifecycle.State.STARTED,
        context = EmptyCoroutineContext
    )
    // The lambda is remembered per navigator, so TitledScreen receives the same instance across
    // recompositions.
    val onNavigateUp: () -> Unit = remember(navigator) { { navigator.navigateUp() } }
    TitledScreen(2131953148, onNavigateUp, null) {
        SkinProfileTopBarContent(analytics, repository, statusState)
    }
}

@Composable
fun EmptyStateWithAction(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)?
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        android.support.v4.media.session.b_2.x(stringResource(2131953365))
        // A null onClick means no action button at all, which leaves only the message in the row.
        if (onClick != null) {
            TextButton(
                onClick = onClick,
                modifier = Modifier.padding(top = 40.dp, end = 8.dp, bottom = 24.dp)
            ) {
                EmptyStateActionLabel()
            }
        }
    }
}

@Composable
fun PriceDisplay(
    option: BuyingOption,
    enabled: Boolean,
    modifier: Modifier
) {
    Column(modifier = modifier) {
        // When enabled is false, the option's prices are ignored and two fixed resource strings
        // are shown instead.
        if (enabled) {
            val price = option.price
            val discountedPrice = option.discountedPrice
            // With a discount, the regular price is struck through at a fixed 16sp above the
            // discounted price in the promo accent colour. Without one, only the regular price
            // appears, in the large headline style.
            if (discountedPrice != null) {
                Text(
                    text = price.format(),
                    fontSize = 16.sp,
                    textDecoration = TextDecoration.LineThrough,
                    lineHeight = 19.sp,
                    style = LocalAppTypography.current.heading.extraLarge
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = discountedPrice.format(),
                        color = (if (isDarkTheme()) AppColors.dark else AppColors.light).promo.accent,
                        style = LocalAppTypography.current.headline.medium
                    )
                    val discountPercent = option.discountPercent
                    // The tag appears only when a percentage is given; 15 becomes the label
                    // "-15%". A discounted price without a percentage shows no tag.
                    if (discountPercent != null) {
                        Tag("-" + discountPercent + "%", true, TagColor.LIGHT_ORANGE)
                    }
                }
            } else {
                Text(text = price.format(), style = LocalAppTypography.current.headline.large)
            }
        } else {
            Text(text = stringResource(2131952665), style = LocalAppTypography.current.headline.medium)
            Spacer(modifier = Modifier.size(4.dp))
            Text(
                text = stringResource(2131952664),
                color = (if (isDarkTheme()) AppColors.dark else AppColors.light).promo.accent,
                style = LocalAppTypography.current.medium.medium
            )
        }
    }
}

@Composable
fun TitleValueRow(
    title: String,
    value: String,
    modifier: Modifier
) {
    // The title is cut to one line and the value to two, and both end in an ellipsis when longer.
    Column(modifier = modifier) {
        Text(
            text = title,
            color = (if (isDarkTheme()) AppColors.dark else AppColors.light).textStrong,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalAppTypography.current.medium.medium
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = value,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LocalAppTypography.current.caption.large
        )
    }
}

@Composable
fun PromoCodeRow(
    promoCode: PromoCode,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The discount is formatted here, so PromoCodeContent receives both the code and its
    // ready-made label.
    val discountText = promoCode.discount.format()
    // The transparent Surface makes the whole row clickable, and its contentColor supplies the
    // subtle text colour to the content below.
    Surface(
        onClick = onClick,
        modifier = modifier,
        color = Color.Transparent,
        contentColor = (if (isDarkTheme()) AppColors.dark else AppColors.light).textSubtle
    ) {
        PromoCodeContent(promoCode, discountText)
    }
}

@Composable
fun MeasuringUnitLabel(
    unit: MeasuringUnit?,
    count: Int?,
    modifier: Modifier
) {
    val style = LocalAppTypography.current.regular.small
    // Each slot exists only when its input is non-null. listOfNotNull drops the missing ones, so
    // SeparatedRow receives zero, one or two items, plus a separator built from the same style.
    val unitContent: (@Composable () -> Unit)? = if (unit == null) null else {
        { MeasuringUnitText(unit, style) }
    }
    var countContent: (@Composable () -> Unit)? = null
    if (count != null) {
        // Copying count into a local val gives the lambda a non-null Int to capture.
        val value = count
        countContent = { CountText(value, style) }
    }
    SeparatedRow(
        listOfNotNull(unitContent, countContent),
        modifier,
        rememberSeparator(style),
        6
    )
}

@Composable
fun ActionButton(
    modifier: Modifier,
    onClick: () -> Unit,
    enabled: Boolean
) {
    // When enabled is false, IconButton greys the options icon and ignores clicks.
    IconButton(onClick = onClick, modifier = modifier, enabled = enabled) {
        OptionsIcon()
    }
}

@Composable
fun AmountPriceRow(
    amount: Amount,
    previousAmount: Amount?
) {
    Column(horizontalAlignment = Alignment.End) {
        // A previous amount marks a reduced price: the current amount switches to the muted promo
        // colour and a second, right-aligned line appears.
        val color = if (previousAmount != null) {
            (if (isDarkTheme()) AppColors.dark else AppColors.light).promo.muted
        } else {
            (if (isDarkTheme()) AppColors.dark else AppColors.light).textSubtle
        }
        Text(
            text = amount.format(),
            color = color,
            maxLines = 1,
            style = LocalAppTypography.current.regular.large
        )
        if (previousAmount != null) {
            // The second line is a resource label, one space, then the previous amount; the
            // strike-through span covers only the amount.
            val text = buildAnnotatedString {
                append(stringResource(2131953399))
                append(' ')
                withStyle(SpanStyle(textDecoration = TextDecoration.LineThrough)) {
                    append(previousAmount.format())
                }
            }
            Text(
                text = text,
                color = (if (isDarkTheme()) AppColors.dark else AppColors.light).textStrong,
                maxLines = 1,
                style = LocalAppTypography.current.regular.small
            )
        }
    }
}

@Composable
fun InfoCard(
    iconRes: Int,
    title: String,
    body: String,
    modifier: Modifier = Modifier,
    imageWidth: Dp = InfoCardImageWidth,
    content: (@Composable () -> Unit)? = null
) {
    Column(
        modifier = modifier.padding(horizontal = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The vertical spacing is 12dp above the image, 7dp between title and body, 6dp before
        // optional content and 18dp at the bottom. Without content, the 6dp gap is skipped.
        Spacer(modifier = Modifier.height(12.dp))
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.width(imageWidth)
        )
        // The title is capped at three lines and the body at seven; both are centred and
        // ellipsized.
        Text(
            text = title,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = LocalAppTypography.current.headline.small
        )
        Spacer(modifier = Modifier.height(7.dp))
        Text(
            text = body,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 7,
            style = LocalAppTypography.current.regular.medium
        )
        if (content != null) {
            Spacer(modifier = Modifier.height(6.dp))
            content()
        }
        Spacer(modifier = Modifier.height(18.dp))
    }
}

@Composable
fun BuyingOptionPanel(
    details: BuyingOptionDetails,
    onPromoCodeClick: () -> Unit,
    onMoreTalleLiaClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean
) {
    val moreOptionsCount = details.moreOptionsCount
    // Only a count of at least 1 produces the plural label. Zero or negative counts leave it null,
    // which hides the more-options button below.
    val moreOptionsText = if (moreOptionsCount in 1..Int.MAX_VALUE) {
        pluralStringResource(2131820552, moreOptionsCount, moreOptionsCount)
    } else null
    // A null availableCount counts as available because Int.MAX_VALUE is substituted; only an
    // explicit count of 0 or less marks the option unavailable. For example, null gives true, 3
    // gives true and 0 gives false.
    val isAvailable = (details.availableCount ?: Int.MAX_VALUE) > 0
    Column(modifier = modifier) {
        Spacer(modifier = Modifier.height(20.dp))
        // PriceDisplay follows isAvailable, not the enabled parameter, so an unavailable option
        // shows the two fixed strings instead of prices.
        PriceDisplay(
            option = details.option,
            enabled = isAvailable,
            modifier = Modifier.padding(horizontal = 20.dp)
        )
        val promoCode = details.promoCode
        // The promo row needs both availability and a promo code. If either is missing, the 14dp,
        // row, 14dp block becomes a single 20dp gap.
        if (isAvailable && promoCode != null) {
            Spacer(modifier = Modifier.height(14.dp))
            PromoCodeRow(
                promoCode = promoCode,
                onClick = onPromoCodeClick
            )
            Spacer(modifier = Modifier.height(14.dp))
        } else {
            Spacer(modifier = Modifier.height(20.dp))
        }
        BuyingOptionSummary(
            details = details,
            modifier = Modifier.padding(horizontal = 20.dp)
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Whether the button appears depends on the count, while its state follows enabled. The
        // closing gap is 16dp after a button and 4dp without one.
        if (moreOptionsText != null) {
            AppButton(
                text = moreOptionsText,
                onClick = onMoreTalleLiaClick,
                modifier = Modifier.padding(horizontal = 20.dp),
                state = buttonState(enabled),
                colors = secondaryButtonColors(),
                size = buttonSize(1)
            )
            Spacer(modifier = Modifier.height(16.dp))
        } else {
            Spacer(modifier = Modifier.height(4.dp))
        }
    }
}

@Composable
fun QuantityOptionCard(
    data: CartItemData,
    onClick: () -> Unit,
    onOptionsClick: () -> Unit,
    onQuantityClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    visible: Boolean
) {
    val availability = data.availability
    // Unavailable items are drawn at half opacity. The when has no else branch, so it must cover
    // every ItemAvailability case for this to compile.
    val alpha = when (availability) {
        is Available -> 1f
        Unavailable -> 0.5f
    }
    // Only an Available item carries a maximum quantity; for Unavailable, null is passed to
    // CartItemContent.
    val maxQuantity = if (availability is Available) availability.maxQuantity else null
    Surface(
        onClick = onClick,
        modifier = modifier,
        enabled = !enabled && visible,
        color = (if (isDarkTheme()) AppColors.dark else AppColors.light).bgPrimary,
        contentColor = (if (isDarkTheme()) AppColors.dark else AppColors.light).textSubtle
    ) {
        CartItemContent(
            enabled,
            visible,
            onOptionsClick,
            data,
            alpha,
            maxQuantity,
            onQuantityClick
        )
    }
}

@Composable
fun ProductQuantityRow(
    item: ItemAvailability,
    onClick: () -> Unit,
    enabled: Boolean,
    visible: Boolean
) {
    when (item) {
        is Available -> {
            Row(verticalAlignment = Alignment.CenterVertically) {
                QuantityButton(
                    quantity = item.quantity,
                    onClick = onClick,
                    state = when {
                        enabled -> ButtonState.Loading
                        visible -> ButtonState.Enabled
                        else -> ButtonState.Disabled
                    }
                )
                // The weighted spacer takes all leftover width, which pushes the price column to
                // the row's end edge.
                Spacer(modifier = Modifier.weight(1f))
                AmountPriceRow(amount = item.price, previousAmount = item.oldPrice)
            }
        }
        Unavailable -> {
            // An unavailable item replaces both the quantity button and the price with a single
            // red tag.
            Tag(stringResource(2131953403), true, TagColor.RED)
        }
    }
}

@Composable
fun ClickableTextButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The click lambda is wrapped and remembered per onClick, so noRippleClickable receives a
    // stable lambda between recompositions.
    val onTextClick: () -> Unit = remember(onClick) { { onClick() } }
    // The text fills the width and is centred, so the whole row is the tap target, with 24dp above
    // and 20dp below and no ripple on press.
    Text(
        text = stringResource(2131952796),
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 24.dp, bottom = 20.dp)
            .noRippleClickable(onClick = onTextClick),
        textAlign = TextAlign.Center,
        style = LocalAppTypography.current.link.medium
    )
}

@Composable
fun ClickableItemCard(
    data: ContentCardData,
    onClick: (Any?) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = false
) {
    val shape = RoundedCornerShape(12.dp)
    val containerColor = (if (isDarkTheme()) AppColors.dark else AppColors.light).bgPrimary
    // enabled switches the card between filling the parent width and a fixed 292dp width.
    val cardModifier = modifier.then(
        if (enabled) Modifier.fillMaxWidth() else Modifier.width(292.dp)
    )
    // A tap on the card itself calls onClick with null. ContentCardBody receives the same onClick
    // and can pass its own argument.
    val onCardClick: () -> Unit = remember(onClick) { { onClick(null) } }
    AppCard(
        modifier = cardModifier,
        onClick = onCardClick,
        shape = shape,
        containerColor = containerColor
    ) {
        ContentCardBody(data, onClick)
    }
}

@Composable
fun LazyColumnSection(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit
) {
    // The vertical list passes true and fills the horizontal-alignment and vertical-arrangement
    // slots, leaving null the two slots that LazyRowSection fills. LazyRowSection mirrors this
    // with false.
    androidx.compose.foundation.lazy.b_2.a(
        modifier,
        state,
        contentPadding,
        true,
        flingBehavior,
        userScrollEnabled,
        horizontalAlignment,
        verticalArrangement,
        null,
        null,
        content
    )
}

/**
 * contentPadding and horizontalArrangement have no defaults here, unlike the column version, so
 * every caller must supply them.
 */
@Composable
fun LazyRowSection(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues,
    horizontalArrangement: Arrangement.Horizontal,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit
) {
    androidx.compose.foundation.lazy.b_2.a(
        modifier,
        state,
        contentPadding,
        false,
        flingBehavior,
        userScrollEnabled,
        null,
        null,
        verticalAlignment,
        horizontalArrangement,
        content
    )
}

@Composable
fun BuyingOptionSummary(
    details: BuyingOptionDetails,
    modifier: Modifier
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // A single remembered formatter serves both the start date and the delivery date.
        val formatter = rememberDateFormatter(DatePattern.WeekdayDayMonth)
        // takeIf hides the stock line both for a null count and for counts of 0 or less.
        val availableCount = details.availableCount?.takeIf { it > 0 }
        if (availableCount != null) {
            TextWithIcon(
                text = pluralStringResource(2131820551, availableCount, availableCount),
                iconRes = 2131231276,
                color = (if (isDarkTheme()) AppColors.dark else AppColors.light).promo.accent
            )
        }
        val option = details.option
        // A seller with no name falls back to a resource string, which then fills the placeholder
        // of the seller label.
        val sellerName = option.seller.name ?: stringResource(2131952073)
        TextWithIcon(
            text = stringResource(2131952653, sellerName),
            iconRes = 2131231262
        )
        // The start date, delivery date and note each add a row only when present, always in this
        // order, spaced 16dp apart by the column.
        option.startDate?.let {
            TextWithIcon(
                text = stringResource(2131952651, formatDate(formatter, it)),
                iconRes = 2131231278
            )
        }
        details.deliveryDate?.let {
            TextWithIcon(
                text = stringResource(2131952652, formatDate(formatter, it)),
                iconRes = 2131231246
            )
        }
        option.note?.let {
            TextWithIcon(
                text = it,
                iconRes = 2131231240
            )
        }
    }
}

@Composable
fun TextWithIcon(
    text: String,
    iconRes: Int,
    modifier: Modifier = Modifier,
    color: Color = (if (isDarkTheme()) AppColors.dark else AppColors.light).textSubtle
) {
    // Providing LocalContentColor tints the Icon and colours the Text, because neither is given an
    // explicit colour. By default this is the subtle text colour of the current palette.
    CompositionLocalProvider(LocalContentColor provides color) {
        Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
            Icon(painter = painterResource(iconRes), contentDescription = null)
            Text(text = text)
        }
    }
}

@Composable
fun BodyPartTabs(
    personalization: Personalization,
    navigator: DestinationsNavigator,
    type: BodyPartType?
) {
    // A null type and a type not found among the body parts (indexOfFirst gives -1) both start on
    // tab 0. For example, parts typed [A, B, C] with type C start on index 2.
    val initialIndex = type?.let { t ->
        val index = personalization.bodyParts.indexOfFirst { it.type == t }
        if (index >= 0) index else 0
    } ?: 0
    // remember has no key, so the selection survives recomposition, and later changes to type or
    // personalization do not reset it.
    val selectedIndex = remember { mutableIntStateOf(initialIndex) }
    val scrollState = rememberScrollState()
    ScreenContainer {
        BodyPartTabsContent(navigator, scrollState, personalization, selectedIndex)
    }
}

@Composable
fun BodyPartStatusIndicator(
    status: BodyPartStatus,
    userType: UserType,
    bodyPartType: BodyPartType,
    modifier: Modifier,
    type: BodyPartVariant? = null,
    selected: Boolean = false
) {
    // Only the colour depends on selection; the image is chosen entirely by BodyPartIcon.
    val color = if (selected) {
        status.getSelectedColor()
    } else {
        status.getColor()
    }
    BodyPartIcon(
        userType = userType,
        bodyPartType = bodyPartType,
        modifier = modifier,
        color = color,
        type = type
    )
}

@Composable
fun BodyPartIcon(
    userType: UserType,
    bodyPartType: BodyPartType,
    modifier: Modifier,
    color: Color,
    type: BodyPartVariant? = null
) {
    // A variant with a non-null image resource wins; otherwise the image comes from the user type
    // for this body part.
    val imageRes = type?.getImageRes() ?: userType.getImageType(bodyPartType)
    val painter = painterResource(imageRes)
    // The rectangle fills the whole modified area behind the image, so transparent parts of the
    // image show the status colour. Because the lambda is remembered per colour, it changes only
    // when the colour does.
    val onDraw: DrawScope.() -> Unit = remember(color) { { drawRect(color = color) } }
    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier.drawBehind(onDraw)
    )
}

@Composable
fun BodyPartCard(
    userType: UserType,
    bodyPartType: BodyPartType,
    selected: Boolean,
    skinType: SkinType
) {
    AppCard {
        BodyPartCardContent(bodyPartType, skinType, selected, userType)
    }
}

/**
 * The default brush is a left-to-right gradient from the palette's gradient start colour to its
 * gradient end colour, built from the current theme whenever the default is used.
 */
@Composable
fun Modifier.applyDefaultTint(
    enabled: Boolean = true,
    brush: Brush = Brush.horizontalGradient(
        listOf(
            (if (isDarkTheme()) AppColors.dark else AppColors.light).gradientStart,
            (if (isDarkTheme()) AppColors.dark else AppColors.light).gradientEnd
        )
    )
): Modifier {
    return P4.g_2.a0(this, enabled) { brush }
}

@Composable
fun FullWidthDivider(modifier: Modifier = Modifier) {
    // The divider always spans the full parent width, whatever modifier the caller passes.
    D0.C3_2.d(
        modifier.fillMaxWidth(),
        (if (isDarkTheme()) AppColors.dark else AppColors.light).decorationSubtle,
        0,
        (if (isDarkTheme()) AppColors.dark else AppColors.light).bgSecondary
    )
}

@Composable
fun AnimatedToggle(checked: Boolean, modifier: Modifier = Modifier) {
    // Showing fades the content in while expanding it vertically from zero height, and hiding
    // reverses this, so surrounding layout moves gradually instead of jumping.
    AnimatedVisibility(
        visible = checked,
        modifier = modifier,
        enter = fadeIn() + expandVertically(),
        exit = fadeOut() + shrinkVertically()
    ) {
        AnimatedToggleContent()
    }
}

fun unwrapPayload(payload: ea.d_2): N9.d_2? {
    // The when has no else branch, so these three cases cover every value it accepts; only the b_2
    // case yields null.
    return when (payload) {
        is ea.a_2 -> payload.b
        is ea.c_2 -> payload.c
        is ea.b_2 -> null
    }
}

/**
 * Collectors of type SendingCollector or NopCollector are returned unchanged. All others are wrapped with the
 * given context.
 */
fun ensureContext(collector: FlowCollector, context: CoroutineContext): FlowCollector {
    if (collector is SendingCollector) return collector
    if (collector is NopCollector) return collector
    return A0.p_2(collector, context)
}

fun areNotificationsEnabled(manager: NotificationManager): Boolean {
    return manager.areNotificationsEnabled()
}

/**
 * Returns 0 when granted and -1 when the runtime permission is denied or no package can be found
 * for the uid. Returns -2 when the permission is granted but its app op is not in mode 0
 * (allowed).
 */
fun checkPermissionStatus(context: Context, permission: String): Int {
    val pid = Process.myPid()
    val uid = Process.myUid()
    var packageName: String? = context.packageName
    val hardResult = context.checkPermission(permission, pid, uid)
    // -1 is PackageManager.PERMISSION_DENIED, so a denied permission returns before any app-op
    // work.
    if (hardResult == -1) {
        return -1
    }

    // A permission with no backing app op is decided by the check above alone.
    val op = AppOpsManager.permissionToOp(permission) ?: return 0

    // The uid's first package is used only when the context has no package name; a null or empty
    // package list denies.
    if (packageName == null) {
        val packages = context.packageManager.getPackagesForUid(uid)
        if (packages == null || packages.isEmpty()) {
            return -1
        }
        packageName = packages[0]
    }

    var mode: Int
    if (Process.myUid() == uid && java.util.Objects.equals(context.packageName, packageName)) {
        // From API 29 the op is checked first for the calling uid. Only if that is allowed is it
        // checked again for this uid, using the value from e2.f_2.c. A missing AppOpsManager
        // counts as mode 1, which is not allowed.
        if (Build.VERSION.SDK_INT >= 29) {
            val appOpsManager = context.getSystemService(AppOpsManager::class.java)
            val callingUid = Binder.getCallingUid()
            mode = if (appOpsManager == null) {
                1
            } else {
                appOpsManager.checkOpNoThrow(op, callingUid, packageName)
            }
            if (mode == 0) {
                val attribution = e2.f_2.c(context)
                mode = if (appOpsManager != null) {
                    appOpsManager.checkOpNoThrow(op, uid, attribution)
                } else {
                    1
                }
            }
        } else {
            // Before API 29, noteProxyOpNoThrow both checks the op for this package and notes it.
            mode = context.getSystemService(AppOpsManager::class.java).noteProxyOpNoThrow(op, packageName)
        }
    } else {
        mode = context.getSystemService(AppOpsManager::class.java).noteProxyOpNoThrow(op, packageName)
    }
    // Any mode other than 0, such as 1 (ignored), becomes -2.
    if (mode != 0) {
        return -2
    }
    return 0
}

fun requirePositiveSizeAndStep(size: Int, step: Int) {
    require(size > 0 && step > 0) {
        // The message names both values unless they are equal. For example, size 0 with step 0
        // gives the size-only message, while size 3 with step 0 names both. require throws
        // IllegalArgumentException with this message.
        if (size != step) {
            "Both size $size and step $step must be greater than zero."
        } else {
            "size $size must be greater than zero."
        }
    }
}

fun computeFillCount(
    state: RecyclerView.State,
    helper: OrientationHelper,
    first: View?,
    last: View?,
    layoutManager: RecyclerView.LayoutManager,
    reverse: Boolean
): Int {
    // No children, no items or a missing boundary view means there is no scrollbar extent.
    if (layoutManager.childCount == 0 || state.itemCount == 0 || first == null || last == null) return 0
    // Without reverse, the extent is counted in items: first at position 3 and last at 7 give |3 -
    // 7| + 1 = 5.
    if (!reverse) {
        return Math.abs(
            layoutManager.getPosition(first) - layoutManager.getPosition(last)
        ) + 1
    }
    // Otherwise the extent is measured in pixels from first's start to last's end, capped at the
    // visible space; a 900px span with totalSpace 800 returns 800.
    val span = helper.getDecoratedEnd(last) - helper.getDecoratedStart(first)
    return Math.min(helper.totalSpace, span)
}

fun computeItemOffset(
    state: RecyclerView.State,
    helper: OrientationHelper,
    first: View?,
    last: View?,
    layoutManager: RecyclerView.LayoutManager,
    reverse: Boolean,
    fromEnd: Boolean
): Int {
    if (layoutManager.childCount == 0 || state.itemCount == 0 || first == null || last == null) return 0
    // min and max make the result the same whichever of the two views comes first in adapter
    // order.
    val min = Math.min(layoutManager.getPosition(first), layoutManager.getPosition(last))
    val max = Math.max(layoutManager.getPosition(first), layoutManager.getPosition(last))
    // fromEnd counts the items after the last visible one instead of those before the first. With
    // 20 items and positions 3 to 7 it gives 12; otherwise the result is 3.
    val index = if (fromEnd) {
        Math.max(0, state.itemCount - max - 1)
    } else {
        Math.max(0, min)
    }
    if (!reverse) return index
    // In pixel mode the item index is scaled by the average visible item size, then shifted by how
    // far the first view sits above the padded start. For example, 500px over 5 items is 100px
    // each, so index 3 gives 300, and a first view starting 40px above startAfterPadding adds 40,
    // for 340.
    val range = Math.abs(
        helper.getDecoratedEnd(last) - helper.getDecoratedStart(first)
    ).toFloat()
    val itemRange = (Math.abs(
        layoutManager.getPosition(first) - layoutManager.getPosition(last)
    ) + 1).toFloat()
    val approxTop = (index * (range / itemRange)) +
        (helper.startAfterPadding - helper.getDecoratedStart(first))
    return Math.round(approxTop)
}

fun computeScrollRange(
    state: RecyclerView.State,
    helper: OrientationHelper,
    first: View?,
    last: View?,
    layoutManager: RecyclerView.LayoutManager,
    reverse: Boolean
): Int {
    if (layoutManager.childCount == 0 || state.itemCount == 0 || first == null || last == null) return 0
    // In item mode the range is simply the item count, matching the item-based extent and offset
    // above.
    if (!reverse) return state.itemCount
    // In pixel mode the average visible item size is extrapolated to all items: 500px over 5
    // visible items with 20 items gives 2000, and toInt truncates the result.
    val range = helper.getDecoratedEnd(last) - helper.getDecoratedStart(first)
    val scrollRange = range.toFloat() / (Math.abs(
        layoutManager.getPosition(first) - layoutManager.getPosition(last)
    ) + 1).toFloat() * state.itemCount.toFloat()
    return scrollRange.toInt()
}

/**
 * Returns a new 4x5 row-major matrix in Android ColorMatrix layout. Each of R, G, B and A maps to
 * itself with a zero offset, so applying it leaves colours unchanged.
 */
fun identityColorMatrix(): FloatArray = floatArrayOf(
    1.0f, 0.0f, 0.0f, 0.0f, 0.0f,
    0.0f, 1.0f, 0.0f, 0.0f, 0.0f,
    0.0f, 0.0f, 1.0f, 0.0f, 0.0f,
    0.0f, 0.0f, 0.0f, 1.0f, 0.0f
)

fun drawableToBitmap(
    drawable: Drawable,
    config: Bitmap.Config?,
    size: Size,
    scale: Scale,
    allowInexactSize: Boolean
): Bitmap {
    // A BitmapDrawable's own bitmap is returned without copying only when its config already
    // matches the target.
    if (drawable is BitmapDrawable) {
        val bitmap = drawable.bitmap
        // A null config, or one for which X9.b_2.E returns true, is replaced by ARGB_8888; the
        // same rule is applied again below for the new bitmap.
        val targetConfig = if (config == null || X9.b_2.E(config)) {
            Bitmap.Config.ARGB_8888
        } else {
            config
        }
        if (bitmap.config == targetConfig) {
            // With allowInexactSize, the existing bitmap is accepted at any size.
            if (allowInexactSize) return bitmap
            // Otherwise it is reused only when the factor from Mj.l.R is exactly 1.0, the factor
            // later used to size a redrawn bitmap. When size is Size.ORIGINAL, the bitmap's own width
            // and height are the target.
            if (Mj.l.R(
                    bitmap.width,
                    bitmap.height,
                    if (size == Size.ORIGINAL) bitmap.width else toPx(size.a, scale),
                    if (size == Size.ORIGINAL) bitmap.height else toPx(size.b, scale),
                    scale
                ) == 1.0) return bitmap
        }
    }
    val mutable = drawable.mutate()
    // Sizes are read from the mutated drawable, and a BitmapDrawable's bitmap dimensions are
    // preferred over the intrinsic ones.
    val baseWidth = (mutable as? BitmapDrawable)?.bitmap?.width ?: mutable.intrinsicWidth
    // A drawable without an intrinsic size reports -1, and any side that is 0 or less falls back
    // to 512px; a drawable reporting -1 by -1 is treated as 512 by 512 before scaling.
    val width = if (baseWidth <= 0) 512 else baseWidth
    val baseHeight = (mutable as? BitmapDrawable)?.bitmap?.height ?: mutable.intrinsicHeight
    val height = if (baseHeight <= 0) 512 else baseHeight
    val multiplier = Mj.l.R(
        width,
        height,
        if (size == Size.ORIGINAL) width else toPx(size.a, scale),
        if (size == Size.ORIGINAL) height else toPx(size.b, scale),
        scale
    )
    // The factor scales both sides and each side is rounded, so 100x50 with a factor of 1.5
    // becomes 150x75.
    val drawWidth = (width * multiplier).roundToInt()
    val drawHeight = (multiplier * height).roundToInt()
    val creationConfig = if (config == null || X9.b_2.E(config)) {
        Bitmap.Config.ARGB_8888
    } else {
        config
    }
    val bitmap = Bitmap.createBitmap(drawWidth, drawHeight, creationConfig)
    // The drawable's bounds are saved, replaced so it draws into the full bitmap, and restored
    // afterwards, so it keeps its previous bounds wherever else it is drawn.
    val left = mutable.bounds.left
    val top = mutable.bounds.top
    val right = mutable.bounds.right
    val bottom = mutable.bounds.bottom
    mutable.setBounds(0, 0, drawWidth, drawHeight)
    mutable.draw(Canvas(bitmap))
    mutable.setBounds(left, top, right, bottom)
    return bitmap
}

fun mergeColorMode(
    base: Configuration,
    change: Configuration,
    delta: Configuration
) {
    // Mask 3 covers the wide-colour-gamut bits and mask 12 the HDR bits of
    // Configuration.colorMode; each group is ORed into delta only when base and change differ. For
    // example, base 0b0101 and change 0b0110 differ in the low group, so delta gains 0b10, while
    // the equal HDR group 0b0100 is not copied.
    if ((base.colorMode and 3) != (change.colorMode and 3)) {
        delta.colorMode = delta.colorMode or (change.colorMode and 3)
    }
    if ((base.colorMode and 12) != (change.colorMode and 12)) {
        delta.colorMode = delta.colorMode or (change.colorMode and 12)
    }
}

fun setZeroOffset(y: hj.y_2) {
    y.o(hj.h0_2.ZERO)
}

fun hasInputType(text: EditText): Boolean {
    // An inputType of 0 is InputType.TYPE_NULL, meaning the field takes no text input; any other
    // value returns true.
    return text.inputType != 0
}

/**
 * This is true only for an Rh.D_2 whose b() is non-null and whose singleOrNull() of its upper
 * bounds is Any::class.java, i.e. java.lang.Object.
 */
fun isObjectUpperBound(typeParameter: ai.g_2): Boolean {
    val descriptor = typeParameter as? Rh.D_2 ?: return false
    if (descriptor.b() == null) return false
    // singleOrNull gives null for zero bounds or several, so a parameter with two bounds returns
    // false even if one of them is Object.
    return descriptor.a.upperBounds.singleOrNull() == Any::class.java
}

fun setZeroMargin(y: hj.y_2) {
    y.m(hj.h0_2.ZERO)
}

fun InputStream.readAllBytes(): ByteArray {
    val out = ByteArrayOutputStream()
    val buffer = ByteArray(4096)
    // The loop reads 4096-byte chunks until read returns a negative count, and a zero-length read
    // simply loops again. An empty stream gives an empty array, and the stream is left open for
    // the caller.
    while (true) {
        val read = this.read(buffer, 0, 4096)
        if (read < 0) break
        out.write(buffer, 0, read)
    }
    return out.toByteArray()
}

fun InputStream.readFully(b: ByteArray, off: Int, len: Int): Int {
    // The loop keeps reading into b from off until len bytes arrive or the stream ends, and
    // returns how many bytes were read. For len 10, reads of 6 and 4 return 10, while reaching the
    // end after 6 returns 6. len 0 returns 0 without reading, and b must have room for off + len
    // bytes.
    var n = 0
    while (n < len) {
        val count = this.read(b, off + n, len - n)
        if (count < 0) break
        n += count
    }
    return n
}

fun setZeroSize(y: hj.y_2) {
    y.l(hj.h0_2.ZERO)
}

fun applySaturationMatrix(f: Float, fs: FloatArray) {
    // fs is cleared first and needs at least 19 entries, or 20 for a full 4x5 colour matrix; alpha
    // keeps its identity value 1 at index 18.
    Arrays.fill(fs, 0, fs.size, 0.0f)
    fs[0] = 1.0f
    fs[12] = 1.0f
    fs[6] = 1.0f
    fs[18] = 1.0f
    val inv = 1.0f - f
    // The weights 0.213, 0.715 and 0.072 weight red, green and blue by luminance; each colour row
    // mixes (1 - f) of that grey with f of its own channel. f = 1 leaves colours unchanged, f = 0
    // gives greyscale with every row 0.213, 0.715, 0.072, and f = 0.5 puts 0.6065 at index 0.
    val r = inv * 0.213f
    val g = inv * 0.715f
    val b = inv * 0.072f
    fs[0] = r + f
    fs[1] = g
    fs[2] = b
    fs[5] = r
    fs[6] = g + f
    fs[7] = b
    fs[10] = r
    fs[11] = g
    fs[12] = b + f
}

fun runInThreadContext(
    ctx: CoroutineContext,
    value: Any?,
    countOrElement: Any?,
    block: ((Any?, Continuation<Any?>) -> Any?)?,
    c: Continuation<Any?>
): Any? {
    // updateThreadContext installs the thread-local elements of the context and returns the
    // previous values, which the finally block restores even when the block throws.
    val old = updateThreadContext(ctx, countOrElement)
    return try {
        val frame = Zi.D_2(c, ctx)
        if (block == null) {
            block.wrapWithContinuationImpl(value, frame)
        } else {
            // The block receives value together with the continuation frame built from c and ctx.
            block.invoke(value, frame)
        }
    } finally {
        restoreThreadContext(ctx, old)
    }
}

/**
 * The value from threadContextElements for ctx is passed on as countOrElement. The collector is passed as the
 * value given to the block.
 */
fun runInContextAndOwner(
    ctx: CoroutineContext,
    collector: FlowCollector,
    block: Zi.g_2,
    c: Continuation<Any?>
): Any? {
    val countOrElement = threadContextElements(ctx)
    return runInThreadContext(ctx, collector, countOrElement, block, c)
}

/*
 * Collects top-level helpers and Compose building blocks used across the app's screens. The plain
 * helpers cover pointer-gesture geometry, waiting for a lifecycle to start, reading the app's
 * locales, caching a fragment effects controller on a view tag, and GF(2) polynomial arithmetic,
 * where multiplyPolynomials relies on polynomialRemainder and highestBitIndex. Most composables
 * pick their colours by calling isAppInDarkTheme and choosing the dark or light palette, so they
 * follow theme changes on recomposition. MainScreen wires navigation results and view-model state
 * into MainContent and a dialog host. The abstract BaseNameStyle compares X.500 names one RDN at a
 * time. The only mutable shared state is the global currentStyle.
 */
@file:JvmName("ScreenComponents")

package app.ui.util

import adapters.EngineAdapter
import android.content.Context
import android.graphics.Shader
import android.graphics.Typeface
import android.os.Build
import android.view.ViewGroup
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.SpecialEffectsController
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import skin.BodyPartType
import bodypart.BodyPartUserType
import bodypartdetails.BodyPartDetails
import buttons.buttonStateFor
import buttons.textButtonColors
import buttons.textButtonSize
import callbacks.Callback
import cards.RoundedCard
import app.belromex.ShoppingProductCartButtonsState as CartButtonStates
import app.belromex.CartItem as CartState
import categories.DiscountedCategoryChips
import com.evvolio.android.data.model.BodyPart
import com.evvolio.android.data.model.CompletionState
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.ExtraQuestion
import com.evvolio.android.data.model.Ingredient
import com.evvolio.android.data.model.Question
import com.evvolio.android.data.model.QuestionType
import com.evvolio.android.data.model.dataOrNull
import com.evvolio.android.data.model.format
import com.ramcosta.composedestinations.result.ResultRecipient
import completion.CompletionCardContent
import components.IconTextMeasurePolicy
import components.IconTextScope
import components.drawEvenDividers
import controls.PrimaryButton
import app.ui.components.highlightText as highlight
import counters.CountBadgeContent
import counters.CountSummaryContent
import customlist.rememberCustomListNavigation
import designsystem.RepeatOnStartEffect
import designsystem.appColors
import designsystem.appTypography
import dialogcontent.ActionDialogContent
import dialogcontent.MessageDialogContent
import dialogs.DialogHost
import discount.ActiveDiscount
import discount.DiscountData
import discount.NoDiscount
import effects.ControllerFactory
import info.InfoCardContent
import ingredients.ingredientItems
import java.util.Enumeration
import java.util.Hashtable
import kotlin.math.atan2
import org.bouncycastle.asn1.x500.X500Name as Name
import kotlinx.coroutines.suspendCancellableCoroutine
import lifecycleutil.ResumeOnStartObserver
import localeapi.LocaleServiceAccess
import localestore.StoredLocales
import main.InfoDialogContent
import main.MainContent
import main.MainViewModel
import main.ProgressRing
import main.RatingDialogContent
import main.BodyPartTabs
import main.SingleBodyPart
import main.productTransition
import mainstate.ActionDialog
import mainstate.InfoDialog
import mainstate.MessageDialog
import mainstate.RatingDialog
import org.bouncycastle.asn1.x500.X500NameStyle as NameStyle
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import onboarding.OnboardingItem
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.bouncycastle.asn1.x500.style.IETFUtils
import producers.Producers
import app.product.LocalProductId
import progress.discountProgress
import promo.ChipColors
import providers.DefaultEngine
import providers.EngineContainer
import questionnaire.PredefinedAnswer
import questionnaire.QuestionBlock
import questionnaire.ScaleAnswer
import rating.RatingOptions
import relay.CollectWith
import relay.ForwardToChannel
import results.ObserveResult
import results.ObserveTermsResult
import results.ScreenScaffold
import review.onReviewFormResult
import scale.ScaleOption
import scopes.WorkScope
import screen.ShortScreen
import services.AppServices
import skinprofile.rememberSkinProfileNavigation
import sources.BlockSource
import stars.StarRating
import streams.Stream
import streams.Streams
import styles.Style
import app.theme4.EvvolioColors as AppColors
import app.theme4.LocalAppTypography
import app.theme4.isDarkTheme as isAppInDarkTheme
import app.core.SharedElementKey
import widgets.CircleIconButton
import widgets.rememberScreenInfo

/**
 * Process-wide mutable value that starts as null; nothing in this file assigns it, and
 * currentStyle() only reads it back.
 */
var currentStyle: Style? = null

fun currentStyle(): Style? = currentStyle

/**
 * Maps each body-part type to a fixed string resource and resolves it in composition. The when is
 * exhaustive, so adding a constant to BodyPartType will not compile until it gets a resource here.
 */
@Composable
fun bodyPartTypeTitle(type: BodyPartType): String {
    val resId = when (type) {
        BodyPartType.BODY -> 2131952657
        BodyPartType.FACE -> 2131952658
        BodyPartType.SCALP -> 2131952659
    }
    return stringResource(resId)
}

/**
 * Returns the direction of the offset in degrees, measured from the positive y axis because atan2
 * gets x first, then negated. Traces: (1, 0) gives -90, (-1, 0) gives 90, and (0, -1) gives -180,
 * so results lie in [-180, 180].
 */
fun angle(offset: Offset): Float {
    // A zero offset has no direction, so it returns 0 instead of depending on how atan2 treats two
    // zeros.
    if (offset.x == 0f && offset.y == 0f) {
        return 0f
    }
    return -atan2(offset.x, offset.y) * 180f / 3.1415927f
}

/**
 * Suspends until the lifecycle is at least STARTED and returns at once if it already is. Otherwise
 * an observer that holds the continuation is added, and the coroutine stays suspended until that
 * observer resumes it or the caller is cancelled.
 */
suspend fun Lifecycle.awaitStarted() {
    if (currentState.isAtLeast(Lifecycle.State.STARTED)) return
    // Kept outside the suspend block so the finally clause can reach it; the block runs
    // synchronously inside suspendCancellableCoroutine, so it is assigned before any resume or
    // cancellation.
    var observer: LifecycleObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            val startObserver = ResumeOnStartObserver(continuation)
            observer = startObserver
            addObserver(startObserver)
        }
    } finally {
        // Runs on normal resume and on cancellation alike, so the observer never stays registered
        // on the lifecycle after this function exits.
        observer?.let { removeObserver(it) }
    }
}

/**
 * Averages the positions of the pointers in this event. With useCurrent it uses their current
 * positions, otherwise their previous ones. Example: pointers at (0, 0) and (10, 20) give (5, 10).
 */
fun PointerEvent.centroid(useCurrent: Boolean): Offset {
    var centroid = Offset.Zero
    var weight = 0
    for (i in 0 until changes.size) {
        val change = changes[i]
        // Only pointers that were down in both the previous and the current event count, so a
        // finger that just landed or just lifted does not pull the centroid.
        if (change.pressed && change.previousPressed) {
            centroid += if (useCurrent) change.position else change.previousPosition
            weight++
        }
    }
    // No qualifying pointers gives Offset.Unspecified rather than a division by zero.
    if (weight == 0) {
        return Offset.Unspecified
    }
    return centroid / weight.toFloat()
}

/**
 * Returns the mean distance of the qualifying pointers from their centroid, which callers can
 * compare between previous and current positions to measure a pinch. Example: pointers at (0, 0)
 * and (10, 0) have centroid (5, 0) and a size of 5.
 */
fun PointerEvent.centroidSize(useCurrent: Boolean): Float {
    val centroid = centroid(useCurrent)
    var distance = 0f
    // An unspecified centroid means no pointer passed the filter, so the size is 0.
    if (centroid == Offset.Unspecified) {
        return 0f
    }
    var weight = 0
    for (i in 0 until changes.size) {
        val change = changes[i]
        if (change.pressed && change.previousPressed) {
            distance = ((if (useCurrent) change.position else change.previousPosition) - centroid).getDistance() + distance
            weight++
        }
    }
    // The loop uses the same pressed/previousPressed filter as centroid, so a specified centroid
    // means weight is at least 1 and this division is not by zero.
    return distance / weight
}

/**
 * Forwards this stream into a channel made by Producers.produce in the given scope, wraps the
 * channel back into a stream, applies transform to its values through CollectWith, and exposes the
 * result as a BlockSource. The producer lives as long as the scope.
 */
fun Stream.toLatestSource(scope: WorkScope, transform: (Any?) -> Any?): BlockSource {
    val latest = Streams.fromChannel(Producers.produce(scope, capacity = -1, block = ForwardToChannel(this, null)))
    val collect = CollectWith(latest, null, transform)
    return BlockSource(collect)
}

/**
 * Builds a new table holding the same key and value references by walking the source's key
 * enumeration. The entries themselves are not duplicated, so mutable keys or values stay shared
 * with the original.
 */
@Suppress("UNCHECKED_CAST")
fun <K, V> copyHashtable(table: Hashtable<K, V>): Hashtable<K, V> {
    val copy = Hashtable<K, V>()
    val keys: Enumeration<K> = table.keys()
    while (keys.hasMoreElements()) {
        val key = keys.nextElement()
        // The lookup is cast back to V unchecked; keys come from the same table during the walk,
        // so each lookup finds its entry.
        copy[key] = table[key] as V
    }
    return copy
}

/** Index of the highest set bit, or -1 for zero. */
fun highestBitIndex(value: Int): Int {
    var remaining = value
    var index = -1
    // Counts the shifts until the value reaches zero. ushr fills with zero bits, so negative input
    // ends too: -1 gives 31, 8 gives 3, 1 gives 0 and 0 skips the loop and returns -1.
    while (remaining != 0) {
        index++
        remaining = remaining ushr 1
    }
    return index
}

/**
 * Returns the locales the app asked for. On API 33 and later they come from the platform locale
 * service; on older versions they come from language tags that StoredLocales reads from the
 * context.
 */
fun readApplicationLocales(context: Context): LocaleListCompat {
    if (Build.VERSION.SDK_INT >= 33) {
        // "locale" is the platform's locale service name, so on these versions the per-app locale
        // list belongs to the system.
        val systemService = context.getSystemService("locale")
        if (systemService != null) {
            return LocaleListCompat.wrap(LocaleServiceAccess.applicationLocales(systemService))
        }
        // Without the service the result is an empty list, not the locales stored for older
        // versions.
        return LocaleListCompat.getEmptyLocaleList()
    }
    // Below API 33 there is no platform per-app locale, so the stored language-tag string is
    // parsed instead.
    return LocaleListCompat.forLanguageTags(StoredLocales.read(context))
}

/**
 * Caches one controller per container as a view tag. A tag that already holds a
 * SpecialEffectsController is returned as is; otherwise a new one is made and stored under the
 * same tag id, so later calls for this container return that instance.
 */
fun getOrCreateEffectsController(container: ViewGroup, factory: ControllerFactory): SpecialEffectsController {
    val tag = container.getTag(2131362577)
    if (tag is SpecialEffectsController) {
        return tag
    }
    val controller = androidx.fragment.app.r_2(container)
    container.setTag(2131362577, controller)
    return controller
}

/** Multiplies two polynomials over GF(2), reduced by [modulus]. */
fun multiplyPolynomials(first: Int, second: Int, modulus: Int): Int {
    // Both operands are reduced first, so right has a lower degree than modulus and each left
    // shift can overflow by at most one bit. Example with modulus 11 (x^3+x+1): 3 times 6 gives 1,
    // since (x+1)(x^2+x) = x^3+x, which reduces to 1.
    var left = polynomialRemainder(first, modulus)
    var right = polynomialRemainder(second, modulus)
    var result = 0
    if (right != 0) {
        // The bit just above the highest degree a reduced value may have. For modulus 11 this is
        // 8.
        val overflow = 1 shl highestBitIndex(modulus)
        while (left != 0) {
            // Shift-and-add without carries: for each set bit of left, the current multiple of
            // right is XORed into the result. In the example, the first step adds 6 and the second
            // adds 7, which leaves 1.
            if ((left and 1) == 1) {
                result = result xor right
            }
            left = left ushr 1
            right = right shl 1
            // Reaching the overflow bit means right has reached the modulus' degree, so XOR with
            // the modulus brings it back in range. In the example, 12 becomes 7 and then 14
            // becomes 5.
            if (right >= overflow) {
                right = right xor modulus
            }
        }
    }
    return result
}

/** Remainder of polynomial division over GF(2). */
fun polynomialRemainder(dividend: Int, divisor: Int): Int {
    // Division by the zero polynomial is not defined; the message goes to standard error and the
    // result is 0.
    if (divisor == 0) {
        System.err.println("Error: to be divided by 0")
        return 0
    }
    var remainder = dividend
    // Repeatedly cancels the leading term by XOR with the divisor shifted under it, until the
    // remainder's degree drops below the divisor's. Example: 13 mod 11 gives 13 xor 11 = 6, degree
    // 2, which stops the loop. A zero remainder has degree -1 and also stops it.
    while (highestBitIndex(remainder) >= highestBitIndex(divisor)) {
        remainder = remainder xor (divisor shl (highestBitIndex(remainder) - highestBitIndex(divisor)))
    }
    return remainder
}

/**
 * Wraps a new DefaultEngine in an EngineAdapter and registers it in the given container; each call
 * adds another instance.
 */
fun installDefaultEngine(container: EngineContainer) {
    container.add(EngineAdapter(DefaultEngine()))
}

/**
 * Finds the enum constant whose name matches case-insensitively. If two constants differ only in
 * case, the first declared wins, and no match throws IllegalArgumentException naming the value and
 * the enum class.
 */
fun <T : Enum<T>> enumValueIgnoreCase(type: Class<T>, name: String): T {
    val constants = type.enumConstants
    return constants.firstOrNull { it.name.equals(name, ignoreCase = true) }
        ?: throw IllegalArgumentException("Enum value $name not found for type ${type.name}.")
}

/**
 * Shows the count badge on a small card with 8 dp corners whose background is the palette's
 * primary background for the current theme.
 */
@Composable
fun CountBadgeCard(count: Int) {
    Card(
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = (if (isAppInDarkTheme()) AppColors.dark else AppColors.light).bgPrimary
        )
    ) {
        CountBadgeContent(count)
    }
}

/**
 * Bottom bar for a product: price and a caption on the left take the remaining width, and on the
 * right either an add button or a minus/quantity/plus stepper appears, depending on whether the
 * cart already holds the item. Each button's enabled or loading state comes from buttonStates.
 */
@Composable
fun CartBar(
    cart: CartState,
    buttonStates: CartButtonStates,
    onAddToCartClick: () -> Unit,
    onPlusClick: () -> Unit,
    onMinusClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            val price = cart.total.format()
            val priceStyle = appTypography().display.small
            // A sale switches the price to the strong sale colour; otherwise it uses the normal
            // primary text colour.
            val priceColor = if (cart.isOnSale) appColors().sale.strong else appColors().textPrimary
            val productId = LocalProductId.current
            // When a product id is provided through composition, the price gets a shared-element
            // key from it so it can animate between screens; without one the key is null.
            val sharedKey = productId?.value?.let { SharedElementKey(it) }
            Text(
                text = price,
                modifier = Modifier.productTransition(sharedKey?.value),
                color = priceColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = priceStyle
            )
            Text(
                text = stringResource(2131952647),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = appTypography().body.small
            )
        }
        Spacer(Modifier.size(8.dp))
        val quantity = cart.quantity
        // Any quantity above zero shows the stepper, and zero or less shows the add button. Both
        // controls are 180 dp wide, so switching between them does not move the price column.
        if (quantity > 0) {
            Row(
                modifier = Modifier.width(180.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The minus button needs its own description because it shows only an icon.
                val minusDescription = stringResource(2131953397)
                CircleIconButton(
                    iconRes = 2131231231,
                    onClick = onMinusClick,
                    state = buttonStates.minus,
                    contentDescription = minusDescription
                )
                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(2131952646),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = appTypography().body.small
                    )
                    Text(
                        text = stringResource(2131952648, quantity),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = appTypography().body.large
                    )
                }
                // The plus button reuses the add button's string as its accessibility description.
                val plusDescription = stringResource(2131952645)
                CircleIconButton(
                    iconRes = 2131231243,
                    onClick = onPlusClick,
                    state = buttonStates.plus,
                    contentDescription = plusDescription
                )
            }
        } else {
            PrimaryButton(
                text = stringResource(2131952645),
                onClick = onAddToCartClick,
                modifier = Modifier.width(180.dp),
                state = buttonStates.add
            )
        }
    }
}

/** Several items share one bordered row; a single item shows its full content instead. */
@Composable
fun SegmentedInfoRow(
    items: List<Pair<@Composable () -> Unit, @Composable () -> Unit>>,
    modifier: Modifier
) {
    // The first element of each pair is the compact cell used in the shared row, and the second is
    // the full content used when there is only one item. An empty list also takes the row branch
    // and draws just the border.
    val single = items.singleOrNull()
    val outline = (if (isAppInDarkTheme()) AppColors.dark else AppColors.light).decorationMedium
    if (single == null) {
        // Equal-weight cells spaced by 1 dp leave room for the dividers that drawEvenDividers
        // draws between the items.size cells in the same outline colour.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .border(1.dp, outline, RoundedCornerShape(12.dp))
                .drawEvenDividers(1.dp, items.size, outline),
            horizontalArrangement = Arrangement.spacedBy(1.dp)
        ) {
            for ((compact, _) in items) {
                Box(
                    modifier = Modifier.weight(1f).padding(horizontal = 12.dp, vertical = 8.dp),
                    contentAlignment = Alignment.Center
                ) {
                    compact()
                }
            }
        }
    } else {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .border(1.dp, outline, RoundedCornerShape(12.dp))
                .padding(horizontal = 12.dp, vertical = 8.dp),
            contentAlignment = Alignment.Center
        ) {
            single.second()
        }
    }
}

/**
 * Wraps the completion content in a rounded card with 20 dp horizontal insets. The click handler
 * goes to the content, not the card.
 */
@Composable
fun CompletionCard(
    completionState: CompletionState,
    bodyParts: List<BodyPart>,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    RoundedCard(modifier = modifier.padding(horizontal = 20.dp)) {
        CompletionCardContent(bodyParts, completionState, onClick)
    }
}

/**
 * One body part shows its single view with no details card. Two or more show tabs driven by
 * selectedIndex plus a details card for the selected part. An empty list still takes the tabs
 * branch and shows no details.
 */
@Composable
fun BodyPartSelector(
    bodyParts: List<BodyPart>,
    userType: BodyPartUserType,
    selectedIndex: Int,
    onIndexSelect: (Int) -> Unit
) {
    if (bodyParts.size == 1) {
        SingleBodyPart(bodyParts[0], userType)
    } else {
        BodyPartTabs(bodyParts, userType, selectedIndex, onIndexSelect)
    }
    if (bodyParts.size > 1) {
        RoundedCard(modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
            BodyPartDetails(bodyParts, selectedIndex)
        }
    }
}

/**
 * Small pill with an icon and a label in the soft primary colour. The end padding is larger than
 * the start to balance the icon on the leading side.
 */
@Composable
fun DiscountTag(modifier: Modifier) {
    Row(
        modifier = modifier
            .background(
                (if (isAppInDarkTheme()) AppColors.dark else AppColors.light).primary.soft,
                RoundedCornerShape(6.dp)
            )
            .padding(start = 6.dp, top = 4.dp, end = 10.dp, bottom = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(2131231278),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = (if (isAppInDarkTheme()) AppColors.dark else AppColors.light).primary.medium
        )
        Spacer(Modifier.width(4.dp))
        Text(
            text = stringResource(2131953392),
            color = (if (isAppInDarkTheme()) AppColors.dark else AppColors.light).primary.medium,
            style = LocalAppTypography.current.regular.medium
        )
    }
}

/**
 * Shows the current discount status above a view-more button that is always present. isLoading is
 * passed to the button through buttonStateFor.
 */
@Composable
fun DiscountProgressSection(
    data: DiscountData,
    onViewMoreClick: () -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean
) {
    Column(modifier = modifier.padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 18.dp)) {
        // The when has no else branch, so ActiveDiscount and NoDiscount are the cases the compiler
        // accepts for this status type.
        when (val status = data.status) {
            is ActiveDiscount -> {
                Text(
                    text = stringResource(2131953393, status.amount.format()),
                    modifier = Modifier.align(Alignment.End),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalAppTypography.current.bold.small
                )
                Spacer(Modifier.height(12.dp))
                val nextTier = status.nextTier
                // The progress bar and the next-tier sentence only appear when a further tier
                // exists; at the top tier only the amount is shown.
                if (nextTier != null) {
                    LinearProgressIndicator(
                        progress = { discountProgress(data) },
                        modifier = Modifier.fillMaxWidth().height(8.dp),
                        color = (if (isAppInDarkTheme()) AppColors.dark else AppColors.light).primary.strong,
                        trackColor = (if (isAppInDarkTheme()) AppColors.dark else AppColors.light).decorationMedium,
                        strokeCap = StrokeCap.Round
                    )
                    Spacer(Modifier.height(8.dp))
                    val threshold = nextTier.threshold.format()
                    // A tier without its own label falls back to a fixed string resource.
                    val label = nextTier.label ?: stringResource(2131952074)
                    // highlight applies the span style to the threshold text wherever it appears
                    // inside the formatted sentence, so the threshold is emphasised.
                    Text(
                        text = highlight(
                            stringResource(2131953391, threshold, label),
                            threshold,
                            SpanStyle(fontWeight = F1.u_2.i)
                        ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = LocalAppTypography.current.bold.small
                    )
                    Spacer(Modifier.height(18.dp))
                }
            }
            // Without a discount, a centred DiscountTag takes the place of the amount and progress
            // bar.
            NoDiscount -> {
                DiscountTag(Modifier.align(Alignment.CenterHorizontally))
                Spacer(Modifier.height(12.dp))
            }
        }
        PrimaryButton(
            text = stringResource(2131953394),
            onClick = onViewMoreClick,
            iconRes = 2131231108,
            state = buttonStateFor(isLoading),
            size = textButtonSize(),
            colors = textButtonColors()
        )
    }
}

/**
 * Stat shown as an icon and a title on one line above a centred subtitle. The title never wraps,
 * and the subtitle gets up to two lines before ellipsis.
 */
@Composable
fun StatItem(
    icon: @Composable () -> Unit,
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            icon()
            Spacer(Modifier.width(4.dp))
            Text(
                text = title,
                color = (if (isAppInDarkTheme()) AppColors.dark else AppColors.light).textStrong,
                softWrap = false,
                maxLines = 1,
                style = LocalAppTypography.current.medium.medium
            )
        }
        Spacer(Modifier.height(4.dp))
        Text(
            text = subtitle,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LocalAppTypography.current.regular.medium
        )
    }
}

/**
 * Promotional banner with a two-line title, a subtitle and a centred, wrapping set of category
 * chips. Regular chips use the banner's own colours, while highlighted chips swap in an orange
 * text colour over a banner-text background.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun DiscountBanner(
    titleLine1: String,
    titleLine2: String,
    subtitle: String,
    categories: List<Any>,
    onDiscountedCategoryClick: (Any) -> Unit,
    modifier: Modifier
) {
    val gradientColors = listOf(Color(0xFFFFC46B), Color(0xFFFF7AFA))
    val regularColors = ChipColors(AppColors.bannerText, AppColors.bannerBackground, Color.Unspecified)
    val highlightedColors = ChipColors(Color(0xFFF38620), AppColors.bannerText, Color.Unspecified)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(AppColors.bannerBackground)
            .padding(horizontal = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(39.dp))
        // Only the first title line gets the gradient brush, italics and 28 sp; the second line
        // after the newline uses the Text's 31 sp and colour.
        val title = buildAnnotatedString {
            withStyle(
                SpanStyle(
                    brush = Brush.linearGradient(gradientColors),
                    fontSize = 28.sp,
                    fontStyle = FontStyle.Italic
                )
            ) {
                append(titleLine1)
            }
            append('\n')
            append(titleLine2)
        }
        // The line height is smaller than either font size, which pulls the two title lines closer
        // together.
        Text(
            text = title,
            color = AppColors.bannerText,
            fontSize = 31.sp,
            textAlign = TextAlign.Center,
            lineHeight = 26.sp,
            style = LocalAppTypography.current.display.large
        )
        Spacer(Modifier.height(16.dp))
        Text(
            text = subtitle,
            color = AppColors.bannerText,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.body.huge
        )
        Spacer(Modifier.height(28.dp))
        // Chips wrap onto new lines with 12 dp between them horizontally and 8 dp between rows,
        // and each line is centred.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            DiscountedCategoryChips(categories, regularColors, highlightedColors, onDiscountedCategoryClick)
        }
        Spacer(Modifier.height(53.dp))
    }
}

/**
 * Entry composable for the main screen. Every navigation result recipient is wired to a view-model
 * handler or a navigation helper, the state flow is rendered through MainContent, and at most one
 * dialog from the state is shown on top.
 */
@Composable
fun MainScreen(
    navigator: DestinationsNavigator,
    onboardingResultRecipient: ResultRecipient,
    termsAndConditionsResultRecipient: ResultRecipient,
    reviewFormResultRecipient: ResultRecipient,
    drabeNixResultRecipient: ResultRecipient,
    customListFormResultRecipient: ResultRecipient,
    skinProfileOnboardingResultRecipient: ResultRecipient,
    skinProfileHypeUpResultRecipient: ResultRecipient,
    skinProfileQuestionnaireResultRecipient: ResultRecipient,
    skinProfileQuestionnaireFinishedResultRecipient: ResultRecipient,
    services: AppServices = koinInject(),
    viewModel: MainViewModel = koinViewModel()
) {
    // Recomposes on each new state value. The value drives the loading flag, the content and the
    // dialog selection below.
    val value by viewModel.state.collectAsState()
    // The two effects have different keys, so start handling and navigation handling are set up
    // separately, and the navigation one is rebuilt if the view model instance changes.
    RepeatOnStartEffect(Unit) { viewModel.onStarted() }
    RepeatOnStartEffect(viewModel) { viewModel.handleNavigation(navigator) }
    // Onboarding and terms results go straight to the view model. The review form result is
    // handled by onReviewFormResult with the navigator instead.
    ObserveResult(onboardingResultRecipient, viewModel::onOnboardingResult)
    ObserveTermsResult(termsAndConditionsResultRecipient, viewModel::onTermsAndConditionsResult)
    val customListNavigation = rememberCustomListNavigation(
        navigator,
        drabeNixResultRecipient,
        customListFormResultRecipient,
        viewModel::onDrabeNixResult
    )
    val skinProfileNavigation = rememberSkinProfileNavigation(
        navigator,
        skinProfileOnboardingResultRecipient,
        skinProfileHypeUpResultRecipient,
        skinProfileQuestionnaireResultRecipient,
        skinProfileQuestionnaireFinishedResultRecipient
    )
    ObserveResult(reviewFormResultRecipient) { result -> onReviewFormResult(navigator, result) }
    // The scaffold shows loading only while the state is DataState.Loading; the content is still
    // composed and receives the same value.
    ScreenScaffold(fillScreen = true, isLoading = value is DataState.Loading) {
        MainContent(value, viewModel, navigator, skinProfileNavigation, services, customListNavigation)
    }
    // The dialog is composed after the scaffold so it sits above the content. Without loaded data,
    // or with no dialog set, dataOrNull gives null and nothing is shown.
    when (val dialog = value.dataOrNull?.dialog) {
        InfoDialog -> DialogHost { InfoDialogContent(viewModel) }
        is MessageDialog -> DialogHost { MessageDialogContent(dialog, viewModel) }
        is ActionDialog -> DialogHost { ActionDialogContent(dialog, viewModel) }
        RatingDialog -> DialogHost { RatingDialogContent(viewModel) }
        null -> {}
    }
}

/**
 * Lays out an icon slot and a text slot with a custom measure policy that uses the given spacing.
 * Only the text slot sees textStyle as LocalTextStyle, so the icon is not affected by it.
 */
@Composable
fun IconWithText(
    icon: @Composable IconTextScope.() -> Unit,
    text: @Composable IconTextScope.() -> Unit,
    modifier: Modifier = Modifier,
    spacing: Dp = 8.dp,
    textStyle: TextStyle
) {
    // Remembered with spacing as the key, so the policy is rebuilt only when the spacing changes
    // and not on every recomposition.
    val measurePolicy = remember(spacing) { IconTextMeasurePolicy(spacing) }
    // Children are emitted icon first, then text, which is the order the measure policy receives
    // its measurables.
    Layout(
        content = {
            IconTextScope.icon()
            CompositionLocalProvider(LocalTextStyle provides textStyle) {
                IconTextScope.text()
            }
        },
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}

@Composable
fun InfoCard(title: String, description: String) {
    RoundedCard {
        InfoCardContent(title, description)
    }
}

/**
 * Row with a tinted icon and a bold title for one onboarding step. The icon is decorative, with a
 * null description, so the title carries the meaning.
 */
@Composable
fun OnboardingItemRow(onboardingItem: OnboardingItem) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        val painter = painterResource(onboardingItem.icon)
        // Each onboarding item gets its own palette role, and the exhaustive when makes a new item
        // fail to compile until it has a tint.
        val tint = when (onboardingItem) {
            OnboardingItem.DERMATOLOGIST -> (if (isAppInDarkTheme()) AppColors.dark else AppColors.light).primary.strong
            OnboardingItem.TIME -> (if (isAppInDarkTheme()) AppColors.dark else AppColors.light).info.strong
            OnboardingItem.UNLOCK -> (if (isAppInDarkTheme()) AppColors.dark else AppColors.light).warning.strong
            OnboardingItem.START -> (if (isAppInDarkTheme()) AppColors.dark else AppColors.light).accent.strong
        }
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = tint
        )
        Text(
            text = stringResource(onboardingItem.title),
            style = LocalAppTypography.current.bold.large
        )
    }
}

/**
 * Wraps an existing shader in a brush. createShader ignores the size and always returns the same
 * shader, so the shader is not fitted to the area being drawn.
 */
fun brushOf(shader: Shader): ShaderBrush = object : ShaderBrush() {
    override fun createShader(size: Size): Shader = shader
}

/**
 * Single-line counterpart of StatItem: icon, title and subtitle sit side by side, and the subtitle
 * is cut with an ellipsis after one line.
 */
@Composable
fun InlineStatItem(
    icon: @Composable () -> Unit,
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        icon()
        Spacer(Modifier.width(4.dp))
        Text(
            text = title,
            color = (if (isAppInDarkTheme()) AppColors.dark else AppColors.light).textStrong,
            maxLines = 1,
            style = LocalAppTypography.current.medium.medium
        )
        Spacer(Modifier.width(4.dp))
        Text(
            text = subtitle,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalAppTypography.current.regular.medium
        )
    }
}

/**
 * Section title on the left with a clickable action label on the right, aligned to their bottoms.
 * The 8 dp start padding sits inside the clickable area, which widens the touch target toward the
 * title.
 */
@Composable
fun SectionHeader(title: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(top = 40.dp, bottom = 20.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Bottom
    ) {
        Text(
            text = title,
            style = LocalAppTypography.current.display.tiny
        )
        Text(
            text = stringResource(2131952878),
            modifier = androidx.compose.foundation.layout.a_2.d(
                0,
                -1,
                Modifier.clickable { onClick() }.padding(start = 8.dp)
            ),
            style = LocalAppTypography.current.action.large
        )
    }
}

@Composable
fun CountSummaryCard(count: Int) {
    RoundedCard(modifier = Modifier.fillMaxWidth()) {
        CountSummaryContent(count)
    }
}

/**
 * Question text with rating options below it. enabled goes to both the block and the options, so a
 * disabled question looks and behaves inactive as a whole, and a null selectedRating means nothing
 * is chosen.
 */
@Composable
fun RatingQuestion(
    question: Question,
    onRatingChange: (Int) -> Unit,
    modifier: Modifier,
    selectedRating: Int?,
    enabled: Boolean
) {
    QuestionBlock(question.question, modifier, enabled) {
        RatingOptions(question, selectedRating, onRatingChange, enabled)
    }
}

/**
 * Ingredient heading above a horizontally scrolling row of ingredient items with 20 dp edge
 * padding.
 */
@Composable
fun IngredientSection(ingredient: Ingredient) {
    Column {
        // Short screens shrink the gaps above and below the heading from 16 dp to 2 dp to save
        // vertical space.
        val spacing = if (rememberScreenInfo(LocalContext.current).size !is ShortScreen) 16.dp else 2.dp
        Spacer(Modifier.height(spacing))
        Text(
            text = stringResource(2131952998),
            modifier = Modifier.padding(horizontal = 20.dp),
            style = LocalAppTypography.current.display.tiny
        )
        Spacer(Modifier.height(spacing))
        LazyRow(
            contentPadding = PaddingValues(horizontal = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            ingredientItems(ingredient)
        }
    }
}

/**
 * Ring that fills from empty to progress over 500 ms when first shown. Later changes to progress
 * animate from the value shown at that moment.
 */
@Composable
fun AnimatedProgressRing(progress: Double, color: Color) {
    // Starts false so the first frame targets 0; the effect below then flips it, and that is what
    // triggers the animation toward the real value.
    var started by remember { mutableStateOf(false) }
    val animatedProgress by animateFloatAsState(
        targetValue = if (started) progress.toFloat() else 0f,
        animationSpec = tween(500),
        label = "Animate progress"
    )
    // Keyed on Unit, so it runs once per time this composable enters composition and never again
    // while it stays.
    LaunchedEffect(Unit) {
        started = true
    }
    // Progress is passed as a lambda so the ring reads the animated value when it draws.
    ProgressRing(
        progress = { animatedProgress },
        size = 60.dp,
        color = color
    )
}

/**
 * Shows an extra question and, when present, its answer rendered in the way the question type
 * requires.
 */
@Composable
fun ExtraQuestionAnswer(extraQuestion: ExtraQuestion) {
    // Only the first answer is shown; with no answers just the question text appears.
    val answer = extraQuestion.answers.firstOrNull()
    Column(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .padding(top = 16.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        Text(
            text = extraQuestion.question,
            style = LocalAppTypography.current.medium.large
        )
        if (answer != null) {
            when (extraQuestion.type) {
                // Star answers are stored as text and parsed with toInt, which throws
                // NumberFormatException if the text is not an integer.
                QuestionType.STAR -> StarRating(answer.answer.toInt())
                QuestionType.SCALE -> {
                    val text = answer.answer
                    // The answer id must match one ScaleOption; first throws
                    // NoSuchElementException when none does.
                    val option = ScaleOption.entries.first { it.answerId == answer.answerID }
                    ScaleAnswer(text, option.iconRes)
                }
                QuestionType.PREDEFINED -> PredefinedAnswer(answer.answer)
            }
        }
    }
}

/**
 * Standard Material 3 bottom-sheet drag handle recoloured with the palette's subtle decoration
 * colour.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SheetDragHandle(modifier: Modifier = Modifier) {
    BottomSheetDefaults.DragHandle(
        modifier = modifier,
        color = (if (isAppInDarkTheme()) AppColors.dark else AppColors.light).decorationSubtle
    )
}

/** The label is shown first and set in the emphasized weight, followed by [value]. */
@Composable
fun labeledText(value: String, labelRes: Int): AnnotatedString {
    // A space separates label and value, so a label "Size" with value "50 ml" gives "Size 50 ml"
    // with "Size" emphasised.
    val label = stringResource(labelRes)
    return highlight("$label $value", label, SpanStyle(fontWeight = F1.u_2.i))
}

/**
 * X.500 name style that supplies only the name comparison; the two font callbacks stay abstract
 * for subclasses. Names are equal when they have the same number of RDNs and each RDN of the first
 * name can be paired with a distinct equal RDN of the second.
 */
abstract class BaseNameStyle : Callback, NameStyle {

    override fun areEqual(first: Name, second: Name): Boolean {
        // Different RDN counts can never match, which goes straight to the false return at the
        // end.
        if (first.rdNs.size == second.rdNs.size) {
            val entries = first.rdNs
            val otherEntries = second.rdNs
            // Two names with no RDNs are equal.
            if (entries.isEmpty()) {
                return true
            }
            val firstValue = entries[0].first
            val otherFirstValue = otherEntries[0].first
            // Names listing their parts in opposite order are matched from the end.
            val reversed = if (firstValue != null && otherFirstValue != null) {
                firstValue.type != otherFirstValue.type
            } else {
                false
            }
            // Each RDN of the first name is searched for in the second: from the end when the
            // names look reversed, otherwise from the start. Example: [CN, O] against [O, CN] is
            // reversed, CN matches the last entry and O then matches the first, so the names are
            // equal.
            for (i in entries.indices) {
                val entry = entries[i]
                if (reversed) {
                    var j = otherEntries.size - 1
                    while (true) {
                        if (j < 0) {
                            return false
                        }
                        val candidate = otherEntries[j]
                        if (candidate != null && IETFUtils.rDNAreEqual(entry, candidate)) {
                            // A matched entry is nulled so it cannot pair with a later RDN; this
                            // keeps duplicates counted, so [CN, CN] does not equal [CN, O].
                            otherEntries[j] = null
                            break
                        }
                        j--
                    }
                } else {
                    var j = 0
                    while (true) {
                        // Running past the end without a match means this RDN has no partner, so
                        // the names differ.
                        if (j == otherEntries.size) {
                            return false
                        }
                        val candidate = otherEntries[j]
                        if (candidate != null && IETFUtils.rDNAreEqual(entry, candidate)) {
                            otherEntries[j] = null
                            break
                        }
                        j++
                    }
                }
            }
            // Every RDN found a distinct partner and the counts are equal, so all entries of the
            // second name were used as well.
            return true
        }
        return false
    }

    /**
     * Subclasses are told the reason code when loading a font fails, or get the loaded typeface
     * and whether it arrived synchronously.
     */
    abstract fun onFontLoadFailed(reason: Int)

    abstract fun onFontLoaded(typeface: Typeface, isSynchronous: Boolean)
}

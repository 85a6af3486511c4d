/*
 * Wraps one object and an integer selector into a single function value that, when called with a
 * Compose Composer and an integer of change flags, renders one small UI fragment bound to that
 * object. invoke unpacks the two untyped arguments, then the when over kind picks the fragment,
 * and each branch casts payload to the type that fragment needs. A payload of the wrong type for
 * its kind fails with ClassCastException during composition. Every branch goes through composable,
 * which calls a composable lambda directly on the supplied composer. Kinds 0 to 22 each have a
 * branch, and any other value falls through to an order-line row.
 */
package app.screens

import android.text.Spanned
import android.widget.TextView
import androidx.compose.animation.RenderInTransitionOverlayNodeElement
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import answers.AnswerIcon
import app.ingredient2.IngredientRiskListScreenState
import app.payment.PaymentCardFormData
import app.drabenix.SelectableCustomList
import cart.CartBanner
import cart.CartSummary
import chips.ProductThumbnail
import chips.TagChip
import com.evvolio.android.data.model.Answer
import com.evvolio.android.data.model.Category
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.Location
import com.evvolio.android.data.model.Review
import com.evvolio.android.data.model.EvvolioDuration
import com.evvolio.android.data.model.dataOrNull
import com.evvolio.android.data.model.format
import com.evvolio.android.ui.customlist.network.model.toComposeColor
import components.highlightTarget
import components.mapMarker
import components.rememberLocationMarkerState
import components.reviewItem
import devconfig.StringParam
import duration.formatDuration
import highlight.rememberHighlightConfig
import images.ProductImage
import keys.HighlightKeys
import labels.LabelItem
import modifiers.rememberStateModifier
import modifiers.textEffect
import order.OrderLine
import rows.SettingsRow
import scope.ContentScope
import score.ScoreState
import scoreui.ScoreViews
import settings.SettingsItem
import snackbar.actionRow
import state.ModifierState
import status.StatusChip
import summary.RiskSummary
import summary.SummaryAmount
import tags.TagGroup
import text.DotSeparatedText
import text.highlightedText
import textutil.toLabelText
import textutil.toScoreText
import app.theme4.EvvolioColors.Companion.dark as DarkWewellColors
import app.theme4.EvvolioColors.Companion.light as LightWewellColors
import app.theme4.LocalAppTypography as LocalWewellTypography
import app.theme4.isDarkTheme
import widgets.SelectionIndicator
import widgets.loadingPlaceholder

/** Composable lambda bodies, selected by [kind] and bound to [payload]. */
class ComposeLambda(
    val payload: Any,
    val kind: Int,
) :
    Function2<Any, Any, Any> {

    /**
     * Binds a settings item to kind 8, the branch that renders it as a settings row, so callers
     * need not pass the number themselves.
     */
    constructor(item: SettingsItem) : this(item, 8)

    /** Runs [content] as a composable lambda on the given composer. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> composable(composer: Composer, changed: Int, content: @Composable () -> T): T =
        (content as (Composer, Int) -> T).invoke(composer, changed)

    /**
     * Kind 19 draws the drawable whose resource id is the payload, so the payload must be an Int,
     * as a 20 dp icon with no content description.
     */
    private fun iconContent(composer: Composer, changed: Int): Unit = composable(composer, changed) {
        Icon(painterResource(payload as Int), null, Modifier.size(20.dp))
    }

    /**
     * Kind 21 is a cart summary bar: the amount block takes the width left over, and the seller
     * and link lines stack at its right end, aligned to the row's bottom.
     */
    private fun cartSummaryContent(composer: Composer, changed: Int): Unit = composable(composer, changed) {
        Row(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
            verticalAlignment = Alignment.Bottom,
        ) {
            val summary = payload as CartSummary
            // weight(1f) lets the amount absorb all width that the right-hand column does not
            // need, which keeps that column pushed to the end.
            SummaryAmount(Modifier.weight(1f), summary.itemCount, summary.total, 0)
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.End,
            ) {
                // A null seller name falls back to a fixed string resource, so the formatted line
                // below always gets an argument.
                val sellerName = summary.sellerName ?: stringResource(2131952074)
                // The colour comes from the dark or light palette, chosen by isDarkTheme each time
                // this composes.
                Text(
                    stringResource(2131953193, sellerName),
                    color = (if (isDarkTheme()) DarkWewellColors else LightWewellColors).textStrong,
                    style = LocalWewellTypography.current.bold.medium,
                )
                // This second line looks like a link only through the palette's link colour and
                // the underline.
                Text(
                    stringResource(2131951778),
                    color = (if (isDarkTheme()) DarkWewellColors else LightWewellColors).link.color,
                    textDecoration = TextDecoration.Underline,
                    style = LocalWewellTypography.current.medium.medium,
                )
            }
        }
    }

    /**
     * Kind 22 shows the product image from the payload's imageUrl, so the payload must be a
     * product.ProductItem.
     */
    private fun productImageContent(composer: Composer, changed: Int): Unit = composable(composer, changed) {
        ProductImage(
            (payload as product.ProductItem).imageUrl,
            true,
        )
    }

    /**
     * p1 must be the Composer and p2 a Number holding the change flags, or the cast throws before
     * any branch runs. The method returns whatever the chosen branch's content returns, which is
     * Unit for most kinds.
     */
    override fun invoke(p1: Any, p2: Any): Any {
        val composer = p1 as Composer
        // Accepting any Number takes the boxed flags whatever their numeric box, and toInt narrows
        // them to the Int that composable expects.
        val changed = (p2 as Number).toInt()
        return when (kind) {
            // Kind 0: the payload is read as a nullable SharedTransitionScope, and checkNotNull
            // throws IllegalStateException if it is null.
            0 -> composable(composer, changed) {
                val scope = checkNotNull(payload as SharedTransitionScope?)
                RenderInTransitionOverlayNodeElement(scope, b0.w0_2(scope, 0), b0.E0_2.a)
            }
            1 -> composable(composer, changed) {
                // Kind 1 is a tag group header: the count and title take the left side, then one
                // chip per tag, each followed by 8 dp, and a trailing icon.
                Row(Modifier.padding(horizontal = 20.dp, vertical = 16.dp)) {
                    val group = payload as TagGroup
                    Column(Modifier.weight(1f).align(Alignment.CenterVertically)) {
                        // The count is passed both as the plural quantity and as the format
                        // argument, so it picks the plural form for the locale and fills in the
                        // same number.
                        Text(
                            pluralStringResource(2131820545, group.count, group.count),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = LocalWewellTypography.current.regular.large,
                        )
                        Spacer(Modifier.height(4.dp))
                        Text(
                            stringResource(2131951844),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = LocalWewellTypography.current.headline.medium,
                        )
                    }
                    Spacer(Modifier.width(16.dp))
                    // With tags, the loop's last 8 dp plus the fixed 8 dp below leave 16 dp before
                    // the icon. With no tags, the 16 dp and 8 dp spacers add up to 24 dp between
                    // text and icon.
                    for (tag in group.tags) {
                        TagChip(tag, Modifier.align(Alignment.CenterVertically))
                        Spacer(Modifier.width(8.dp))
                    }
                    Spacer(Modifier.width(8.dp))
                    Icon(
                        painterResource(2131231127),
                        null,
                        Modifier.align(Alignment.CenterVertically).size(24.dp),
                        tint = (if (isDarkTheme()) DarkWewellColors else LightWewellColors).textStrong,
                    )
                }
            }
            // Kind 2 converts the payload location with toLatLng, keeps a marker state for it
            // through rememberLocationMarkerState, then places the marker.
            2 -> composable(composer, changed) {
                val markerState = rememberLocationMarkerState((payload as Location).toLatLng())
                mapMarker(markerState)
            }
            // Kind 3 is a selectable custom-list row: a 40 dp rounded swatch in the list's colour
            // with its emoji centred, the title and product count, then a selection indicator.
            3 -> composable(composer, changed) {
                val item = payload as SelectableCustomList
                Row(
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Box(
                        Modifier.size(40.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(item.customList.color.toComposeColor())
                    ) {
                        Text(
                            item.customList.emoji.value,
                            Modifier.align(Alignment.Center).textEffect(1, false),
                            maxLines = 1,
                            style = LocalWewellTypography.current.display.small,
                        )
                    }
                    val list = item.customList
                    Column(Modifier.weight(1f)) {
                        Text(
                            list.title,
                            Modifier.textEffect(1, false),
                            color = (if (isDarkTheme()) DarkWewellColors else LightWewellColors).textSubtle,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = LocalWewellTypography.current.regular.medium,
                        )
                        Spacer(Modifier.height(4.dp))
                        // As in the tag group header, the product count serves both as the plural
                        // quantity and as the format argument.
                        Text(
                            pluralStringResource(2131820546, list.numberOfProducts, list.numberOfProducts),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = LocalWewellTypography.current.bold.medium,
                        )
                    }
                    // The indicator shows item.isSelected as passed in with the payload.
                    SelectionIndicator(item.isSelected, null)
                }
            }
            // Kind 4: when brandIconRes is null, a fallback drawable is tinted with the current
            // content colour. A real brand icon is given Color.Unspecified so it keeps its own
            // colours.
            4 -> composable(composer, changed) {
                val data = payload as PaymentCardFormData
                Icon(
                    painterResource(data.brandIconRes ?: 2131231140),
                    null,
                    Modifier.width(20.dp),
                    tint = if (data.brandIconRes == null) LocalContentColor.current else Color.Unspecified,
                )
            }
            // Kind 5 shows the StringParam's value as plain text in the large regular style.
            5 -> composable(composer, changed) {
                Text(
                    (payload as StringParam).value,
                    style = LocalWewellTypography.current.regular.large,
                )
            }
            // Kind 6 composes the category content inside BoxWithConstraints, which gives it a
            // scope that knows the incoming size constraints.
            6 -> composable(composer, changed) {
                BoxWithConstraints {
                    CategoryContent(payload as Category)
                }
            }
            // Kind 7 renders the snackbar action row for the given host state.
            7 -> composable(composer, changed) {
                actionRow(payload as SnackbarHostState)
            }
            // Kind 8, the kind the secondary constructor selects: the title comes from
            // item.titleRes and item.onClick is passed as the row's action, while the other
            // arguments are the same for every item.
            8 -> composable(composer, changed) {
                val item = payload as SettingsItem
                SettingsRow(stringResource(item.titleRes), false, item.onClick, Modifier, 2131231226)
            }
            // Kind 9 hands the ModifierState to rememberStateModifier, and its result becomes the
            // return value of invoke.
            9 -> composable(composer, changed) {
                rememberStateModifier(payload as ModifierState)
            }
            // Kind 10 covers three score states. Perfect is drawn inline as a bold 100, a bold
            // percent sign, a space and a label, all aligned by baseline. Value and Loading go to
            // ScoreViews.
            10 -> composable(composer, changed) {
                when (val state = payload as ScoreState) {
                    ScoreState.Perfect -> {
                        Row {
                            // The bold copy of the ambient style applies only to the number. The
                            // percent sign sets bold on its own, and the label keeps the ambient
                            // weight.
                            val style = LocalTextStyle.current.copy(fontWeight = FontWeight.Bold)
                            // A missing highlight config or null data gives a null key, which is
                            // passed to highlightTarget as is.
                            val scoreKey = (rememberHighlightConfig()?.data as HighlightKeys?)?.scoreKey
                            // Only the number gets loadingPlaceholder, so the other pieces of this
                            // row do not get it.
                            Text(
                                "100",
                                Modifier.highlightTarget(scoreKey).alignByBaseline().loadingPlaceholder(),
                                style = style,
                            )
                            Text("%", Modifier.alignByBaseline(), fontWeight = FontWeight.Bold)
                            Text(" ", Modifier.alignByBaseline())
                            val label = stringResource(2131952675)
                            // The label reads the config again for its own key, so the number and
                            // the label can be highlight targets separately.
                            val labelKey = (rememberHighlightConfig()?.data as HighlightKeys?)?.labelKey
                            Text(label, Modifier.highlightTarget(labelKey).alignByBaseline())
                        }
                    }
                    is ScoreState.Value -> ScoreViews.ScoreSummary(toScoreText(state.items), state.score)
                    ScoreState.Loading -> ScoreViews.ScorePlaceholder()
                }
            }
            // Kind 11 shows the label text from toLabelText in the ambient content colour, padded
            // 4 dp horizontally and 10 dp vertically.
            11 -> composable(composer, changed) {
                Text(
                    toLabelText((payload as LabelItem).value),
                    Modifier.padding(horizontal = 4.dp, vertical = 10.dp),
                    color = LocalContentColor.current,
                    style = LocalWewellTypography.current.regular.medium,
                )
            }
            // Kind 12: the payload is a State holding a DataState. Only loaded data, cast to
            // Spanned, is shown, and nothing is drawn while dataOrNull is null.
            12 -> composable(composer, changed) {
                val dataOrNull = ((payload as State<*>).value as DataState<*>).dataOrNull as Spanned?
                if (dataOrNull != null) {
                    // The column scrolls vertically because the text may be taller than the space
                    // it gets.
                    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                        // A platform TextView displays the Spanned so that its Android text spans
                        // are rendered. The factory creates the view, and update assigns the text
                        // whenever it runs.
                        AndroidView(
                            factory = { context -> TextView(context) },
                            modifier = Modifier.padding(horizontal = 20.dp, vertical = 24.dp),
                            update = { textView -> textView.text = dataOrNull },
                        )
                    }
                }
            }
            // Kind 13: the payload is a composable extension lambda on ContentScope, called with
            // the ContentScope object as its receiver after an empty Text.
            13 -> composable(composer, changed) {
                Text("")
                @Suppress("UNCHECKED_CAST")
                (payload as @Composable ContentScope.() -> Unit).invoke(ContentScope)
            }
            // Kind 14 builds a background modifier from the payload brush, clipped to 6 dp rounded
            // corners.
            14 -> composable(composer, changed) {
                Modifier.background(payload as Brush, RoundedCornerShape(6.dp))
                    .drawBehind { }
            }
            // Kind 15 looks for the AnswerIcon entry whose answerId equals the answer's ID. first
            // throws NoSuchElementException when no entry matches, and the earliest entry wins if
            // several share an ID.
            15 -> composable(composer, changed) {
                val icon = AnswerIcon.entries.first { it.answerId == (payload as Answer).answerID }
                Icon(painterResource(icon.iconRes), null, Modifier.size(24.dp))
            }
            16 -> composable(composer, changed) {
                // The formatted duration is inserted into the sentence and passed again, so
                // highlightedText can apply the bold span to that same substring.
                val durationString = formatDuration(payload as EvvolioDuration)
                Text(
                    highlightedText(
                        stringResource(2131953413, durationString),
                        durationString,
                        SpanStyle(fontWeight = FontWeight.Bold),
                    ),
                    color = (if (isDarkTheme()) DarkWewellColors else LightWewellColors).highlight.text,
                )
            }
            // Kind 17 renders the risk summary taken from the ingredient screen state.
            17 -> composable(composer, changed) {
                RiskSummary((payload as IngredientRiskListScreenState).summary)
            }
            // Kind 18 renders the review with a plain Modifier.
            18 -> composable(composer, changed) {
                reviewItem(payload as Review, Modifier, true)
            }
            // Kinds 19, 21 and 22 call the private helpers above instead of inline lambdas.
            19 -> iconContent(composer, changed)
            // Kind 20 shows a status chip for the cart banner's status.
            20 -> composable(composer, changed) {
                StatusChip((payload as CartBanner).status)
            }
            21 -> cartSummaryContent(composer, changed)
            22 -> productImageContent(composer, changed)
            else -> composable(composer, changed) {
                // Any kind without its own branch lands here: an order-line row with a 48 dp
                // thumbnail, the name on one line and the details below.
                Row(
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 6.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    val line = payload as OrderLine
                    ProductThumbnail(line.imageUrl, 48.dp, 4.dp)
                    Column(
                        Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(6.dp),
                    ) {
                        Text(
                            line.name,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = LocalWewellTypography.current.bold.large,
                        )
                        // listOfNotNull drops a null unit, so a line without a unit shows two
                        // parts, the quantity and the amount, instead of three.
                        val quantity = stringResource(2131953232, line.quantity)
                        DotSeparatedText(
                            listOfNotNull(quantity, line.unit?.format(), line.amount.format()),
                            Modifier,
                            LocalWewellTypography.current.bold.large,
                        )
                    }
                }
            }
        }
    }
}

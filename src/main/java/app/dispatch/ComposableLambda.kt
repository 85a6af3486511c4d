/*
 * Renders one of many small pieces of Compose UI, chosen by an integer code fixed at construction,
 * so a single class can stand in for many different content lambdas. Each call to invoke casts the
 * captured value to the type its branch expects and, for a few codes, also casts the incoming
 * scope to a layout receiver. It then emits text, rows, icons, images or buttons from that data. A
 * mismatch between the code and the captured or scope type fails with a ClassCastException during
 * composition, not at construction. Any code outside 0 to 21 falls through to the order
 * delivery-details section.
 */
package app.dispatch

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.mikepenz.aboutlibraries.entity.Library
import com.mikepenz.aboutlibraries.ui.compose.LibraryColors
import com.evvolio.android.R
import com.evvolio.android.data.model.Amount
import com.evvolio.android.data.model.CompletionState
import com.evvolio.android.data.model.ExtraQuestion
import com.evvolio.android.data.model.Ingredient
import com.evvolio.android.data.model.IngredientCategoryFull
import com.evvolio.android.data.model.MeasuringUnit
import com.evvolio.android.data.model.ProductItem
import com.evvolio.android.data.model.Rating
import com.evvolio.android.data.model.EvvolioDuration
import com.evvolio.android.data.model.format
import app.orderdetail.OrderDetailScreenListeners
import app.orderdetail.OrderDetailState
import app.valtafen.ValtaFenScreenState
import app.belromex.ShoppingProductState
import app.belromex.ProductBadge
import app.phonecode.CountryDialItem
import app.countryselect.CountryOption
import app.countryselect.CountryOptionLabels
import app.edge.ScreenComposables
import app.ui.orderdetail.OrderScreenUtils
import app.products.FaqSection
import app.ingredient2.Ingredient as Ingredient2
import app.section.WeightedAlignScope
import app.ui.common2.SharedUtils
import app.buttons.EvvolioButtonColors
import app.theme4.isDarkTheme
import app.theme4.EvvolioColors
import app.theme4.LocalAppTypography as LocalEvvolioTypography
import app.countryselect.AutomaticSelection
import app.countryselect.CountrySelection
import app.countryselect.OtherSelection
import app.decryption.DurationFormatter
import app.decryption.formatDuration
import app.parcel.ResultCallback
import app.product.LocalProductId
import app.product.ProductKey
import app.productcard.ProductBenefit
import app.productcard.ProductCardState
import app.theme.appColorScheme
import app.ui.badge.SkinProfileIcon
import app.ui.badge.trackProductClick
import app.ui.bodypart.BodyPartItem
import app.ui.bodypart.SectionSpacer
import app.ui.buttons.SecondaryTextButton
import app.ui.components.CompletionBadge
import app.ui.components.EvvolioButton
import app.ui.components.highlightAnnotated
import app.ui.components.highlightText
import app.ui.ingredientinfo.LabelValueRow
import app.ui.ingredientinfo.suitabilityIconRes
import app.ui.ingredientinfo.suitabilityLabelRes
import app.ui.ingredientinfo.suitabilityTint
import app.ui.tags.ProductTag
import tag.TagColor

/**
 * Composable content selected by [kind]. [captured] holds the value the content shows, and the
 * receiver or argument the caller supplies comes in as `scope`.
 */
class ComposableLambda(
    private val kind: Int,
    private val captured: Any?,
) {
    /**
     * Composes the branch for kind on every call; since kind and captured are never reassigned,
     * every recomposition of one instance picks the same branch. Only codes 1, 11, 13 and 14 read
     * scope, which must then be a Library, FlowRowScope, RowScope or WeightedAlignScope; the other
     * branches ignore it, so callers may pass null there. The experimental opt-in is needed
     * because code 11 works with FlowRowScope.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(scope: Any?) {
        // Every branch casts with as, so a wrong captured type throws; only codes 10 and 19 cast
        // to a nullable type and accept null.
        when (kind) {
            0 -> {
                val item = captured as ProductItem
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                ) {
                    // Each body part is drawn with the userType of the same personalization. When
                    // personalization or bodyParts is null the loop is skipped and the Row is
                    // emitted empty but still takes its padding.
                    item.personalization?.bodyParts?.forEach { part ->
                        BodyPartItem(part, item.personalization!!.userType)
                    }
                }
            }
            // Licence text of the library, rendered from its HTML content
            1 -> {
                val library = scope as Library
                // Only the first licence is shown. Newlines become <br /> tags because HTML
                // parsing collapses them into spaces, so "A\nB" becomes "A<br />B" and keeps two
                // lines. A library with no licence, or a licence without content, renders as empty
                // text.
                val licenseContent = library.licenses.firstOrNull()?.licenseContent?.replace("\n", "<br />")
                Text(
                    AnnotatedString.fromHtml(licenseContent ?: ""),
                    color = (captured as LibraryColors).contentColor,
                )
            }
            2 -> {
                // A heading and a greeting line, both sized by the app typography.
                val state = captured as ValtaFenScreenState
                Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(stringResource(2131953234), style = LocalEvvolioTypography.current.heading.extraSmall)
                    // A null customerName falls back to a fixed resource string, so the formatted
                    // greeting always gets a name argument.
                    val name = state.customerName ?: stringResource(2131952073)
                    Text(stringResource(2131953233, name), style = LocalEvvolioTypography.current.bold.medium)
                }
                // The spacer is emitted after the Column, not inside it, so its 20 dp goes into
                // the caller's layout in whatever direction that parent arranges children.
                Spacer(Modifier.size(20.dp))
            }
            3 -> {
                val category = captured as IngredientCategoryFull
                Row(Modifier.padding(20.dp), horizontalArrangement = Arrangement.spacedBy(20.dp)) {
                    // The category image is loaded asynchronously from its URL, has no content
                    // description and is fixed at 30 dp.
                    Image(rememberAsyncImagePainter(category.imageUrl), null, Modifier.size(30.dp))
                    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        Text(category.name, style = LocalEvvolioTypography.current.medium.large)
                        // ingredientsCount is passed twice, once to select the plural form and
                        // once as the format argument. The subtle colour comes from the dark or
                        // light palette according to isDarkTheme(), a pattern repeated in later
                        // branches.
                        Text(
                            pluralStringResource(2131820550, category.ingredientsCount, category.ingredientsCount),
                            color = (if (isDarkTheme()) EvvolioColors.dark else EvvolioColors.light).textSubtle,
                            style = LocalEvvolioTypography.current.regular.medium,
                        )
                    }
                }
            }
            4 -> {
                // The duration is formatted once and reused as both the sentence's format argument
                // and the span passed to highlightAnnotated, so the two always match.
                val duration = formatDuration(captured as EvvolioDuration)
                val text = stringResource(2131953356, duration)
                val highlight = stringResource(2131953357)
                // The sentence first goes through highlightText with the second resource string,
                // then through highlightAnnotated with the duration, each time with the same bold
                // style.
                val annotated = highlightAnnotated(
                    highlightText(text, highlight, SpanStyle(fontWeight = FontWeight.Bold)),
                    duration,
                    SpanStyle(fontWeight = FontWeight.Bold),
                )
                Text(annotated, color = LocalContentColor.current)
            }
            5 -> {
                val text = stringResource(2131952081)
                // Accent is used for both the enabled and disabled container, so a disabled button
                // keeps its accent background and only its content colour switches to onDisabled.
                val colors = EvvolioButtonColors(
                    ButtonDefaults.buttonColors(
                        containerColor = appColorScheme().accent,
                        contentColor = appColorScheme().onAccent,
                        disabledContainerColor = appColorScheme().accent,
                        disabledContentColor = appColorScheme().onDisabled,
                    ),
                    appColorScheme().progress,
                    true,
                )
                // Unchecked cast: the captured state must hold a Boolean, and a click sets it to
                // false, which recomposes any reader of that state.
                val state = captured as MutableState<Boolean>
                // The click lambda is remembered without keys; it keeps writing to the right state
                // because captured never changes for this instance.
                EvvolioButton(
                    text = text,
                    onClick = remember { { state.value = false } },
                    modifier = Modifier.padding(horizontal = 20.dp).padding(bottom = 20.dp),
                    icon = 2131231142,
                    colors = colors,
                )
            }
            6 -> {
                // One line with the default overflow clips a long country name instead of adding
                // an ellipsis.
                Text(
                    (captured as CountryDialItem).name,
                    maxLines = 1,
                    style = LocalEvvolioTypography.current.regular.medium,
                )
            }
            7 -> {
                // One tag is emitted per benefit, in list order; an empty benefits list emits
                // nothing.
                for (benefit in (captured as ProductCardState).benefits) {
                    when (benefit) {
                        ProductBenefit.FreeDelivery -> {
                            ProductTag(stringResource(2131952650), false, TagColor.BLACK, icon = 2131231278)
                        }
                        ProductBenefit.Discount -> {
                            val text = stringResource(2131952649)
                            // LocalProductId may provide null, in which case productKey stays null
                            // and trackProductClick receives null.
                            val productId = LocalProductId.current?.value
                            val productKey = if (productId != null) ProductKey(productId) else null
                            ProductTag(
                                text,
                                false,
                                TagColor.ORANGE,
                                modifier = Modifier.trackProductClick(productKey?.value),
                            )
                        }
                    }
                }
            }
            8 -> {
                Spacer(Modifier.height(8.dp))
                // The spacer, badge and full-size image cropped from the top centre are emitted
                // straight into the caller's layout, so how they stack depends on that parent.
                CompletionBadge(
                    captured as CompletionState,
                    contentDescription = "Skin profile badge",
                    icon = SkinProfileIcon,
                )
                Image(
                    painterResource(2131231099),
                    null,
                    Modifier.fillMaxSize(),
                    alignment = Alignment.TopCenter,
                    contentScale = ContentScale.Crop,
                )
            }
            9 -> {
                // Explanatory text in the subtle colour sits 24 dp above a secondary text button.
                Column(
                    Modifier.fillMaxWidth().padding(horizontal = 20.dp).padding(bottom = 20.dp),
                    verticalArrangement = Arrangement.spacedBy(24.dp),
                ) {
                    Text(
                        stringResource(2131951645),
                        color = (if (isDarkTheme()) EvvolioColors.dark else EvvolioColors.light).textSubtle,
                        style = LocalEvvolioTypography.current.regular.medium,
                    )
                    val buttonText = stringResource(2131951649)
                    val callback = captured as ResultCallback
                    // The click lambda is remembered keyed on callback, so a new callback instance
                    // yields a new lambda instead of one that calls a stale callback.
                    SecondaryTextButton(buttonText, remember(callback) { { callback.onResult() } }, null)
                }
            }
            10 -> {
                val item = captured as Rating?
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A null rating is drawn as 0.0, so the stars still appear. The count only
                    // appears for a positive reviewsCount: 0 hides it, while 3 shows the plural
                    // text formatted with 3.
                    SharedUtils.renderIconImage(item?.rating ?: 0.0, spacing = 4.dp, starSize = 16.dp)
                    if (item != null && item.reviewsCount > 0) {
                        val reviewCountText = pluralStringResource(
                            R.plurals.match_detail_review_count_format,
                            item.reviewsCount,
                            item.reviewsCount,
                        )
                        // No soft wrap and a single line keep the count beside the stars instead
                        // of wrapping below them.
                        Text(
                            reviewCountText,
                            softWrap = false,
                            maxLines = 1,
                            style = LocalEvvolioTypography.current.regular.small,
                        )
                    }
                }
            }
            // Forwards to the captured FlowRow content
            11 -> {
                // The captured lambda runs with scope as its receiver, so scope must be the
                // FlowRowScope of the enclosing FlowRow.
                val content = captured as @Composable FlowRowScope.() -> Unit
                (scope as FlowRowScope).content()
            }
            12 -> {
                val item = captured as ExtraQuestion
                // The question's type and its answers go to the shared helper, which decides how
                // they are drawn.
                SharedUtils.renderExtraQuestionAnswers(item.type, item.answers)
            }
            13 -> {
                val state = captured as ShoppingProductState
                // The state's date range is formatted with the short weekday-day-month formatter
                // before layout.
                val text = ScreenComposables.formatDateRangePair(state, DurationFormatter.WeekdayDayMonthShort)
                // scope must be a RowScope because align(Alignment.CenterVertically) is only
                // available inside a Row; the text is centred vertically and cut to one line with
                // an ellipsis.
                with(scope as RowScope) {
                    Text(
                        text,
                        Modifier.align(Alignment.CenterVertically),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = LocalEvvolioTypography.current.regular.small,
                    )
                }
            }
            14 -> {
                val ing2 = captured as Ingredient2
                // Each suitability gives one 24 dp icon whose image, content description and tint
                // all derive from the same value. The divider is then drawn through scope cast to
                // WeightedAlignScope, so scope must be that type even inside this new Row. With no
                // suitabilities only the divider remains.
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    ing2.suitabilities.forEach { suitability ->
                        Icon(
                            painterResource(suitabilityIconRes(suitability)),
                            stringResource(suitabilityLabelRes(suitability)),
                            Modifier.align(Alignment.CenterVertically).size(24.dp),
                            suitabilityTint(suitability),
                        )
                    }
                    (scope as WeightedAlignScope).SectionDivider()
                }
            }
            15 -> {
                val ingredient = captured as Ingredient
                ScreenComposables.renderIngredient(ingredient)
            }
            16 -> {
                val badge = captured as ProductBadge
                // The badge's items are rendered as an FAQ list, with null as the second argument,
                // followed by a section spacer.
                FaqSection.renderFaqList(badge.items, null)
                SectionSpacer()
            }
            17 -> {
                val unit = captured as MeasuringUnit
                // The unit's formatted name is shown bold on one line.
                Text(unit.format(), maxLines = 1, style = LocalEvvolioTypography.current.bold.medium)
            }
            18 -> {
                val text = captured as AnnotatedString
                // The captured AnnotatedString keeps its own spans, takes the current content
                // colour and is cut after four lines with an ellipsis.
                Text(
                    text,
                    color = LocalContentColor.current,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 4,
                )
            }
            19 -> {
                Column {
                    val label = stringResource(2131953451)
                    // A null amount shows an empty value beside the label instead of hiding the
                    // row; the 4 dp spacer follows inside the column.
                    val amount = captured as Amount?
                    LabelValueRow(
                        label,
                        if (amount != null) amount.format() else "",
                        valueColor = (if (isDarkTheme()) EvvolioColors.dark else EvvolioColors.light).accent.primary,
                    )
                    Spacer(Modifier.height(4.dp))
                }
            }
            20 -> {
                val option = captured as CountryOption
                // The when has no else, so it compiles only because the three option types cover
                // CountryOption exhaustively. Only a concrete country shows its own name; the
                // other two options show fixed labels.
                val text = when (option) {
                    is AutomaticSelection -> CountryOptionLabels.AUTOMATIC
                    is CountrySelection -> option.country.name
                    is OtherSelection -> CountryOptionLabels.OTHER
                }
                Text(text, maxLines = 1, style = LocalEvvolioTypography.current.regular.medium)
            }
            21 -> {
                val orderDetailState = captured as OrderDetailState
                // The package items are drawn in the header section on the theme's secondary
                // background colour.
                OrderScreenUtils.OrderHeaderSection(
                    orderDetailState.packageItems,
                    Modifier.background(
                        (if (isDarkTheme()) EvvolioColors.dark else EvvolioColors.light).bgSecondary,
                    ),
                )
            }
            else -> {
                // Every kind outside 0 to 21 lands here, so a wrong code whose captured value is
                // not OrderDetailScreenListeners throws here.
                val listeners = captured as OrderDetailScreenListeners
                // Only the delivery-details click handler is passed on. The background comes
                // before the bottom padding, so the 20 dp padding area is coloured too.
                OrderScreenUtils.DeliveryDetailsSection(
                    listeners.onDeliveryDetailsClick,
                    Modifier
                        .background(
                            (if (isDarkTheme()) EvvolioColors.dark else EvvolioColors.light).bgSecondary,
                        )
                        .padding(bottom = 20.dp),
                )
            }
        }
    }
}

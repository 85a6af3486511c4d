/*
 * Renders one of thirteen private composable bodies, picked by the integer kind, and hands each
 * body four untyped slots that it casts to the types it needs. Callers build the object with
 * values in the slot order the chosen body expects, then invoke it with a scope. Some bodies cast
 * that scope to FlowRowScope, LazyItemScope or PaddingValues, and the rest ignore it. Click
 * handlers are wrapped in remember, keyed on the slot values they capture, so a new lambda is made
 * only when those values change. A wrong kind, slot type or scope throws a ClassCastException
 * during composition.
 */
package productdetails.actions

import ui.components.AlertCardColors
import alerts.AlertCardDetails
import alerts.ExpandArrowIcon
import analytics.AnalyticsTracker
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import ingredient.BodyStatus
import bodystatus.IngredientEffect
import calendar.CalendarDate
import chips.InfoChip
import chipstyle.ChipTone
import com.evvolio.android.data.model.Location
import com.evvolio.android.data.model.Personalization
import com.evvolio.android.data.model.ProductItem
import com.evvolio.android.data.model.QuestionType
import com.evvolio.android.data.model.ReviewQuestions
import com.evvolio.android.data.model.SkinBodyPart
import com.evvolio.android.ui.skinprofile.productdetails.data.ProductStatus
import components.IngredientsCard
import components.OrderTabRow
import dates.DatePattern
import dividers.SectionDivider
import handlers.ProductActionHandler
import liststate.ProductListState
import locations.LocationItem
import modifiers.noRippleClickable
import app.navigation2.AppNavigator
import optionrows.SelectionOptionRow
import orderlist.OrdersList
import orders.OrderTab
import orders.OrderTabItems
import orders.OrdersState
import orders.OrdersTabContent
import products.ProductItemCard
import products.SearchScreenContent
import skin.UserType
import screens.ScreenState
import scrolling.verticalScrollable
import search.SearchViewModel
import searchfilters.SearchFilters
import sections.SectionTitle
import selection.SelectionData
import selection.SelectionOption
import selection.SelectionState
import selectionui.SelectionScreenContent
import shared.IngredientsBreakdown
import shared.dateFormatter
import shared.formatDate
import skinprofile.BodyPartIcon
import skinprofile.BodyPartSelector
import skinprofile.ProductReviewSection
import skinprofile.ProductStatusBadge
import skinprofile.SectionFooter
import skinprofile.SensitivityRow
import skinprofile.bodyPartLabel
import tagitems.TagItem
import tagitems.TagTone
import tags.Tag
import tags.tagStyle
import tagstyles.TagColors
import app.theme4.EvvolioColors.Companion.dark as DarkColors
import app.theme4.EvvolioColors.Companion.light as LightColors
import app.theme4.LocalAppTypography
import app.theme4.isDarkTheme

/**
 * Composable content chosen by [kind]; [first] to [fourth] are the values that content works on.
 */
class ComposeContentLambda(
	val first: Any?,
	val second: Any?,
	val third: Any?,
	val fourth: Any?,
	val kind: Int
) {
	/**
	 * Kinds 0 to 11 each map to a fixed body, and any other value, negatives included, falls
	 * through to OrdersContent. For kinds 1, 2, 3, 4, 6, 7 and 9 the scope is never read, so it
	 * may be null. Kinds 5, 8, 10 and the fallback need a PaddingValues, kind 0 a FlowRowScope and
	 * kind 11 a LazyItemScope.
	 */
	@Composable
	operator fun invoke(scope: Any?): Unit {
		when (kind) {
			// The FlowRowScope receiver is what makes Modifier.align available for centring the
			// chips vertically in the row.
			0 -> (scope as FlowRowScope).ReviewDateContent()
			1 -> AlertCardContent()
			2 -> ProductItemContent()
			3 -> ProductReviewContent()
			4 -> LocationContent()
			5 -> SearchContent(scope as PaddingValues)
			6 -> BottomSheetContent()
			7 -> TagsContent()
			8 -> PersonalizationContent(scope as PaddingValues)
			9 -> BodyPartsContent()
			10 -> SelectionContent(scope as PaddingValues)
			11 -> (scope as LazyItemScope).SelectionOptionContent()
			else -> OrdersContent(scope as PaddingValues)
		}
	}

	@OptIn(ExperimentalLayoutApi::class)
	@Composable
	private fun FlowRowScope.ReviewDateContent() {
		// The first slot must be a non-null CalendarDate, and it is formatted with the
		// day-month-year pattern.
		val date = formatDate(dateFormatter(DatePattern.DayMonthYear), first as CalendarDate)
		InfoChip(date, false, ChipTone.NEUTRAL, Modifier.align(Alignment.CenterVertically), 2131231132)
		// The status badge appears only when the second, third and fourth slots are all non-null.
		// If any of them is null, only the date chip is shown.
		if ((second as ProductStatus?) != null) {
			val count = third as Int?
			if (count != null) {
				val total = fourth as Int?
				if (total != null) {
					ProductStatusBadge(count, total, Modifier.align(Alignment.CenterVertically), second as ProductStatus)
				}
			}
		}
	}

	@Composable
	private fun AlertCardContent() {
		Box(Modifier.fillMaxWidth()) {
			Column(Modifier.padding(horizontal = 16.dp, vertical = 12.dp)) {
				// The first slot supplies the colours and the third the expanded flag. The fourth
				// is a separate MutableState that is only ever set to true, from the link below.
				val colors = first as AlertCardColors
				val expanded = third as MutableState<Boolean>
				Row {
					Icon(
						painter = painterResource(2131231167),
						contentDescription = null,
						modifier = Modifier.padding(top = 4.dp).size(16.dp),
						tint = colors.iconColor
					)
					Text(
						text = stringResource(2131951970),
						modifier = Modifier.weight(1f).padding(start = 8.dp),
						color = colors.contentColor,
						style = LocalAppTypography.current.subtitle.medium
					)
					// The remember is keyed on the state object, so the toggle lambda stays the
					// same across recompositions. Flipping the value recomposes the card and shows
					// or hides the block below.
					val onToggle = remember(expanded) { { expanded.value = !expanded.value } }
					IconButton(onClick = onToggle, modifier = Modifier.padding(start = 4.dp)) {
						ExpandArrowIcon(colors, expanded)
					}
				}
				// The details card and both texts under it are composed only while the flag is
				// true.
				if (expanded.value) {
					Card(
						modifier = Modifier.padding(horizontal = 19.dp).padding(top = 24.dp),
						shape = RoundedCornerShape(12.dp),
						colors = CardDefaults.cardColors(
							containerColor = (if (isDarkTheme()) DarkColors else LightColors).bgPrimary
						)
					) {
						AlertCardDetails()
					}
					Text(
						text = stringResource(2131951972),
						modifier = Modifier.padding(top = 28.dp),
						color = colors.contentColor,
						style = LocalAppTypography.current.regular.medium
					)
					val onLinkClick = second as () -> Unit
					// The caller's callback from the second slot runs first, and only then is the
					// fourth slot's state set to true.
					val onLinkTextClick = remember(onLinkClick) {
						{
							onLinkClick()
							(fourth as MutableState<Boolean>).value = true
						}
					}
					// Because clickable comes before padding, the 12dp top padding lies inside the
					// touch area.
					Text(
						text = stringResource(2131951971),
						modifier = Modifier.clickable(onClick = onLinkTextClick).padding(top = 12.dp),
						color = colors.contentColor,
						textDecoration = TextDecoration.combine(listOf(TextDecoration.Underline)),
						style = LocalAppTypography.current.link.medium
					)
				}
			}
		}
	}

	@Composable
	private fun ProductItemContent() {
		// The caller's modifier from the first slot gets an extra 20dp of top padding.
		val modifier = (first as Modifier).padding(top = 20.dp)
		val handler = third as ProductActionHandler
		val listState = fourth as ProductListState
		// Both actions receive the same list state from the fourth slot. Their lambdas are rebuilt
		// only when the handler or the list state changes.
		val onPrimaryAction = remember(handler, listState) { { handler.onPrimaryAction(listState) } }
		val onSecondaryAction = remember(handler, listState) { { handler.onSecondaryAction(listState) } }
		ProductItemCard(second as ProductItem, onPrimaryAction, onSecondaryAction, modifier)
	}

	@Composable
	private fun ProductReviewContent() {
		val product = first as ProductItem
		val productId = product.id
		val review = product.productReview
		// The result is the first question of type STAR. It is null when the second slot is null,
		// when its questions are null, or when no STAR question exists.
		val starQuestion = (second as ReviewQuestions?)?.questions
			?.firstOrNull { it.type == QuestionType.STAR }
		var onExtraQuestionsClick: (() -> Unit)? = null
		val navigator = third as AppNavigator
		// The extra-questions callback is built only when the review has extraQuestions. Otherwise
		// null is passed on.
		if (product.productReview?.extraQuestions != null) {
			onExtraQuestionsClick = remember(navigator, product) { { navigator.openExtraQuestions(product) } }
		}
		ProductReviewSection(navigator, review, productId, starQuestion, fourth as Modifier, onExtraQuestionsClick)
	}

	@Composable
	private fun LocationContent() {
		val tracker = second as AnalyticsTracker
		val navigator = third as AppNavigator
		val location = first as Location
		// The click records the analytics event before navigating to the location.
		val onClick = remember(tracker, navigator, location) {
			{
				tracker.trackLocationClick(location)
				navigator.openLocation(location)
			}
		}
		LocationItem(location, onClick, fourth as Modifier)
	}

	@Composable
	private fun SearchContent(paddingValues: PaddingValues) {
		// Reading State.value here makes this body recompose whenever the screen state changes.
		val state = (fourth as State<ScreenState>).value
		val viewModel = first as SearchViewModel
		// The method reference is remembered per view model, so the same function object is passed
		// on while the view model stays the same.
		val onItemClick = remember(viewModel) { viewModel::onItemClick }
		val navigator = third as AppNavigator
		val onBack = remember(navigator) { { navigator.navigateUp() } }
		val onScanClick = remember(navigator) { { navigator.openScanner() } }
		SearchScreenContent(viewModel, state, second as SearchFilters, onBack, onScanClick, onItemClick, paddingValues)
	}

	@Composable
	private fun BottomSheetContent() {
		// Title and subtitle are both optional. For example, a null title with a non-null subtitle
		// draws only the subtitle, then the 20dp spacer.
		val title = first as AnnotatedString?
		if (title != null) {
			Text(
				text = title,
				modifier = Modifier.padding(start = 20.dp, end = 76.dp),
				style = second as TextStyle
			)
		}
		val subtitle = third as String?
		if (subtitle != null) {
			Text(
				text = subtitle,
				modifier = Modifier.padding(horizontal = 20.dp).padding(top = 8.dp),
				style = LocalAppTypography.current.regular.small
			)
		}
		// The spacer is added only when at least one heading was drawn, so no gap remains when
		// both are null.
		if (title != null || subtitle != null) {
			Spacer(Modifier.height(20.dp))
		}
		// The fourth slot is a ColumnScope content lambda, called with this Column's scope.
		Column {
			(fourth as @Composable ColumnScope.() -> Unit)(this)
		}
	}

	@Composable
	private fun TagsContent() {
		// One Tag is drawn per item, in list order. White tones take their colours from the second
		// slot and Warning tones from the third.
		for (tag in first as List<TagItem>) {
			val label = tag.label
			val style = tagStyle()
			val colors = when (tag.tone) {
				TagTone.White -> second as TagColors
				TagTone.Warning -> third as TagColors
			}
			val onTagClick = fourth as (TagItem) -> Unit
			// Keying on both the callback and the tag makes each tag's lambda pass that tag to the
			// callback.
			val onClick = remember(onTagClick, tag) { { onTagClick(tag) } }
			Tag(
				text = label,
				onClick = onClick,
				style = style,
				colors = colors
			)
		}
	}

	@Composable
	private fun PersonalizationContent(paddingValues: PaddingValues) {
		// Scroll comes before both paddings, so the 20dp top padding and the screen padding scroll
		// together with the content.
		Column(
			Modifier.fillMaxSize()
				.verticalScroll(first as ScrollState)
				.padding(top = 20.dp)
				.padding(paddingValues)
		) {
			val personalization = third as Personalization
			// The fourth slot holds the selected body-part index, which is used directly to index
			// bodyParts. It must lie in 0 until bodyParts.size, or the lookup throws.
			val selectedIndex = fourth as MutableIntState
			Column(Modifier.padding(horizontal = 20.dp)) {
				val bodyParts = personalization.bodyParts
				val userType = personalization.userType
				// Selecting a part writes its index into the shared state, which recomposes every
				// read of intValue below.
				val onBodyPartClick = remember(selectedIndex) { { index: Int -> selectedIndex.intValue = index } }
				BodyPartSelector(bodyParts, userType, selectedIndex.intValue, onBodyPartClick)
				SectionTitle(
					title = stringResource(2131952836),
					subtitle = stringResource(2131952835),
					spacing = 16.dp
				)
				IngredientsBreakdown(personalization.bodyParts[selectedIndex.intValue].ingredientsBreakdown)
				// The spacer and the sensitivity row appear only when the selected part is marked
				// sensitive.
				if (personalization.bodyParts[selectedIndex.intValue].isSensitive) {
					Spacer(Modifier.height(20.dp))
					SensitivityRow(personalization.bodyParts[selectedIndex.intValue].sensitivityPercentage)
				}
				SectionTitle(
					title = stringResource(2131952842),
					subtitle = stringResource(2131952841),
					spacing = 16.dp
				)
			}
			// Both the beneficial and the harmful cards show the same selected part, separated by
			// a divider.
			val part = personalization.bodyParts[selectedIndex.intValue]
			val navigator = second as AppNavigator
			IngredientsCard(navigator, part, IngredientEffect.BENEFICIAL)
			SectionDivider()
			IngredientsCard(navigator, personalization.bodyParts[selectedIndex.intValue], IngredientEffect.HARMFUL)
			val onFooterClick = remember(navigator) { { navigator.openIngredientsInfo() } }
			SectionFooter(null, onFooterClick)
		}
	}

	@Composable
	private fun BodyPartsContent() {
		// Each part gets weight 0.3f, so parts share the row width equally.
		Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
			for (part in first as List<SkinBodyPart>) {
				// Parts are matched by bodyType, so every part whose bodyType equals the
				// selection's is highlighted and drawn as selected.
				val selected = second as SkinBodyPart?
				val sameSelected = selected?.bodyType == part.bodyType
				val backgroundColor = if (sameSelected) {
					BodyStatus.NOT_SET.selectedBackgroundColor
				} else {
					(if (isDarkTheme()) DarkColors else LightColors).bgPrimary
				}
				val onPartSelected = third as (SkinBodyPart) -> Unit
				val onClick = remember(onPartSelected, part) { { onPartSelected(part) } }
				// Because noRippleClickable comes after both paddings, only the inner content, not
				// the padded margin, reacts to taps.
				Column(
					modifier = Modifier.weight(0.3f)
						.background(backgroundColor)
						.padding(horizontal = 24.dp)
						.padding(top = 13.dp, bottom = 12.dp)
						.noRippleClickable(onClick = onClick),
					verticalArrangement = Arrangement.spacedBy(8.dp),
					horizontalAlignment = Alignment.CenterHorizontally
				) {
					BodyPartIcon(
						BodyStatus.NOT_SET,
						fourth as UserType,
						part.bodyType,
						Modifier.size(40.dp),
						isSelected = sameSelected
					)
					Text(
						text = stringResource(bodyPartLabel(part.bodyType)),
						color = (if (isDarkTheme()) DarkColors else LightColors).textStrong,
						style = LocalAppTypography.current.subtitle.small
					)
				}
			}
		}
	}

	@Composable
	private fun SelectionContent(paddingValues: PaddingValues) {
		// The group and details come from the first slot, and the options and current selection
		// from the second.
		val data = first as SelectionData
		val group = data.group
		val state = second as SelectionState
		val options = state.options
		val modifier = Modifier.verticalScrollable()
		// The third and fourth slots are passed through as untyped callbacks, so their argument
		// types are not checked here.
		SelectionScreenContent(
			group,
			data.details,
			options,
			third as (Any?, Any?) -> Unit,
			fourth as (Any?) -> Unit,
			modifier,
			state.selected,
			paddingValues
		)
	}

	@Composable
	private fun LazyItemScope.SelectionOptionContent() {
		val items = first as List<*>?
		val isEnabled = !(items == null || items.isEmpty())
		val modifier = Modifier.fillParentMaxWidth()
		val onOptionSelected = third as (SelectionOption) -> Unit
		val option = second as SelectionOption
		val onClick = remember(onOptionSelected, option) { { onOptionSelected(option) } }
		// The second argument is always true, and the fourth slot is passed as a second callback.
		SelectionOptionRow(option, true, onClick, fourth as () -> Unit, modifier, isEnabled)
	}

	@Composable
	private fun OrdersContent(paddingValues: PaddingValues) {
		Column {
			// While the screen state reports loading, the Column stays empty.
			if (!(first as ScreenState).isLoading) {
				val ordersState = second as OrdersState
				val tabs = ordersState.tabs
				val selectedTab = ordersState.selectedTab
				// indexOf returns -1 if the selected tab is missing from tabs, and that value is
				// passed as is to the tab row.
				val selectedIndex = tabs.indexOf(selectedTab)
				val onTabSelected = fourth as (OrderTab) -> Unit
				OrderTabRow(selectedIndex) {
					OrderTabItems(ordersState, onTabSelected)
				}
				// The Active tab lists activeOrders and the Past tab lists pastOrders, each with
				// its own pair of string resources.
				val tabContent = when (selectedTab) {
					OrderTab.Active -> OrdersTabContent(2131953211, 2131953210, ordersState.activeOrders)
					OrderTab.Past -> OrdersTabContent(2131953214, 2131953213, ordersState.pastOrders)
				}
				OrdersList(tabContent, third as (Any?) -> Unit, paddingValues)
			}
		}
	}
}

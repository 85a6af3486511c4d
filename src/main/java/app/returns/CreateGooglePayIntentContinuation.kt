/*
 * Renders one row of a lazy list for one of several screens: the integer kind picks the layout,
 * items[index] supplies the row's data, and first and second carry that layout's handlers or
 * state. Each call first works out Compose change flags for the scope and index, and may skip the
 * whole row. Otherwise it casts the item and the companions to the types that kind expects and
 * emits the matching row composable. Click handlers that capture the item are cached in the
 * composition and rebuilt only when the handler or the item changes. A kind paired with the wrong
 * data fails at a cast.
 */
package app.returns

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.categories.CategoryListState
import app.categoryui.CategoryRow
import app.nav.ChoiceItem
import app.choices.ChoiceListState
import app.choicesui.SelectionContent
import app.content.ItemContent
import app.countrynames.displayName
import app.countrynames.localizedName
import app.countryselect.AutomaticSelection
import app.countryselect.CountryOption
import app.countryselect.CountrySelection
import app.countryselect.CountrySelectionData
import app.countryselect.OtherSelection
import app.countryui.OptionContent
import app.divider.ListDivider
import app.entries.EntryCard
import app.entries.EntryListData
import app.entries.EntryRowState
import app.entries.ListEntry
import app.entryui.ListEntryRow
import app.forms.FormSection
import app.forms.OpenQuestion
import app.formstate.SectionState
import app.headers.SectionHeader
import app.layoututil.FixedSpacer
import app.listitem.SelectableListItem
import app.optionsquestion.OptionsQuestion
import app.outline.ComposerSequences
import app.productsearch.SearchProductRow
import app.ratingquestion.RatingQuestion
import app.resources.resourceString
import app.searchdata.ProductResults
import app.sectiondata.SectionEntry
import app.spacing.VerticalGap
import app.survey.SurveyData
import app.theme.Palette
import app.theme4.isDarkTheme
import app.uistate.ResultHolder
import app.whispers.WhisperRow
import com.evvolio.android.data.model.Category
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.Question
import com.evvolio.android.data.model.SearchProductItem
import com.evvolio.android.data.model.Whisper
import com.evvolio.android.data.model.WhisperType
import kotlin.jvm.internal.Lambda

/**
 * Acts as the four-argument item content of a lazy list, so one instance draws every row of one
 * list. What first and second hold depends on kind: in most kinds first is the click handler and
 * second is the list state or screen data, but in kinds 5, 6 and the fallback their roles differ.
 */
class CreateGooglePayIntentContinuation(
    @JvmField val items: List<*>,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {

    /**
     * Takes the function as its third argument and stores it as first, and stores the second
     * argument as second. Callers can pass the handler after the other value.
     */
    constructor(items: List<*>, second: Any?, first: Function1<*, *>, kind: Int) : this(items, first, second, kind)

    /**
     * Every branch opens a replace group with startReplaceGroup and closes it with
     * endReplaceGroup. A nested pair is needed wherever a branch may or may not emit content, or
     * caches a lambda. Removing one half of a pair unbalances the composition's group structure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Change flags for the scope and index parameters
        var dirty = changed
        // When the caller leaves the scope's bits unset, the composer is asked: 4 means the scope
        // changed and 2 means it did not.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        // The index uses the next slot, bits 0x30: 32 means changed and 16 means unchanged.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // The row is skipped only if bits 2, 16 and 128 are set, bit 1 is clear, and the composer
        // allows skipping. For example, with changed 0 and nothing changed, dirty is 18, and 18
        // and 0x93 is 18, not 146, so the row still runs.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            0 -> {
                // The call below also receives first and second as two separate one-argument
                // functions. A fixed 16 dp spacer follows every card, including the last one.
                val entry = items[index] as EntryCard
                composer.startReplaceGroup(693031604)
                val onSecond = second as Function1<*, *>
                android.support.v4.media.session.b_2.v(ListItemScope, entry, first as Function1<*, *>, onSecond, null, composer, 6)
                FixedSpacer(composer, Modifier.size(16.dp))
                composer.endReplaceGroup()
            }
            1 -> {
                val item = items[index] as ChoiceItem
                composer.startReplaceGroup(376668239)
                composer.startReplaceGroup(-264944674)
                // Headers are decided by comparing this item's name with the previous item in
                // state.items. So items must be the same list, in the same order, or the headers
                // drift.
                val state = second as ChoiceListState
                val choices = state.items
                // Letter header above the first item of each initial
                if (index != 0) {
                    val letter = item.name.firstOrNull()?.uppercaseChar()
                    val previousLetter = choices[index - 1].name.firstOrNull()?.uppercaseChar()
                    if (letter != previousLetter) {
                        SectionHeader(item.name.firstOrNull()?.uppercaseChar().toString(), composer, 0)
                    }
                } else {
                    SectionHeader(item.name.firstOrNull()?.uppercaseChar().toString(), composer, 0)
                }
                composer.endReplaceGroup()
                // Selection is a plain id match, so at most one row is marked if ids are unique.
                val selected = item.id == state.selectedId
                composer.startReplaceGroup(-1633490746)
                val onClick = first as (ChoiceItem) -> Unit
                // The remembered lambda is rebuilt when the handler or the item changes, or on
                // first composition, when the slot is still Composer.Empty. Otherwise the same
                // lambda is returned, so the list item sees a stable argument.
                val invalid = composer.changed(onClick) or composer.changed(item)
                var remembered = composer.rememberedValue()
                if (invalid || remembered === Composer.Empty) {
                    remembered = { onClick(item) }
                    composer.updateRememberedValue(remembered)
                }
                val onItemClick = remembered as () -> Unit
                composer.endReplaceGroup()
                // The trailing content is built from the selected flag and wrapped in a remembered
                // composable lambda, keyed so it survives recomposition.
                val trailingContent = rememberComposableLambda(-1588729151, true, SelectionContent(selected, 0), composer, 54)
                SelectableListItem(
                    item.name, onItemClick, null, null, null,
                    true, selected, false, trailingContent,
                    0L, 0L, composer,
                    806879232, 3388
                )
                composer.startReplaceGroup(-264916796)
                // Dividers go between rows only, so the last choice has none.
                if (index < choices.lastIndex) {
                    ListDivider(null, 0L, false, composer, 0, 7)
                }
                composer.endReplaceGroup()
                composer.endReplaceGroup()
            }
            2 -> {
                val category = items[index] as Category
                composer.startReplaceGroup(1890235216)
                composer.startReplaceGroup(-1633490746)
                val onClick = first as (Category) -> Unit
                // changedInstance compares the category by identity rather than by equals.
                val invalid = composer.changed(onClick) or composer.changedInstance(category)
                var remembered = composer.rememberedValue()
                if (invalid || remembered === Composer.Empty) {
                    remembered = { onClick(category) }
                    composer.updateRememberedValue(remembered)
                }
                val onCategoryClick = remembered as () -> Unit
                composer.endReplaceGroup()
                val horizontalPadding = Modifier.padding(horizontal = 20.dp)
                val state = second as CategoryListState
                // The top padding is 0 for index 0 when state.hideFirstTopPadding is set, 12 dp
                // for index 0 otherwise, and 8 dp for every later row. The last row also gets 12
                // dp at the bottom. A single-category list therefore gets 12 dp top and 12 dp
                // bottom, or 0 top when the first padding is hidden.
                val modifier = horizontalPadding.padding(
                    top = (if (state.hideFirstTopPadding && index == 0) 0f else if (index == 0) 12f else 8f).dp,
                    bottom = (if (index == state.categories.lastIndex) 12f else 0f).dp
                )
                CategoryRow(category, onCategoryClick, modifier, composer, 0)
                composer.endReplaceGroup()
            }
            3 -> {
                val whisper = items[index] as Whisper
                composer.startReplaceGroup(-664568346)
                // Drawable resource ids for the whisper icon
                val iconRes = when (whisper.type) {
                    WhisperType.Brand -> 2131231269
                    WhisperType.Product, WhisperType.Category -> 2131231262
                }
                val imageUrl = whisper.imageUrl
                val title = whisper.title
                val subtitle = whisper.subtitle
                val modifier = LazyItemScope.a(scope, Modifier)
                composer.startReplaceGroup(-1633490746)
                val onClick = first as (Whisper) -> Unit
                val invalid = composer.changed(onClick) or composer.changed(whisper)
                var remembered = composer.rememberedValue()
                if (invalid || remembered === Composer.Empty) {
                    remembered = { onClick(whisper) }
                    composer.updateRememberedValue(remembered)
                }
                val selectItem = remembered as () -> Unit
                composer.endReplaceGroup()
                // second is passed through as a string alongside the whisper's own title, subtitle
                // and image URL.
                WhisperRow(
                    title,
                    selectItem,
                    modifier,
                    iconRes,
                    imageUrl,
                    second as String,
                    subtitle,
                    composer,
                    0,
                    0
                )
                composer.endReplaceGroup()
            }
            4 -> {
                val item = items[index] as SearchProductItem
                composer.startReplaceGroup(51235636)
                composer.startReplaceGroup(-1633490746)
                val onClick = first as (SearchProductItem) -> Unit
                val invalid = composer.changed(onClick) or composer.changedInstance(item)
                var remembered = composer.rememberedValue()
                if (invalid || remembered === Composer.Empty) {
                    remembered = { onClick(item) }
                    composer.updateRememberedValue(remembered)
                }
                val onSelectProduct = remembered as () -> Unit
                composer.endReplaceGroup()
                SearchProductRow(item, onSelectProduct, null, composer, 0)
                // The last index comes from the results held in second, not from items. The cast
                // fails if the holder's value is not ProductResults.
                val lastIndex = ((second as ResultHolder).value as ProductResults).items.lastIndex
                composer.startReplaceGroup(694398289)
                // As with choices, no divider follows the final product.
                if (index < lastIndex) {
                    ListDivider(
                        null,
                        0L,
                        false,
                        composer,
                        0,
                        7
                    )
                }
                composer.endReplaceGroup()
                composer.endReplaceGroup()
            }
            5 -> {
                val item2 = items[index] as SectionEntry
                composer.startReplaceGroup(1711385192)
                val title = item2.title
                // The section body is a remembered composable lambda built from the entry and the
                // function in second. It is handed to FormSection together with the section state
                // from first.
                val content = rememberComposableLambda(-1882199, true, ItemContent(14, item2, second as Function2<*, *, *>), composer, 54)
                FormSection(
                    first as SectionState,
                    title,
                    null,
                    false,
                    false,
                    content,
                    composer,
                    196608,
                    28
                )
                composer.endReplaceGroup()
            }
            6 -> {
                val question = items[index] as Question
                composer.startReplaceGroup(-1337160199)
                val state = first as DataState.Data<*>
                // The survey's saved answer is matched by question id. The first match wins, and
                // an unanswered question gets null, which each question composable receives as its
                // current value.
                val answer = (state.data as SurveyData).answers.firstOrNull { it.questionId == question.id }
                val answerValue = answer?.value
                val t = question.type
                val onAnswer = second as (Question, Any?) -> Unit
                // Branches are picked by the position of question.type in its enum: 0 shows
                // options, 1 shows a rating and 2 shows open text. Reordering that enum changes
                // which composable is shown.
                when (t.ordinal) {
                    0 -> {
                        composer.startReplaceGroup(-1337007370)
                        // Inputs stay editable only until the survey is submitted.
                        val enabled = !(state.data as SurveyData).isSubmitted
                        val modifier = Modifier.padding(horizontal = 20.dp)
                        composer.startReplaceGroup(-1633490746)
                        val invalid = composer.changed(onAnswer) or composer.changedInstance(question)
                        var remembered = composer.rememberedValue()
                        if (invalid || remembered === Composer.Empty) {
                            // The cached lambda fixes the question, so child composables report
                            // only the value. The rebuild condition is the same as for click
                            // handlers.
                            remembered = { value: Any? -> onAnswer(question, value) }
                            composer.updateRememberedValue(remembered)
                        }
                        val onQuestionAnswer = remembered as (Any?) -> Unit
                        composer.endReplaceGroup()
                        OptionsQuestion(question, onQuestionAnswer, modifier, answerValue, enabled, composer, 384)
                        composer.endReplaceGroup()
                    }
                    1 -> {
                        composer.startReplaceGroup(-1336513323)
                        val enabled = !(state.data as SurveyData).isSubmitted
                        val modifier = Modifier.padding(horizontal = 20.dp)
                        composer.startReplaceGroup(-1633490746)
                        val invalid = composer.changed(onAnswer) or composer.changedInstance(question)
                        var remembered = composer.rememberedValue()
                        if (invalid || remembered === Composer.Empty) {
                            remembered = { value: Any? -> onAnswer(question, value) }
                            composer.updateRememberedValue(remembered)
                        }
                        val onQuestionAnswer = remembered as (Any?) -> Unit
                        composer.endReplaceGroup()
                        RatingQuestion(question, onQuestionAnswer, modifier, answerValue, enabled, composer, 384)
                        composer.endReplaceGroup()
                    }
                    2 -> {
                        composer.startReplaceGroup(-1336015587)
                        val enabled = !(state.data as SurveyData).isSubmitted
                        composer.startReplaceGroup(-1633490746)
                        val invalid = composer.changed(onAnswer) or composer.changedInstance(question)
                        var remembered = composer.rememberedValue()
                        if (invalid || remembered === Composer.Empty) {
                            remembered = { value: Any? -> onAnswer(question, value) }
                            composer.updateRememberedValue(remembered)
                        }
                        val onQuestionAnswer = remembered as (Any?) -> Unit
                        composer.endReplaceGroup()
                        // Unlike the other two question types, open questions get no horizontal
                        // padding modifier.
                        OpenQuestion(question, onQuestionAnswer, null, answerValue, enabled, composer, 0)
                        composer.endReplaceGroup()
                    }
                    else -> throw ComposerSequences.noWhenBranchMatchedInEmptyGroup(-2121340407, composer, false)
                }
                // A vertical gap follows every question, whatever its type.
                VerticalGap(composer, 0)
                composer.endReplaceGroup()
            }
            7 -> {
                val option = items[index] as CountryOption
                composer.startReplaceGroup(-1043966705)
                // The label depends on the option's subtype: a string resource for the automatic
                // and other choices, or the country's display name for an explicit country.
                val isAutomatic = option is AutomaticSelection
                val label: String
                if (isAutomatic) {
                    composer.startReplaceGroup(1490364477)
                    label = resourceString(composer, 2131953130)
                    composer.endReplaceGroup()
                } else if (option is CountrySelection) {
                    composer.startReplaceGroup(1490368821)
                    composer.endReplaceGroup()
                    label = displayName(option.info.country)
                } else {
                    // Any CountryOption that is none of the three handled subtypes stops
                    // composition with an exception.
                    if (option !is OtherSelection) {
                        throw ComposerSequences.noWhenBranchMatchedInEmptyGroup(1490362346, composer, false)
                    }
                    composer.startReplaceGroup(1490371225)
                    label = resourceString(composer, 2131953131)
                    composer.endReplaceGroup()
                }
                composer.startReplaceGroup(1490374679)
                // Only the automatic option gets supporting text: the localized name of the
                // detected country, which may be absent.
                var supportingText: String? = null
                if (isAutomatic) {
                    supportingText = localizedName((option as AutomaticSelection).detected?.country, composer)
                } else if (option !is CountrySelection && option !is OtherSelection) {
                    throw NoWhenBranchMatchedException()
                }
                composer.endReplaceGroup()
                val profile = second as CountrySelectionData
                // Selection is equality with profile.selected. The pending-change flag is computed
                // separately and passed to the list item, so a row can be selected while a change
                // is still pending.
                val noPendingChange = profile.pendingChange == null
                val selected = option == profile.selected
                composer.startReplaceGroup(-1633490746)
                val onClick = first as (CountryOption) -> Unit
                val invalid = composer.changed(onClick) or composer.changedInstance(option)
                var remembered = composer.rememberedValue()
                if (invalid || remembered === Composer.Empty) {
                    remembered = { onClick(option) }
                    composer.updateRememberedValue(remembered)
                }
                val onOptionClick = remembered as () -> Unit
                composer.endReplaceGroup()
                SelectableListItem(
                    label,
                    onOptionClick,
                    null,
                    supportingText,
                    rememberComposableLambda(-1883291757, true, OptionContent(option, 20), composer, 54),
                    true,
                    selected,
                    noPendingChange,
                    rememberComposableLambda(-132762094, true, ItemContent(25, profile, option), composer, 54),
                    0L,
                    0L,
                    composer,
                    806903808,
                    3108
                )
                // Unlike choices and products, every country option, the last included, is
                // followed by a divider.
                ListDivider(null, 0L, false, composer, 0, 7)
                composer.endReplaceGroup()
            }
            else -> {
                val entry = items[index] as ListEntry
                composer.startReplaceGroup(428945553)
                // The row background follows the current theme, using the dark palette in dark
                // mode and the light palette otherwise.
                val rowModifier = Modifier.background(
                    (if (isDarkTheme(composer)) Palette.dark else Palette.light).rowBackground,
                    RectangleShape
                )
                // The row count comes from the rows in first rather than from items, and is passed
                // with the index so the row can place itself in the list.
                val size = (first as EntryListData).rows.size
                val state = second as EntryRowState
                val onPrimaryAction = state.onPrimaryAction
                val onSecondaryAction = state.onSecondaryAction
                // dirty and 0x70 passes only the index's change bits. They sit in ListEntryRow's
                // second parameter slot, where the index goes, so the row can skip work when only
                // its index is unchanged.
                ListEntryRow(
                    entry,
                    index,
                    size,
                    state.primaryValue,
                    state.secondaryValue,
                    onPrimaryAction,
                    onSecondaryAction,
                    rowModifier,
                    composer,
                    dirty and 0x70
                )
                composer.endReplaceGroup()
            }
        }
    }
}

/*
 * Renders either a selectable answer card or a full questionnaire question page from one class,
 * whose private constructor stores every input in loosely typed fields. Each public constructor
 * fixes the mode and places its arguments into those fields in a set order, and invoke casts them
 * back to the types that mode expects. The card path wraps QuestionnaireAnswersCard inside
 * AppCard. The page path lays out the category, the question text, an optional description button,
 * scrollable answer options fed from the shared answer state, and a navigation bar that moves back
 * and forward through the view model.
 */
package app.lorsaria

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.analytics.EventLogger
import app.answers.AnswerOptions
import app.buttondefaults.buttonStateFor
import app.buttondefaults.defaultButtonSizes
import app.buttondefaults.secondaryButtonColors
import app.buttons.ButtonSizes
import app.cards.AppCard
import app.components.AppButton
import app.listing.ListingState
import app.navigation.QuestionnaireRouter
import app.questionnaire.QuestionNavigationBar
import app.questionnaire.isMultiSelectQuestion
import app.questionnaire.model.AnswerSelection
import app.questionnaire.viewmodel.QuestionnaireViewModel
import app.state.UiState
import app.text.textLayoutModifier
import app.theme4.EvvolioColors.Companion.dark as DarkColors
import app.theme4.EvvolioColors.Companion.light as LightColors
import app.theme4.LocalAppTypography
import app.theme4.isDarkTheme as isAppInDarkTheme
import com.evvolio.android.data.model.QuestionnaireQuestion

/**
 * Composable content with two modes: 0 draws a selectable card, 1 draws a questionnaire question page.
 * The untyped fields hold different values depending on the mode.
 */
class QuestionnaireQuestionPage private constructor(
    val mode: Int,
    val showCategory: Boolean,
    val isFirstStep: Boolean,
    val isReadOnly: Boolean,
    val payload: Any?,
    val handler: Any?,
    val modifier: Any?,
    val viewModel: Any?,
    val state: Any?,
    val analytics: Any?,
    val navigator: Any?
) {
    /**
     * Builds a mode 1 page by storing question in payload, scrollState in handler, questionStyle
     * in modifier, router in viewModel, answerState in state, eventLogger in analytics and
     * questionnaireViewModel in navigator. invoke casts each field back using this same mapping,
     * so reordering these arguments without changing the casts fails with a ClassCastException
     * during composition.
     */
    constructor(
        question: QuestionnaireQuestion?,
        scrollState: ScrollState,
        showCategory: Boolean,
        questionStyle: TextStyle,
        router: QuestionnaireRouter,
        answerState: MutableState<UiState<AnswerSelection>>,
        eventLogger: EventLogger,
        questionnaireViewModel: QuestionnaireViewModel,
        isFirstStep: Boolean,
        isReadOnly: Boolean
    ) : this(
        1,
        showCategory,
        isFirstStep,
        isReadOnly,
        question,
        scrollState,
        questionStyle,
        router,
        answerState,
        eventLogger,
        questionnaireViewModel
    )

    /**
     * Builds a mode 0 card by storing onClick in payload, onSelect in handler, modifier in
     * modifier, listing in viewModel, selectedIndex in state, options in analytics and footer in
     * navigator. This matches the casts in the mode 0 branch of invoke.
     */
    constructor(
        showCategory: Boolean,
        isFirstStep: Boolean,
        isReadOnly: Boolean,
        onClick: () -> Unit,
        modifier: Modifier,
        listing: ListingState,
        selectedIndex: Int?,
        onSelect: () -> Unit,
        options: List<@Composable () -> Unit>,
        footer: (@Composable ColumnScope.() -> Unit)?
    ) : this(
        0,
        showCategory,
        isFirstStep,
        isReadOnly,
        onClick,
        onSelect,
        modifier,
        listing,
        selectedIndex,
        options,
        footer
    )

    /**
     * The generic parameter and element types of the cast lambdas and list are erased, so only the
     * outer type is checked at the cast, and a mismatched value would fail later, when it is
     * called or iterated.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // Only 0 selects the card; every other mode value, which means the 1 set by the question
        // constructor, draws the page.
        when (mode) {
            0 -> {
                val colors = questionCardColors()
                val border = if (showCategory) {
                    // The outline uses the decorationMedium colour of whichever palette matches
                    // the current app theme, and the card gets no border at all when showCategory
                    // is false.
                    BorderStroke(1.dp, (if (isAppInDarkTheme()) DarkColors else LightColors).decorationMedium)
                } else {
                    null
                }
                // The card is enabled only when isFirstStep is false and isReadOnly is true. For
                // example, isFirstStep = false with isReadOnly = true gives true, and each of the
                // other three combinations gives false.
                val enabled = !isFirstStep && isReadOnly
                val options = analytics as List<@Composable () -> Unit>
                val footer = navigator as (@Composable ColumnScope.() -> Unit)?
                val listing = viewModel as ListingState
                val selectedIndex = state as Int?
                val onSelect = handler as () -> Unit
                AppCard(
                    payload as () -> Unit,
                    modifier as Modifier,
                    enabled,
                    colors = colors,
                    border = border
                ) {
                    // Passing this requires AppCard's content lambda to supply a ColumnScope
                    // receiver, and the answers card emits its rows and footer into that scope.
                    QuestionnaireAnswersCard(
                        listing,
                        isFirstStep,
                        selectedIndex,
                        onSelect,
                        isReadOnly,
                        options,
                        footer
                    ).invoke(this)
                }
            }
            else -> {
                // When question is null, the outer column stays empty apart from its bottom
                // navigation-bar inset padding.
                val question = payload as QuestionnaireQuestion?
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .windowInsetsPadding(WindowInsets.navigationBars.only(WindowInsetsSides.Bottom))
                ) {
                    if (question != null) {
                        // weight(1f) lets the upper part take all the leftover height, which keeps
                        // the navigation column below it at the bottom of the full-size outer
                        // column.
                        Column(modifier = Modifier.weight(1f)) {
                            Column(
                                modifier = Modifier
                                    .padding(horizontal = 20.dp)
                                    .padding(bottom = if (question.description == null) 34.dp else 2.dp)
                            ) {
                                if (showCategory) {
                                    // The category label comes from the category's string resource
                                    // and is upper-cased with Kotlin's locale-independent
                                    // uppercase().
                                    val categoryText =
                                        stringResource(question.categoryType.textRes).uppercase()
                                    Text(
                                        text = categoryText,
                                        modifier = textLayoutModifier(1, Modifier, false),
                                        color = question.categoryType.color,
                                        style = LocalAppTypography.current.medium.medium
                                    )
                                    Spacer(modifier = Modifier.height(8.dp))
                                }
                                Text(
                                    text = question.question,
                                    modifier = textLayoutModifier(1, Modifier, false),
                                    style = modifier as TextStyle
                                )
                                // The extra hint line is shown under the question only for
                                // question types that isMultiSelectQuestion accepts.
                                if (isMultiSelectQuestion(question.questionType)) {
                                    Text(
                                        text = stringResource(2131952870),
                                        modifier = textLayoutModifier(1, Modifier.padding(top = 12.dp), false),
                                        style = LocalAppTypography.current.regular.small
                                    )
                                }
                            }

                            val description = question.description
                            // Both casts depend on the mode 1 constructor storing router in
                            // viewModel and answerState in state.
                            val router = viewModel as QuestionnaireRouter
                            val answerState = state as MutableState<UiState<AnswerSelection>>
                            if (description != null) {
                                val text = stringResource(2131952869)
                                val baseSizes = defaultButtonSizes()
                                val sizes = ButtonSizes(
                                    baseSizes.height,
                                    baseSizes.minWidth,
                                    LocalAppTypography.current.action.small,
                                    baseSizes.contentPadding,
                                    baseSizes.iconSpacing
                                )
                                val colors = secondaryButtonColors()
                                // The description button is disabled while the answer state
                                // reports loading, and enabled again once loading ends.
                                val enabledState = buttonStateFor(!answerState.value.isLoading)
                                AppButton(
                                    text,
                                    { router.openDescription(description) },
                                    Modifier.padding(horizontal = 8.dp),
                                    state = enabledState,
                                    sizes = sizes,
                                    colors = colors,
                                    isLoading = false
                                )
                            }

                            // The scroll position lives in the caller-owned ScrollState held in
                            // handler, so it outlasts recomposition of this page. Only the answer
                            // list scrolls; the header and the description button stay fixed above
                            // it.
                            Column(
                                modifier = Modifier
                                    .verticalScroll(handler as ScrollState)
                                    .padding(bottom = 16.dp)
                            ) {
                                val eventLogger = analytics as EventLogger
                                val questionnaireViewModel = navigator as QuestionnaireViewModel
                                // The selected answer is read from the shared state and is null
                                // while that state has no data. Each chosen answer is handed to
                                // selectAnswer together with the current state value. Options
                                // accept input only while nothing is loading, and events go
                                // straight to the logger.
                                AnswerOptions(
                                    question.questionType,
                                    isMultiSelectQuestion(question.questionType),
                                    question.answers,
                                    answerState.value.data?.selectedAnswer,
                                    { answer -> questionnaireViewModel.selectAnswer(answer, answerState.value) },
                                    !answerState.value.isLoading,
                                    { router.openHelp() },
                                    eventLogger::logEvent
                                )
                            }
                        }

                        // The bottom column paints the theme's bgPrimary behind the navigation
                        // controls and places its children 16dp apart.
                        Column(
                            modifier = Modifier
                                .background((if (isAppInDarkTheme()) DarkColors else LightColors).bgPrimary)
                                .padding(horizontal = 20.dp)
                                .padding(bottom = 20.dp),
                            verticalArrangement = Arrangement.spacedBy(16.dp)
                        ) {
                            // The navigation bar is drawn only when isFirstStep is true. Otherwise
                            // this column stays empty but still keeps its padding.
                            if (isFirstStep) {
                                val answerState = state as MutableState<UiState<AnswerSelection>>
                                val questionnaireViewModel = navigator as QuestionnaireViewModel
                                // The position flags come from neighbour links: no previous id
                                // marks the first question, and no next category marks the last.
                                val isFirstQuestion = question.previousQuestionId == null
                                val isLastQuestion = question.nextQuestionCategoryType == null
                                // None-of-the-above is offered only if the question allows it and
                                // no answer has been selected yet.
                                val showNoneOfAbove = question.displayNoneOfAbove &&
                                    answerState.value.data?.selectedAnswer == null
                                // For example, a current category A with next category B gives
                                // true, while a next category of A or null gives false, so the
                                // last question never reports a new category.
                                val startsNewCategory =
                                    question.categoryType != question.nextQuestionCategoryType &&
                                        question.nextQuestionCategoryType != null
                                val nextCategoryText =
                                    question.nextQuestionCategoryType?.textRes?.let { stringResource(it) }
                                QuestionNavigationBar(
                                    isFirstQuestion,
                                    isLastQuestion,
                                    isReadOnly,
                                    showNoneOfAbove,
                                    startsNewCategory,
                                    { questionnaireViewModel.previousQuestion() },
                                    { questionnaireViewModel.nextQuestion() },
                                    nextCategoryText
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

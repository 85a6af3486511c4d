/*
 * Renders a paged questionnaire in Compose. QuestionnaireScreen reads the view model's state and
 * events. QuestionnaireContent turns that DataState into a question pager, an error section, or an
 * empty body while loading. QuestionPage shows the routine title, a HorizontalPager of
 * QuestionItem pages and a Next button, and each QuestionItem lists AnswerOption cards. A tap on a
 * card passes the question and answer up to viewModel.selectAnswer, and the visible page follows
 * the selectedQuestionIndex carried in the state.
 */
package questionnaire

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.getDataOrNull
import com.evvolio.android.data.model.isLoadingOrRefreshing
import com.evvolio.android.ui.routines.network.model.FenmeLiaQuestionnaire
import ui.routines.questionnaire.FenmeLiaQuestionnaireData
import ui.routines.questionnaire.Question
import app.theme4.AppTheme
import app.theme4.EvvolioColors.Companion.dark as DarkPalette
import app.theme4.EvvolioColors.Companion.light as LightPalette
import app.theme4.LocalAppTypography
import app.theme4.isDarkTheme as isAppInDarkTheme
import com.evvolio.android.ui.util.BottomActionBar
import com.evvolio.android.ui.util.CollectEvents
import com.evvolio.android.ui.util.LoadingScaffold
import com.evvolio.android.ui.util.NextButton
import com.evvolio.android.ui.util.SupportSection
import com.evvolio.android.ui.util.SelectableSurface
import com.evvolio.android.ui.util.ScreenTopBar
import com.evvolio.android.ui.util.errorContentModifier
import com.evvolio.android.ui.util.placeholder
import app.navigation2.AppNavigator
import com.ramcosta.composedestinations.result.ResultBackNavigator
import org.koin.androidx.compose.koinViewModel

/**
 * The card's highlight comes from comparing answer.id with question.selectedAnswerId, so it
 * reflects the question data. The `selected` parameter is only passed on as `enabled` to
 * AnswerCardContent; from QuestionPage it is false while data.submitting is true.
 */
@Composable
fun AnswerOption(
    question: Question,
    answer: FenmeLiaQuestionnaire.Answer,
    onAnswerSelect: (Question, FenmeLiaQuestionnaire.Answer) -> Unit,
    modifier: Modifier = Modifier,
    selected: Boolean
) {
    SelectableSurface(
        selected = answer.id == question.selectedAnswerId,
        onClick = {
            onAnswerSelect(question, answer)
        },
        modifier = modifier.padding(horizontal = 20.dp),
        colors = CardDefaults.cardColors(
            containerColor = AppTheme.colors.bgPrimary,
            contentColor = AppTheme.colors.textStrong,
            disabledContainerColor = AppTheme.colors.bgPrimary,
            disabledContentColor = AppTheme.colors.textSubtle,
        ),
        border = BorderStroke(1.dp, AppTheme.colors.decorationSubtle),
    ) {
        AnswerCardContent(
            answer,
            question,
            enabled = selected,
        )
    }
}

/**
 * Fills the whole pager page and scrolls vertically, so a long answer list stays reachable. The
 * question text is cut to five lines with an ellipsis.
 */
@Composable
fun QuestionItem(
    question: Question,
    onAnswerSelect: (Question, FenmeLiaQuestionnaire.Answer) -> Unit,
    modifier: Modifier = Modifier,
    selected: Boolean
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        Text(
            text = question.text,
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .placeholder(visible = false),
            overflow = TextOverflow.Ellipsis,
            maxLines = 5,
            style = LocalAppTypography.current.bold.medium,
        )
        Spacer(modifier = Modifier.height(40.dp))
        // Each answer gets its own card followed by a 16dp gap, including after the last answer.
        question.answers.forEach { answer ->
            AnswerOption(
                question = question,
                answer = answer,
                selected = selected,
                onAnswerSelect = onAnswerSelect,
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Pages are keyed by question id rather than by position, so a page keeps its identity when it is
 * tied to a question. `selected` is derived once from !data.submitting and shared by every page,
 * so all answer content is disabled together during submission.
 */
@Composable
fun QuestionPage(
    data: FenmeLiaQuestionnaireData,
    listState: PagerState,
    onAnswerSelect: (Question, FenmeLiaQuestionnaire.Answer) -> Unit,
    onNext: () -> Unit,
    modifier: Modifier = Modifier
) {
    val selected = !data.submitting
    Column(
        modifier = modifier,
    ) {
        // The title colour is taken directly from the dark or light palette according to
        // isAppInDarkTheme, not from AppTheme.colors as the answer cards are.
        Text(
            text = data.routineTitle.uppercase(),
            modifier = Modifier.padding(horizontal = 20.dp),
            color = (if (isAppInDarkTheme()) DarkPalette else LightPalette).textSubtle,
            maxLines = 2,
            style = LocalAppTypography.current.medium.medium,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Pages only change through the selected question index, not by swiping.
        HorizontalPager(
            state = listState,
            modifier = Modifier.weight(1f),
            userScrollEnabled = false,
            key = { data.questions[it].id.toString() },
        ) { page ->
            QuestionItem(
                question = data.questions[page],
                onAnswerSelect = onAnswerSelect,
                selected = selected,
            )
        }
        BottomActionBar(showDivider = false) {
            // Next is enabled only when the question on the current page has an answer. getOrNull
            // yields null when the page is out of range, for example page 0 with an empty question
            // list, and that also disables the button.
            NextButton(
                onClick = onNext,
                enabled = data.questions.getOrNull(listState.currentPage)?.selectedAnswerId != null,
            )
        }
    }
}

@Composable
fun QuestionnaireContent(
    state: DataState<FenmeLiaQuestionnaireData>,
    onBack: () -> Unit,
    onAnswerSelect: (Question, FenmeLiaQuestionnaire.Answer) -> Unit,
    onNext: () -> Unit,
    onRetry: () -> Unit,
    onContactSupport: () -> Unit,
) {
    // Falls back to page 0 when there is no data, such as during Loading or Error.
    val index = state.getDataOrNull()?.selectedQuestionIndex ?: 0
    // The page count is read through this lambda, so it becomes 0 without data and becomes the
    // question count once data arrives.
    val listState = rememberPagerState(initialPage = index) {
        state.getDataOrNull()?.questions?.size ?: 0
    }
    // initialPage only applies when the pager state is first remembered. This effect is what moves
    // the pager when the index later changes: with a key change from 0 to 1, it animates to page
    // 1. With no data the key is null and the target is page 0.
    LaunchedEffect(state.getDataOrNull()?.selectedQuestionIndex) {
        listState.animateScrollToPage(index)
    }
    val loading = state.isLoadingOrRefreshing()

    LoadingScaffold(
        topBar = {
            ScreenTopBar(onBack = onBack)
        },
        loading = loading,
    ) {
        // Which branch renders depends only on the state's type, and the loading flag is computed
        // separately. Loading adds no body content here.
        when (state) {
            is DataState.Data -> QuestionPage(
                data = state.data,
                listState = listState,
                onAnswerSelect = onAnswerSelect,
                onNext = onNext,
            )
            DataState.Error -> SupportSection(
                onRetry = onRetry,
                onContactSupport = onContactSupport,
                modifier = errorContentModifier(),
            )
            DataState.Loading -> Unit
        }
    }
}

@Composable
fun QuestionnaireScreen(
    navigator: AppNavigator,
    addressRepository: ResultBackNavigator<Boolean>,
    viewModel: QuestionnaireViewModel = koinViewModel(),
) {
    // A null value from the state flow is treated as Loading until the view model publishes
    // something.
    val questionnaireState = viewModel.state.collectAsState().value ?: DataState.Loading
    // Each event is handed back to the view model together with the result back-navigator, so
    // event handling can use that navigator.
    CollectEvents(viewModel.eventFlow) { event ->
        viewModel.onEvent(event, addressRepository)
    }
    QuestionnaireContent(
        state = questionnaireState,
        onBack = { addressRepository.navigateBack() },
        onAnswerSelect = { question, answer ->
            viewModel.selectAnswer(
                question,
                answer,
            )
        },
        onNext = { viewModel.next() },
        onRetry = { viewModel.retry() },
        onContactSupport = { navigator.openSupport() },
    )
}

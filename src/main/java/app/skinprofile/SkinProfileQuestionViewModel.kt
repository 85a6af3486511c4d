/*
 * Drives a skin-profile questionnaire screen one question at a time. It loads a question from the
 * API into the base view model's UI state, then posts each answer back and takes the next question
 * from the response. Both network calls run in viewModelScope through runCatchingWithMonitor,
 * which traces each operation with the monitor. On a failure other than cancellation, it clears
 * isLoading and shows the global error. When the last answer is saved, the repository cache is
 * invalidated and FINISHED is sent on the state channel, and onCleared releases the monitor.
 */
package app.skinprofile

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.analytics.EventLogger
import app.analytics2.MonitorBuilder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.flow3.BaseScreenState
import app.flow3.BaseViewModel
import app.home2.GlobalErrorPresenter
import app.questionnaire.QuestionType
import app.questionnaire.QuestionnaireState
import app.support.AppUtils
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.CompletionState
import com.evvolio.android.data.model.QuestionnaireAnswer
import com.evvolio.android.data.network.api.EvvolioApi
import com.evvolio.android.network.model.QuestionnaireAnswersRequest
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.CancellationException

class SkinProfileQuestionViewModel(
    internal val repository: SkinProfileRepository,
    private val api: EvvolioApi,
    internal val globalErrorPresenter: GlobalErrorPresenter,
    private val analytics: EventLogger,
    monitorBuilder: MonitorBuilder,
) : BaseViewModel<QuestionnaireState?>(null) {

    /**
     * The conflated channel keeps only the latest completion state, and receiveAsFlow hands each
     * value to a single collector rather than broadcasting it.
     */
    internal val mutableState: Channel<CompletionState> = Channel(Channel.CONFLATED)
    val state: Flow<CompletionState> = mutableState.receiveAsFlow()

    internal val monitor = monitorBuilder.createTracker("skin_profile_questionnaire")

    init {
        // The first fetch passes false, so the API gets the default id and previousId rather than
        // values from a current question.
        setLoading(false)
    }

    /**
     * With loading true, the current question's id and previousQuestionId are sent; with false,
     * fixed defaults are sent. A fetch starts only if isLoading was false when the flag was set.
     */
    fun setLoading(loading: Boolean) {
        // Switch to loading atomically; bail out if a load is already running
        while (true) {
            val current = uiState.value
            if (current.isLoading) return
            // This is a compare-and-set retry loop: if another caller changed the state between
            // the read and the set, it re-reads and tries again.
            if (uiState.compareAndSet(current, current.copy(isLoading = true))) break
        }
        viewModelScope.launch {
            runCatchingWithMonitor("getQuestion") {
                val questionnaireId = if (loading) uiState.value.data?.question?.id ?: "" else ""
                val previousId = if (loading) uiState.value.data?.question?.previousQuestionId ?: 0 else 0
                // If the response has no data, data!! throws, and runCatchingWithMonitor turns
                // that into isLoading = false plus the global error.
                api.getQuestion(questionnaireId, previousId).data!!.let { response ->
                    val question = response.question
                    val savedAnswer =
                        if (AppUtils.isTextInputType(question.questionType)) question.answers.find { it.isSelected }?.text else collectSelectedIds(question.answers)
                    QuestionnaireState(
                        question = question,
                        savedAnswer = savedAnswer,
                    ).let { data -> uiState.update { it.copy(isLoading = false, data = data) } }
                }
            }
        }
    }

    /**
     * hasNext decides whether the response replaces the shown question or ends the questionnaire.
     */
    fun saveAnswer(pendingState: BaseScreenState<QuestionnaireState>, hasNext: Boolean) {
        viewModelScope.launch {
            runCatchingWithMonitor("saveAnswer") {
                api.saveAnswer(pendingState.data.buildAnswersRequest()).let { response ->
                    response.data?.let { data ->
                        val question = data.question
                        val previousAnswer = when (data.question.questionType) {
                            // A text-input question takes the first answer's text whether or not
                            // it is selected, while an emoji question takes the selected answer's
                            // text.
                            QuestionType.TEXT_INPUT.id -> question.answers.firstOrNull()?.text
                            QuestionType.EMOJI.id -> question.answers.find { it.isSelected }?.text
                            else -> collectSelectedIds(question.answers)
                        }
                        QuestionnaireState(
                            question = question,
                            savedAnswer = previousAnswer,
                        )
                    }.let { data ->
                        if (hasNext) {
                            // If the response had no data, the current question stays on screen
                            // with its savedAnswer cleared.
                            uiState.update { it.copy(isLoading = false, data = data ?: it.data?.copy(savedAnswer = null)) }
                        } else {
                            // The cache event is emitted before FINISHED is sent, so collectors
                            // see FINISHED only after the emit returns.
                            repository.invalidator.emit(CacheEvent(repository.cacheKey))
                            mutableState.send(CompletionState.FINISHED)
                        }
                    }
                }
            }
        }
    }

    // Runs the block inside a monitored operation; failures end loading and show the global error
    private inline fun runCatchingWithMonitor(operation: String, block: () -> Unit) {
        // The outer try also covers startOperation. span.finish runs only when the block completes
        // without throwing.
        try {
            val span = monitor.startOperation(operation)
            try {
                block()
            } catch (e: Throwable) {
                // A failure is logged, sent to Crashlytics, and also recorded as a parse error if
                // it came from Moshi. It is then rethrown to the outer handler.
                if (e !is CancellationException) {
                    Timber.e(span.describe())
                    span.log(span.operationName, AnalyticsEvent.OperationFailure)
                    span.recordError(FirebaseCrashlytics.getInstance(), e)
                    if (e is JsonEncodingException || e is JsonDataException) {
                        span.recordParseError(e)
                    }
                    throw e
                }
                Timber.w(span.describe())
                span.log(span.operationName, AnalyticsEvent.OperationCancel)
                throw e
            }
            span.finish()
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still cancels instead of showing an error.
            if (e is CancellationException) throw e
            uiState.update { it.copy(isLoading = false) }
            globalErrorPresenter.showError()
        }
    }

    /**
     * Builds the request from the pending state. For example, single-select [5] gives one
     * Answer(id=5), multi-select [3, 7] gives two answers, text "oily" gives Answer(id=0,
     * text="oily"), and a null type gives Answer(id=null).
     */
    private fun QuestionnaireState?.buildAnswersRequest(): QuestionnaireAnswersRequest {
        val question = this?.question
        val questionType = question?.questionType
        val savedAnswer = this?.savedAnswer
        val questionId = question?.id

        return QuestionnaireAnswersRequest(
            id = questionId,
            answers = mutableListOf<QuestionnaireAnswersRequest.Answer>().apply {
                when (questionType) {
                    null -> add(QuestionnaireAnswersRequest.Answer(id = null))
                    else -> {
                        when {
                            AppUtils.isSingleSelectType(questionType) -> add(QuestionnaireAnswersRequest.Answer(id = (savedAnswer as List<*>)[0] as Int))
                            AppUtils.isMultiSelectType(questionType) -> (savedAnswer as List<*>?)?.forEach { add(QuestionnaireAnswersRequest.Answer(id = it as Int?)) }
                            AppUtils.isTextInputType(questionType) -> add(QuestionnaireAnswersRequest.Answer(id = 0, text = savedAnswer as String))
                            else -> add(QuestionnaireAnswersRequest.Answer(id = null))
                        }
                    }
                }
            }.toList()
        )
    }

    /**
     * For example, answers 1, 2 and 3 with 2 and 3 selected give [2, 3]; with none selected the
     * result is null.
     */
    private fun collectSelectedIds(answers: List<QuestionnaireAnswer>) = answers.filter(QuestionnaireAnswer::isSelected).map(QuestionnaireAnswer::id).takeUnless { it.isEmpty() }

    override fun onCleared() {
        // The tracker is released before the base class clears.
        monitor.release()
        super.onCleared()
    }
}

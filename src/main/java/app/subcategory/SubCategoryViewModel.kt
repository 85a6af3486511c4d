/*
 * Loads the category tree when created and again on retry, narrows it to the subcategories named
 * by the navigation arguments, and exposes them as a StateFlow of DataState. Selections leave as
 * one-shot events through a conflated channel. Each load runs as a monitor operation that logs,
 * tracks and reports failures.
 */
package app.subcategory

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.analytics.EventLogger
import app.analytics2.MonitorBuilder
import errors.errorContext as crashReporter
import app.home.SearchCategoriesRepository
import app.navigation.SubcategoryNavArgs
import app.navigation.SubcategoryState
import app.navigation.navArgs as readNavArgs
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.SubCategory
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class SubCategoryViewModel @Inject constructor(
  private val searchCategoriesRepository: SearchCategoriesRepository,
  monitorBuilder: MonitorBuilder,
  savedStateHandle: SavedStateHandle,
  private val analytics: EventLogger
) : ViewModel() {

  private val args = readNavArgs(SubcategoryNavArgs::class.java, savedStateHandle)

  private val _state = MutableStateFlow(SubcategoryState())

  val state: StateFlow<SubcategoryState> = _state

  /**
   * CONFLATED keeps only the newest unread event, so two quick selections before collection leave
   * only the second.
   */
  private val _eventFlow = Channel<SubCategoryEvent>(Channel.CONFLATED)

  val eventFlow = _eventFlow.receiveAsFlow()

  private val monitor = monitorBuilder.create("subcategory")

  /**
   * Kotlin runs initializers in declaration order, so args, _state and monitor are set before load
   * runs here.
   */
  init {
    load()
    analytics.logEventWithNoParams(AnalyticsEvent.SubcategoryScreenLoaded)
  }

  fun onSubCategorySelect(subCategory: SubCategory) {
    _eventFlow.trySend(SubCategoryEvent.SubCategorySelected(subCategory))
  }

  /**
   * State is not reset to Loading, so the error screen stays until this load stores data.
   */
  fun retry() {
    load()
  }

  // Walks from the selected category down the subcategory path given in the navigation arguments.
  private fun load() {
    viewModelScope.launch {
      try {
        val operation = monitor.startOperation("load")
        try {
          val response = searchCategoriesRepository.queryCategories()
          // single throws when no category, or more than one, matches; the outer catch turns that
          // into DataState.Error.
          val category = response.categories.single { it.id == args.categoryId }
          var subCategories = category.subCategories
          for (id in args.subCategoryIds) {
            // Each id descends one level: ids [a, b] give a's children, then b's. Once a level is
            // null, later ids are skipped and the result is an empty list.
            subCategories = subCategories?.single { it.id == id }?.subCategories
          }
          _state.update { it.copy(subCategories = DataState.Data(subCategories ?: emptyList())) }
        } catch (e: Throwable) {
          // Real failures are reported and rethrown so the outer catch sets Error; cancellations
          // are tracked as cancels and rethrown.
          if (e !is CancellationException) {
            Timber.e(operation.logMessage())
            operation.track(operation.name, AnalyticsEvent.OperationFailure)
            operation.recordError(crashReporter(), e)
            if (e is JsonEncodingException || e is JsonDataException) {
              operation.recordParsingError(e)
            }
            throw e
          }
          Timber.w(operation.logMessage())
          operation.track(operation.name, AnalyticsEvent.OperationCancel)
          throw e
        }
        operation.finish()
      } catch (e: Exception) {
        // Cancellation ends the coroutine without changing state; finish runs only after success.
        if (e is CancellationException) {
          throw e
        }
        _state.update { it.copy(subCategories = DataState.Error) }
      }
    }
  }

  override fun onCleared() {
    monitor.scheduleClear()
    super.onCleared()
  }
}

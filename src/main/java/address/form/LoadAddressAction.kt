/*
 * Loads the address form into the view model's state, tracked by an operation monitor started as
 * "load". With an address id, it reads the saved address, maps it to form state and overrides its
 * country with the selected one. Without an id, it builds a blank form. On success it publishes
 * the wrapped form model. Any failure other than cancellation ends in DataState.Error.
 */
package address.form

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.wrapAsData
import address2.AddressList as AddressFormModal
import address2.AddressFormType as AddressListSection
import kotlinx.coroutines.CancellationException
import app.analytics.AnalyticsEvent
import timber.log.Timber

class LoadAddressAction(val viewModel: AddressFormViewModel) {
    suspend operator fun invoke() {
        try {
            val operationMonitor = viewModel.monitor
            val args = viewModel.args
            val monitorLogger = operationMonitor.start("load")
            // Failures are reported to the monitor before they reach the outer handler
            try {
                // A null addressId skips the lookup, leaving address and formState null so the
                // blank-form path runs.
                val address = args.addressId?.let {
                    viewModel.addressRepository.findAddressById(args.addressType, it)
                }

                val formState = address?.let { viewModel.addressFormStateMapper.toFormState(it) }
                val createTypeName = if (formState != null) {
                    val country = viewModel.addressFormStateMapper.getMarketplaceCountryUseCase.getSelectedCountry()!!
                    formState.copy(country = country)
                } else {
                    // Passed as buildFormState's isDefault, so the form starts as default only
                    // when there's no id and no existing address.
                    val isNewAddress = viewModel.args.addressId == null && !viewModel.args.hasExistingAddress
                    val useAsDelivery = viewModel.formMode == AddressListSection.AddDelivery
                    viewModel.addressFormStateMapper.buildFormState(isNewAddress, useAsDelivery)
                }

                viewModel.state.value = AddressFormModal(
                    viewModel.formMode,
                    createTypeName,
                    false,
                ).wrapAsData()
            } catch (e: Throwable) {
                // Only non-cancellation failures are logged as errors, finished as failures and
                // sent to Crashlytics.
                if (e !is CancellationException) {
                    Timber.e(e, monitorLogger.name)
                    monitorLogger.finish(monitorLogger.attributes, AnalyticsEvent.OperationFailure)
                    monitorLogger.recordException(FirebaseCrashlytics.getInstance(), e)
                    // Moshi parse errors are also reported as invalid JSON.
                    if (e is JsonEncodingException || e is JsonDataException) {
                        monitorLogger.reportInvalidJson(e)
                    }
                    // Rethrown so the outer handler sets the error state.
                    throw e
                }
                // Cancellation is finished as a cancel, not a failure, and rethrown.
                Timber.w(e, monitorLogger.name)
                monitorLogger.finish(monitorLogger.attributes, AnalyticsEvent.OperationCancel)
                throw e
            }
            // Reached only when nothing was thrown, after the new state has been published.
            monitorLogger.finishSuccessfully()
        } catch (e: Exception) {
            // Cancellation passes through so the coroutine stops. The error state is set only for
            // other exceptions.
            if (e is CancellationException) {
                throw e
            }

            viewModel.state.value = DataState.Error
        }
    }
}

/*
 * Saves the form held in an AddressList by building a UserAddress, sending it with
 * api.saveUserAddress, clearing cached addresses and emitting SaveSuccessful. The inner try
 * records failure or cancellation on the monitor token and rethrows. The outer catch shows a
 * generic error and resets isSaving, while cancellation passes through.
 */
package address.form

import address2.SaveSuccessful
import address2.AddressFormType
import address2.AddressList
import app.analytics.AnalyticsEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import logging.LoggerHolder
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.evvolio.android.data.model.DataState
import com.evvolio.android.ui.addresses.data.AddressId
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

internal suspend fun AddressFormViewModel.saveAddressCoroutine(newState: AddressList) {
    try {
        val loggerToken = monitor.startOperation(operationName = "save_address")
        val form = newState.formState

        try {
            // With use-as-billing enabled the type is null, so a new address is sent untyped and
            // the whole cache is cleared instead of one type's entry.
            val tmpAddressType = if (form.isUseAsBillingEnabled) null else args.addressType

            when (newState.addressFormType) {
                AddressFormType.AddBilling,
                AddressFormType.AddDelivery,
                -> {
                    val newAddress =
                        form.toUserAddress(addressId = AddressId(0), addressType = tmpAddressType)
                    api.saveUserAddress(body = newAddress)
                }

                AddressFormType.EditBilling,
                AddressFormType.EditDelivery,
                -> {
                    val addressId = args.addressId!! // ! should be safe with form type set to edit
                    val editedAddress =
                        form.toUserAddress(addressId = addressId, addressType = args.addressType)
                    api.saveUserAddress(body = editedAddress)
                }
            }

            if (tmpAddressType != null) {
                addressRepository.addressesByCountry[tmpAddressType]?.clearLocked()
            } else {
                addressRepository.clearCache(null)
            }
            eventChannel.trySend(SaveSuccessful(newState.addressFormType))
        } catch (err: Throwable) {
            // Cancellation is tracked as OperationCancel rather than a failure, and both paths
            // rethrow.
            if (err !is CancellationException) {
                LoggerHolder.logger.logError(loggerToken.describe())
                loggerToken.trackEvent(loggerToken.keyTag, AnalyticsEvent.OperationFailure)
                loggerToken.logError(FirebaseCrashlytics.getInstance(), err)
                if (err is JsonEncodingException || err is JsonDataException) {
                    loggerToken.logJsonError(err)
                }
                throw err
            }
            LoggerHolder.logger.logWarning(loggerToken.describe())
            loggerToken.trackEvent(loggerToken.keyTag, AnalyticsEvent.OperationCancel)
            throw err
        }
        loggerToken.logSuccess()
    } catch (err: Exception) {
        // Rethrown so the coroutine still cancels; only Exception is caught, so other Throwables
        // propagate.
        if (err is CancellationException) {
            throw err
        }
        globalErrorPresenter.showGenericError()
        state.update {
            when (it) {
                is DataState.Data -> it.copy(data = it.data.copy(isSaving = false))
                DataState.Error, DataState.Loading -> it
            }
        }
    }
}

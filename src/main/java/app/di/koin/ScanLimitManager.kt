package app.di.koin

import app.operations.OperationScope
import app.analytics2.MonitorBuilder
import app.analytics2.MonitorType
import com.evvolio.android.data.model.DataState
import app.remoteconfig.RemoteConfigSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import payment.preferences.PreferencesRepository
import profile.ProfileFetcher

/**
 * Manager class that controls scan limits in the application.
 *
 * This class handles:
 * - The state of the last profile load
 * - The free scans left to a user who has not purchased before
 * - Storing the free scans count
 */
class ScanLimitManager(
    val remoteConfigRepository: RemoteConfigSource,
    val dataStoreRepository: PreferencesRepository,
    val profileRepository: ProfileFetcher,
    val globalScope: CoroutineScope,
    monitorBuilder: MonitorBuilder,
) {
    // State of the last profile load; null before a load and after a reset
    val dataState = MutableStateFlow<DataState<Unit>?>(null)

    /**
     * Nullable; scanLimit forwards it only while purchasedBefore is exactly false.
     */
    val freeScans: Flow<Int?> = PreferenceValueFlow(dataStoreRepository.preferencesFlow, 0)

    // Free scans only count while the user has not purchased before; otherwise null is emitted
    val scanLimit = ScanLimitStateFlow(
        PreferenceValueFlow<Boolean?>(dataStoreRepository.preferencesFlow, 1).flatMapLatest { purchasedBefore ->
            if (purchasedBefore == false) freeScans else flowOf(null)
        },
        this,
        0
    )
        .distinctUntilChanged(ScanLimitComparator(0))
        .onStart(ScanLimitStartAction(this, null))

    /**
     * Assigned after scanLimit, whose helpers receive this during construction, so monitor is
     * still unset while they are built.
     */
    val monitor: OperationScope = monitorBuilder.create("scan_limit", MonitorType.Repository)

    /**
     * Shared by LoadProfileJob and SetFreeScansJob so both apply the same null-removes rule.
     */
    companion object {
        /**
         * Saves the number of free scans available to the user.
         * @param scanLimitManager Manager whose preferences are updated
         * @param freeScans Number of free scans, or null to remove the stored count
         */
        suspend fun saveFreeScans(
            scanLimitManager: ScanLimitManager,
            freeScans: Int?
        ) {
            val dataStore = scanLimitManager.dataStoreRepository
            // Null removes the key rather than storing a value, so readers see no count instead of
            // zero.
            if (freeScans == null) {
                dataStore.removeKey(PreferencesRepository.freeScansAvailableKey)
            } else {
                dataStore.setInt(PreferencesRepository.freeScansAvailableKey, freeScans)
            }
        }
    }
}

package app.di.koin

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The free scans left, passed on only while the remote config limits free scans; null otherwise.
 * Index 0 is the only body the scan limit uses.
 */
class ScanLimitStateFlow(
    freeScans: Flow<Int?>,
    scanLimitManager: ScanLimitManager,
    index: Int,
) : Flow<Int?> by freeScans.map({
    if (scanLimitManager.remoteConfigRepository.getRemoteConfig().limitFreeScans) it else null
})

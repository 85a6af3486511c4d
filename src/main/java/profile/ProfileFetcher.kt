/*
 * Loads the profile through the API's getProfile call and serves it through SingleValueCache.
 */
package profile

import cache.CrashReporter
import cache.SingleValueCache

import com.evvolio.android.data.model.ProfileResponse
import com.evvolio.android.data.network.api.EvvolioApi

class ProfileFetcher(
    val api: EvvolioApi,
    cachingScope: CrashReporter,
) : SingleValueCache<ProfileResponse>(cachingScope) {
    /**
     * The !! throws when the response's data is null, so fetch never returns null.
     */
    override suspend fun fetch(): ProfileResponse = api.getProfile().data!!
}

/*
 * Function object that, on each call, passes the class chosen by index plus two nulls to
 * resolver.a. It returns the result as Any, so callers must cast it.
 */
package app.catalog

import app.auth.AuthRepository
import app.auth.LogoutRepository
import app.di.koin.ScanLimitManager
import app.errorreport.HttpErrorInterceptor
import app.form.SecretPromoManager
import app.form.SecretPromoRepository
import app.search.api.ListingApi
import app.search.api.SearchApi
import app.theme.ThemeController
import payment.preferences.PreferencesRepository
import profile.ProfileFetcher

internal class ServiceLookup(
    private val resolver: vm.a_2,
    private val index: Int,
) : () -> Any {

    // Resolves the dependency selected by index from the scope
    override fun invoke(): Any {
        // Indices 0 to 13 are explicit. Any other index, whether negative or above 13, falls to
        // ThemeController.
        return when (index) {
            0 -> resolver.a(ListingApi::class, null, null)
            1 -> resolver.a(SecretPromoRepository::class, null, null)
            2 -> resolver.a(ScanLimitManager::class, null, null)
            3 -> resolver.a(HttpErrorInterceptor::class, null, null)
            4 -> resolver.a(LogoutRepository::class, null, null)
            5 -> resolver.a(AuthRepository::class, null, null)
            // Several indices share a class: 5, 6 and 9 pass AuthRepository, 0 and 11 pass
            // ListingApi, and 1 and 12 pass SecretPromoRepository.
            6 -> resolver.a(AuthRepository::class, null, null)
            7 -> resolver.a(ProfileFetcher::class, null, null)
            8 -> resolver.a(PreferencesRepository::class, null, null)
            9 -> resolver.a(AuthRepository::class, null, null)
            10 -> resolver.a(SearchApi::class, null, null)
            11 -> resolver.a(ListingApi::class, null, null)
            12 -> resolver.a(SecretPromoRepository::class, null, null)
            13 -> resolver.a(SecretPromoManager::class, null, null)
            else -> resolver.a(ThemeController::class, null, null)
        }
    }
}

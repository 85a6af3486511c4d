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
import org.koin.core.scope.Scope
import payment.preferences.PreferencesRepository
import profile.ProfileFetcher

/**
 * One lambda class serves several factories; index picks which type is resolved from the scope.
 */
internal class ServiceLookup(
    private val resolver: Scope,
    private val index: Int,
) : () -> Any {

    // Resolves the dependency selected by index from the scope
    override fun invoke(): Any {
        // Callers depend on these positions: 0 and 11 share a type, as do 1 and 12, and 5, 6 and
        // 9. Any index outside 0–13 resolves ThemeController.
        return when (index) {
            0 -> resolver.get(ListingApi::class, null, null)
            1 -> resolver.get(SecretPromoRepository::class, null, null)
            2 -> resolver.get(ScanLimitManager::class, null, null)
            3 -> resolver.get(HttpErrorInterceptor::class, null, null)
            4 -> resolver.get(LogoutRepository::class, null, null)
            5 -> resolver.get(AuthRepository::class, null, null)
            6 -> resolver.get(AuthRepository::class, null, null)
            7 -> resolver.get(ProfileFetcher::class, null, null)
            8 -> resolver.get(PreferencesRepository::class, null, null)
            9 -> resolver.get(AuthRepository::class, null, null)
            10 -> resolver.get(SearchApi::class, null, null)
            11 -> resolver.get(ListingApi::class, null, null)
            12 -> resolver.get(SecretPromoRepository::class, null, null)
            13 -> resolver.get(SecretPromoManager::class, null, null)
            else -> resolver.get(ThemeController::class, null, null)
        }
    }
}

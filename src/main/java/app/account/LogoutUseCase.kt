/*
 * Signs the user out in one suspend call. It logs out of Intercom, removes the stored access token
 * and waits for Google sign-out. It then resets local state: caches, pickup point preloading, the
 * cart count, the secret promo and scan counts. Finally it refreshes and persists the marketplace
 * country. The steps run in order, so an exception stops the ones after it.
 */
package app.account

import app.auth.AuthRepository
import cache.CacheRegistry as CachingRepositories
import cart.CartItemCountRepository as CartItemQuantityRepository
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import io.intercom.android.sdk.Intercom
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import app.country2.MarketplaceCountryInitializer as ResetMarketplaceCountryUseCase
import app.checkout5.PickupPointRepository as PickupPointsRepository
import payment.preferences.PreferencesRepository
import app.form.SecretPromoRepository
import app.di.koin.ScanLimitManager as ScanLimitRepository
import app.di.koin.ResetScansJob

class LogoutUseCase(
    val intercom: Intercom,
    val authRepository: AuthRepository,
    val googleSignInClient: GoogleSignInClient,
    val cachingRepositories: CachingRepositories,
    val pickupPointsRepository: PickupPointsRepository,
    val cartItemQuantityRepository: CartItemQuantityRepository,
    val secretPromoRepository: SecretPromoRepository,
    val scanLimitRepository: ScanLimitRepository,
    val resetMarketplaceCountryUseCase: ResetMarketplaceCountryUseCase
) {

    suspend fun logout() {
        intercom.logout()
        authRepository.dataStoreRepository.removeKey(PreferencesRepository.accessTokenKey)

        val task = googleSignInClient.signOut()
        // await suspends until the sign-out task finishes and throws if the task fails, so the
        // cleanup below runs only after a successful sign-out.
        task.await()
        cachingRepositories.invalidateAll()
        pickupPointsRepository.resetPreloadState()
        // The count is set to zero directly rather than reloaded.
        cartItemQuantityRepository.updateItemCount(0)
        secretPromoRepository.clearSecretPromo()

        // Launched in the repository's globalScope, so logout does not wait for the reset, and
        // cancelling the caller does not cancel it.
        scanLimitRepository.globalScope.launch {
            ResetScansJob(scanLimitRepository)()
        }

        resetMarketplaceCountryUseCase.refreshAndPersist()
    }
}

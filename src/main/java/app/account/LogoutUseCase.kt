package app.account

import app.auth.AuthRepository
import caching.CachingRepositories
import cartitems.CartItemQuantityRepository
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import io.intercom.android.sdk.Intercom
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import marketplace.ResetMarketplaceCountryUseCase
import pickup.PickupPointsRepository
import preferences.PreferenceKeys
import app.form.SecretPromoRepository
import scanlimit.ScanLimitRepository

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

    /**
     * Steps run in order. If one throws, every later step is skipped, including cache, cart and
     * country resets.
     */
    suspend fun logout() {
        intercom.logout()
        authRepository.dataStore.remove(PreferenceKeys.AUTH_TOKEN)

        val task = googleSignInClient.signOut()
        // Suspends until Google sign-out finishes. A failed task throws here, after the token is
        // already removed.
        task.await()
        cachingRepositories.invalidateAll()
        pickupPointsRepository.clear()
        cartItemQuantityRepository.updateItemCount(0)
        secretPromoRepository.clear()

        // The reset runs in the repository's own scope, so logout neither waits for it nor cancels
        // it.
        scanLimitRepository.scope.launch {
            scanLimitRepository.reset()
        }

        resetMarketplaceCountryUseCase()
    }
}

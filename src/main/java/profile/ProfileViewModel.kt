/*
 * Loads the user's profile for the profile screen and publishes it through a StateFlow of
 * ProfileState. Construction starts a load. Each load refreshes and reads the profile from the
 * repository, pushes name attributes to Intercom, builds ProfileData with marketplace and
 * internal-user flags, and sets the state to Data, or to Error on a failure other than
 * cancellation. The updateAction passed to toStateFlow calls reloadProfile, which marks the
 * current profile as loading before loading again.
 */
package profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.MonitorBuilder
import app.country2.MarketplaceEnabledChecker
import app.debug.InternalUserChecker
import app.home2.CreateIntercomUserAttributesUseCase
import app.profile.ProfileData
import app.profile.ProfileState
import app.skinprofile.SkinProfileRepository
import app.ui.util.toStateFlow
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.toLoadingOrNull
import io.intercom.android.sdk.Intercom
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProfileViewModel(
  private val profileRepository: CheckoutSelectionRepository,
  skinProfileQuestionnaireRepository: SkinProfileRepository,
  private val isMarketplaceEnabledUseCase: MarketplaceEnabledChecker,
  private val createIntercomUserAttributesUseCase: CreateIntercomUserAttributesUseCase,
  private val isDeveloperUseCase: InternalUserChecker,
  private val intercom: Intercom,
  monitorBuilder: MonitorBuilder,
) : ViewModel() {

  /**
   * Keep a dedicated flow that allows to hold the state of the screen.
   */
  private val stateFlow = MutableStateFlow(ProfileState())

  /**
   * Exposed read-only; only this class writes through the private stateFlow.
   */
  val state: StateFlow<ProfileState> = stateFlow

  val skinProfileFlow = skinProfileQuestionnaireRepository.profileFlow.toStateFlow(
    scope = viewModelScope,
    updateAction = { reloadProfile() },
  )

  private val profileMonitor = monitorBuilder.createTracker("profile")

  init {
    // Runs after the property initializers above, so stateFlow and profileMonitor already exist
    // when load launches.
    load()
  }

  fun reloadProfile() {
    // update is inline, so the return below exits reloadProfile itself, skipping both the state
    // change and the call to load.
    stateFlow.update {
      // Nothing to reload when the profile can't be turned into a loading state
      val profileWithLoadingState = it.profile.toLoadingOrNull() ?: return
      it.copy(profile = profileWithLoadingState)
    }
    load()
  }

  private fun load() {
    viewModelScope.launch {
      try {
        profileMonitor.createTracker("load").using {
          // collectProfile is only called after refreshProfile has returned.
          profileRepository.refreshProfile()
          val profileResponse = profileRepository.collectProfile()

          // Keep Intercom's user attributes in sync with the latest profile.
          intercom.updateUser(
            createIntercomUserAttributesUseCase.createUserAttributes(profileResponse.firstName, profileResponse.lastName)
          )

          val profileData = ProfileData(
            firstName = profileResponse.firstName,
            nickName = profileResponse.nickName,
            isPersonalizationAvailable = profileResponse.isPersonalizationAvailable,
            hasReviews = profileResponse.hasReviews,
            personalizationCompletionState = profileResponse.personalizationCompletionState,
            showProfileMarketplace = isMarketplaceEnabledUseCase.isMarketplaceEnabled() || profileResponse.purchasedBefore,
            showDevelopmentConfiguration = isDeveloperUseCase.isInternalUser(null),
          )

          stateFlow.update {
            it.copy(profile = DataState.Data(profileData))
          }
        }
      } catch (ex: Exception) {
        // Rethrowing lets the coroutine cancel normally instead of recording the cancellation as
        // an Error state.
        if (ex is CancellationException) {
          throw ex
        }

        // Any other exception from the block, including one from the Intercom update, replaces the
        // profile with Error.
        stateFlow.update {
          it.copy(profile = DataState.Error)
        }
      }
    }
  }

  override fun onCleared() {
    // Closes the tracker created at construction before the base ViewModel cleanup runs.
    profileMonitor.close()
    super.onCleared()
  }
}

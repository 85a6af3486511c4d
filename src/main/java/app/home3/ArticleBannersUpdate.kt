/*
 * Fetches article banners, maps them through the repository's data mapper, stores them in the
 * banners slot of the screen state, and saves their count to preferences.
 */
package app.home3

import payment.preferences.PreferencesRepository
import com.evvolio.android.data.model.DataState
import kotlinx.coroutines.flow.update

internal class ArticleBannersUpdate(
    private val repository: CountryViewModel,
) {
    suspend operator fun invoke() {
        val mapper = repository.dataMapper
        val sections =
            mapper.mapContent(
                repository.api.fetchArticleBanners().data?.articleBanners,
                null,
                mapper::toArticleBanner,
            )
        // Only a loaded state receives the new banners; loading, error and null states pass
        // through unchanged.
        repository.stateFlow.update { state ->
            when (state) {
                is DataState.Data -> {
                    state.copy(
                        data = state.data.copy(banners = DataState.Data(sections)),
                    )
                }

                DataState.Loading,
                DataState.Error,
                -> state

                null -> null
            }
        }
        // This runs even when the banners were dropped above, and an empty list stores zero.
        repository.dataStoreRepository.setInt(
            PreferencesRepository.previousHomeBannerCountKey,
            sections.size,
        )
    }
}

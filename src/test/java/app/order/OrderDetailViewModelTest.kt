/*
 * Checks that when the first order detail request fails, the screen's order becomes
 * DataState.Error. The API proxy asserts that getOrderHistoryDetail is the method called and
 * throws an IOException. The rest of the graph is real mappers over a country repository whose
 * remote config source throws if read. The view model gets order 7 through its SavedStateHandle,
 * and the main looper is idled before the state is checked.
 */
package app.order

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.address.AddressFormatter
import app.address.CountryResolver
import app.analytics.EventLogger
import app.country2.CountrySelector
import app.country2.MarketplaceCountryRepository
import app.country2.RefreshMarketplaceCountryUseCase
import app.country2.SelectedCountryReader
import app.country2.StoredCountryRepository
import app.model.StateFactory
import app.remoteconfig.RemoteConfigSource
import cart2.LegalInformationMapper
import cart2.PromoCodeSummaryFactory
import cart2.SellerNameRemovalUseCase
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.OrderId
import com.evvolio.android.data.network.api.EvvolioApi
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.answering
import testing.immediateCaches
import testing.monitors
import testing.noPreferences
import testing.startFirebase
import testing.unused

/** The order detail screen's first load. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OrderDetailViewModelTest {
    @Test
    fun failedFirstLoadShowsTheErrorState() {
        startFirebase()
        val api = answering<EvvolioApi> { name ->
            assertEquals("getOrderHistoryDetail", name)
            throw IOException("offline")
        }
        val storedCountry = StoredCountryRepository(noPreferences(), Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build())
        // One throwing remote config source is shared by the country repository and the
        // seller-name use case, and through it by the legal information mapper. None of them may
        // read remote config on this path.
        val remoteConfig = unused<RemoteConfigSource>()
        val countries = CountryResolver(SelectedCountryReader(MarketplaceCountryRepository(
            remoteConfig,
            RefreshMarketplaceCountryUseCase(lazy { error("unused") }, storedCountry),
            CountrySelector(storedCountry),
        )))
        val sellerNames = SellerNameRemovalUseCase(remoteConfig)
        val mapper = PackageItemMapper(
            StateFactory.DEFAULT, AddressFormatter(countries), countries, OrderStatusMapper,
            PromoCodeSummaryFactory(), sellerNames, LegalInformationMapper(sellerNames),
        )
        val viewModel = OrderDetailViewModel(
            SavedStateHandle(mapOf("orderId" to OrderId(7))), OrderDetailFetcher(api, immediateCaches()), mapper, monitors(), EventLogger,
        )
        // Runs everything queued on Robolectric's main looper. The load begun when the view model
        // was built has then finished before the state is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(DataState.Error, viewModel.state.value.order)
    }
}

package app.order

import android.os.Looper
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.lifecycle.SavedStateHandle
import app.address.AddressFormatter
import app.address.CountryResolver
import app.analytics.EventLogger
import app.analytics2.MonitorBuilder
import app.analytics2.StoreFactoryType
import app.country2.CountrySelector
import app.country2.MarketplaceCountryRepository
import app.country2.RefreshMarketplaceCountryUseCase
import app.country2.SelectedCountryReader
import app.country2.StoredCountryRepository
import app.model.StateFactory
import app.remoteconfig.RemoteConfigSource
import cache.CacheRegistry
import cache.CrashReporter
import cart2.LegalInformationMapper
import cart2.PromoCodeSummaryFactory
import cart2.SellerNameRemovalUseCase
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.OrderId
import com.evvolio.android.data.network.api.EvvolioApi
import com.google.firebase.FirebaseApp
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.datetime.Clock
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import payment.preferences.PreferencesRepository

/** The order detail screen's first load. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OrderDetailViewModelTest {
    @Test
    fun failedFirstLoadShowsTheErrorState() {
        val context = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        val api = Proxy.newProxyInstance(EvvolioApi::class.java.classLoader, arrayOf(EvvolioApi::class.java)) { _, method, _ ->
            assertEquals("getOrderHistoryDetail", method.name)
            throw IOException("offline")
        } as EvvolioApi
        val caches = object : CrashReporter {
            val registry = CacheRegistry()
            override fun cacheRegistry() = registry
            override fun coroutineScope() = CoroutineScope(Dispatchers.Unconfined)
        }
        val preferences = PreferencesRepository(object : DataStore<Preferences> {
            override val data = flowOf(emptyPreferences())
            override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences = error("unused")
        })
        val storedCountry = StoredCountryRepository(preferences, Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build())
        val remoteConfig = Proxy.newProxyInstance(RemoteConfigSource::class.java.classLoader, arrayOf(RemoteConfigSource::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as RemoteConfigSource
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
        val monitors = MonitorBuilder(
            EventLogger, Clock.System, StoreFactoryType(EventLogger, lazy { error("unused") }, lazy { error("unused") }, Clock.System)
        )
        val viewModel = OrderDetailViewModel(
            SavedStateHandle(mapOf("orderId" to OrderId(7))), OrderDetailFetcher(api, caches), mapper, monitors, EventLogger,
        )
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(DataState.Error, viewModel.state.value.order)
    }
}

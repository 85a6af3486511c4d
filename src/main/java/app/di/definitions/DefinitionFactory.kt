/*
 * Each instance is a function object whose behaviour is fixed by an integer kind chosen at
 * construction and switched on in every invoke call. Kinds 0 to 2 cast the argument to an item
 * type and return its id, and kind 3 draws the scan banner in the receiver's compose context. The
 * remaining kinds either build an object directly or treat the receiver as a dependency scope and
 * fetch each constructor argument from it by class. Every branch casts its inputs, so callers must
 * pass the receiver and argument shape their kind expects or the cast throws.
 */
package app.di.definitions

import address.form.AddressFormMapper
import address.form.PhoneCodeResolver
import address.form.PhoneNumberParser
import android.app.Application
import android.content.ContentResolver
import androidx.lifecycle.SavedStateHandle
import app.analytics.EventLogger
import app.analytics2.MonitorBuilder
import app.auth.AuthRepository
import app.auth.LogoutRepository
import app.auth.SessionErrorHandler
import app.belromex.ProductsPersonalizationLoader
import app.cart.AddProductToCustomListsUseCase
import app.cart.CustomListRepository
import app.cart.ProductInCustomListChecker
import app.cart.ShareLauncher
import app.catalog.ServiceLookup
import app.checkout5.Collector
import app.checkout5.LocationClients
import app.checkout5.PaymentCardsRepository
import app.country2.MarketplaceCountryRepository
import app.country2.MarketplaceEnabledChecker
import app.country2.MarketplaceSyncUseCase
import app.country2.SelectedCountryReader
import app.country3.CountryFlags
import app.data.customlist.CustomListApi
import app.debug.DebugOptions
import app.debug.MarketplaceCountryEmojiController
import app.debug.SessionState
import app.decryption.ConnectivityObserver
import app.decryption.LocationFetcher
import app.development.Environments as EvvolioEnvironments
import app.flow3.AnalyticsSink
import app.home.ChannelFlowHolder
import app.home2.AppStateHolder
import app.home2.AppStatusController
import app.home2.GlobalErrorPresenter
import app.home2.IntercomLoginUseCase
import app.home2.IsUpdateRequiredUseCase
import app.home3.HomeApi
import app.home3.HomeViewModel
import app.home3.ProductLookup
import app.home4.HomeMapper
import app.images.ImageReader2
import app.images.TakenImageDeleter
import app.listing.ListingPresentationHolder
import app.listing.MapListingPriceToPresentableUseCase
import app.model.StateFactory
import app.network.MarketplaceHeaderInterceptor
import app.network2.HttpClientProvider
import app.order.OrderDetailFetcher
import app.order.OrderStatusMapper
import app.pickuppoint.PickupPoint as PickupPoint2
import app.remoteconfig.RemoteConfigOverridesStore
import app.remoteconfig.RemoteConfigSource
import app.tracking.BranchEventTracker
import cache.CrashReporter
import cart.CartItemCountRepository
import cart.CartVerifier
import cart2.CartDependencies
import cart2.CartSummaryMapper
import cart2.DeliveryDurationCalculator
import cart2.LegalInformationMapper
import cart2.SellerNameRemovalUseCase
import checkout.paymentcards.CheckoutPaymentCardsMapper
import clock.Clock2
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.firebase.messaging.FirebaseMessaging
import com.evvolio.android.data.network.api.EvvolioApi
import com.evvolio.android.ui.routines.network.model.PurchasedFenmeLia
import compose.ComposeContext
import compose.ComposeFlags
import com.squareup.moshi.Moshi
import coroutines.AppCoroutineScope
import coroutines.Dispatcher
import di.qualifier.NamedQualifier
import di.scope.KoinScope
import notifications.NotificationStateTracker
import notifications.PushTokenModule
import orders.OrderState
import payment.preferences.PreferencesRepository
import routineapi.FenmeLiaApi
import scan.ScanComponents
import scan.ScanRepository
import meldalor.PurchasedSkinViewModel
import ui.routines.questionnaire.FenmeLiaQuestionnaireMapper
import kotlin.random.Random

// Kinds 0-2 map list items to their keys, kind 3 redraws the scan banner,
// every other kind builds a dependency from the given scope.
class DefinitionFactory : (Any?, Any?) -> Any? {
    @JvmField
    val kind: Int

    /**
     * Both parameters are untyped. Kinds 0 to 2 read only the argument, kinds 3 and the scope
     * kinds read only the receiver, and kinds 19, 20, 22 and 26 read neither.
     */
    override fun invoke(receiver: Any?, argument: Any?): Any? {
        return when (kind) {
            // An OrderState passed as argument yields its id. A null or differently typed argument
            // makes the cast throw rather than return null.
            0 -> {
                val order = argument as OrderState
                order.id
            }
            // Same pattern for the aliased PickupPoint2 type; any other argument type throws at
            // the cast.
            1 -> {
                val pickupPoint = argument as PickupPoint2
                pickupPoint.id
            }
            2 -> {
                val fenmeLia = argument as PurchasedFenmeLia
                fenmeLia.id
            }
            // The banner call is made only for its effect, and Unit is returned explicitly because
            // invoke must yield a value.
            3 -> {
                ScanComponents.showScanBanner(receiver as ComposeContext, ComposeFlags.updated(1))
                Unit
            }
            // From here on the receiver must be the scope. Each get passes the requested class,
            // then a qualifier, then parameters, and null in both slots asks for the unnamed
            // binding with no parameters.
            4 -> {
                val scope = receiver as KoinScope
                LocationClients(scope.get(Application::class, null, null) as Application, scope.get(FusedLocationProviderClient::class, null, null) as FusedLocationProviderClient)
            }
            5 -> {
                val scope = receiver as KoinScope
                val clock = scope.get(Clock2::class, null, null) as Clock2
                val cartSummaryMapper = scope.get(CartSummaryMapper::class, null, null) as CartSummaryMapper
                val deliveryDurationCalculator = scope.get(DeliveryDurationCalculator::class, null, null) as DeliveryDurationCalculator
                // Dependencies are fetched left to right in constructor order, with the first
                // three held in locals. If one lookup fails, the later ones are never requested.
                CartDependencies(clock, cartSummaryMapper, deliveryDurationCalculator, scope.get(SellerNameRemovalUseCase::class, null, null) as SellerNameRemovalUseCase, scope.get(LegalInformationMapper::class, null, null) as LegalInformationMapper)
            }
            6 -> {
                val scope = receiver as KoinScope
                // Kinds 6 and 16 each need only the marketplace country repository, so one binding
                // of it feeds both.
                MarketplaceEnabledChecker(scope.get(MarketplaceCountryRepository::class, null, null) as MarketplaceCountryRepository)
            }
            7 -> {
                val scope = receiver as KoinScope
                CartVerifier(scope.get(EvvolioApi::class, null, null) as EvvolioApi)
            }
            8 -> {
                val scope = receiver as KoinScope
                // The AppCoroutineScope is requested under the named qualifier ending in Global,
                // so an unnamed AppCoroutineScope binding would not satisfy this lookup. The other
                // four dependencies are unnamed.
                PushTokenModule(scope.get(EvvolioApi::class, null, null) as EvvolioApi, scope.get(AppCoroutineScope::class, NamedQualifier("com.evvolio.android.di.qualifier.EvvolioCoroutineScope\$Global"), null) as AppCoroutineScope, scope.get(FirebaseMessaging::class, null, null) as FirebaseMessaging, scope.get(AuthRepository::class, null, null) as AuthRepository, scope.get(MonitorBuilder::class, null, null) as MonitorBuilder)
            }
            9 -> {
                val scope = receiver as KoinScope
                // The SelectedCountryReader requested here is the type kind 16 builds, so that
                // type must be resolvable from the same scope.
                AddressFormMapper(scope.get(PhoneNumberParser::class, null, null) as PhoneNumberParser, scope.get(PhoneCodeResolver::class, null, null) as PhoneCodeResolver, scope.get(SelectedCountryReader::class, null, null) as SelectedCountryReader)
            }
            10 -> {
                val scope = receiver as KoinScope
                CheckoutPaymentCardsMapper(scope.get(StateFactory::class, null, null) as StateFactory)
            }
            11 -> {
                val scope = receiver as KoinScope
                RemoteConfigOverridesStore(scope.get(PreferencesRepository::class, null, null) as PreferencesRepository, scope.get(Moshi::class, null, null) as Moshi)
            }
            12 -> {
                val scope = receiver as KoinScope
                // Resolves 21 dependencies in constructor order. These include PushTokenModule and
                // MarketplaceEnabledChecker, the types kinds 8 and 6 build, and a
                // SavedStateHandle, all of which the scope must supply when this view model is
                // created.
                HomeViewModel(scope.get(SavedStateHandle::class, null, null) as SavedStateHandle, scope.get(HomeApi::class, null, null) as HomeApi, scope.get(HomeMapper::class, null, null) as HomeMapper, scope.get(PreferencesRepository::class, null, null) as PreferencesRepository, scope.get(MarketplaceCountryRepository::class, null, null) as MarketplaceCountryRepository, scope.get(MarketplaceSyncUseCase::class, null, null) as MarketplaceSyncUseCase, scope.get(AddProductToCustomListsUseCase::class, null, null) as AddProductToCustomListsUseCase, scope.get(ProductLookup::class, null, null) as ProductLookup, scope.get(CartItemCountRepository::class, null, null) as CartItemCountRepository, scope.get(PushTokenModule::class, null, null) as PushTokenModule, scope.get(ChannelFlowHolder::class, null, null) as ChannelFlowHolder, scope.get(MarketplaceEnabledChecker::class, null, null) as MarketplaceEnabledChecker, scope.get(CountryFlags::class, null, null) as CountryFlags, scope.get(IntercomLoginUseCase::class, null, null) as IntercomLoginUseCase, scope.get(ProductsPersonalizationLoader::class, null, null) as ProductsPersonalizationLoader, scope.get(BranchEventTracker::class, null, null) as BranchEventTracker, scope.get(AnalyticsSink::class, null, null) as AnalyticsSink, scope.get(GlobalErrorPresenter::class, null, null) as GlobalErrorPresenter, scope.get(EventLogger::class, null, null) as EventLogger, scope.get(NotificationStateTracker::class, null, null) as NotificationStateTracker, scope.get(MonitorBuilder::class, null, null) as MonitorBuilder)
            }
            13 -> {
                val scope = receiver as KoinScope
                ImageReader2(scope.get(ContentResolver::class, null, null) as ContentResolver)
            }
            14 -> {
                val scope = receiver as KoinScope
                SessionErrorHandler(scope.get(PreferencesRepository::class, null, null) as PreferencesRepository, scope.get(LogoutRepository::class, null, null) as LogoutRepository)
            }
            15 -> {
                val scope = receiver as KoinScope
                PaymentCardsRepository(scope.get(EvvolioApi::class, null, null) as EvvolioApi, scope.get(Collector::class, null, null) as Collector, scope.get(CrashReporter::class, null, null) as CrashReporter)
            }
            16 -> {
                val scope = receiver as KoinScope
                SelectedCountryReader(scope.get(MarketplaceCountryRepository::class, null, null) as MarketplaceCountryRepository)
            }
            17 -> {
                val scope = receiver as KoinScope
                PurchasedSkinViewModel(scope.get(FenmeLiaApi::class, null, null) as FenmeLiaApi, scope.get(MonitorBuilder::class, null, null) as MonitorBuilder)
            }
            18 -> {
                val scope = receiver as KoinScope
                // The second argument is not fetched here. ServiceLookup(scope, 3) is handed to
                // lazy as its initializer, so it runs on first access of the lazy value, at most
                // once; SYNCHRONIZED makes concurrent first reads wait for that single run. The
                // last argument is the Boolean bound under the Debug build-config name.
                HttpClientProvider(scope.get(MarketplaceHeaderInterceptor::class, null, null) as MarketplaceHeaderInterceptor, lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceLookup(scope, 3)), scope.get(EvvolioEnvironments::class, null, null) as EvvolioEnvironments, scope.get(Moshi::class, null, null) as Moshi, scope.get(Boolean::class, NamedQualifier("com.evvolio.android.di.qualifier.EvvolioBuildConfig\$Debug"), null) as Boolean)
            }
            // Kinds 19, 20, 22 and 26 take no dependencies and ignore both parameters, so each
            // call returns a new instance from the no-argument constructor.
            19 -> MapListingPriceToPresentableUseCase()
            20 -> OrderStatusMapper()
            21 -> {
                val scope = receiver as KoinScope
                // Makes ten lookups. Only the Dispatcher is named, using the MainImmediate
                // qualifier; the other nine are unnamed.
                AppStatusController(scope.get(ConnectivityObserver::class, null, null) as ConnectivityObserver, scope.get(RemoteConfigSource::class, null, null) as RemoteConfigSource, scope.get(MarketplaceCountryRepository::class, null, null) as MarketplaceCountryRepository, scope.get(SessionState::class, null, null) as SessionState, scope.get(AppStateHolder::class, null, null) as AppStateHolder, scope.get(CartItemCountRepository::class, null, null) as CartItemCountRepository, scope.get(MarketplaceCountryEmojiController::class, null, null) as MarketplaceCountryEmojiController, scope.get(IsUpdateRequiredUseCase::class, null, null) as IsUpdateRequiredUseCase, scope.get(EventLogger::class, null, null) as EventLogger, scope.get(Dispatcher::class, NamedQualifier("com.evvolio.android.di.qualifier.EvvolioDispatcher\$MainImmediate"), null) as Dispatcher)
            }
            22 -> DebugOptions()
            23 -> {
                val scope = receiver as KoinScope
                // Random.nextInt() is drawn on each invocation, so every checker built gets its
                // own value, which can be any Int including negatives, rather than a shared one.
                ProductInCustomListChecker(scope.get(CustomListRepository::class, null, null) as CustomListRepository, scope.get(CustomListApi::class, null, null) as CustomListApi, scope.get(ShareLauncher::class, null, null) as ShareLauncher, Random.nextInt())
            }
            24 -> {
                val scope = receiver as KoinScope
                OrderDetailFetcher(scope.get(EvvolioApi::class, null, null) as EvvolioApi, scope.get(CrashReporter::class, null, null) as CrashReporter)
            }
            25 -> {
                val scope = receiver as KoinScope
                // Depends on the use case type that kind 19 constructs, so that type must be
                // reachable from the scope.
                ListingPresentationHolder(scope.get(MapListingPriceToPresentableUseCase::class, null, null) as MapListingPriceToPresentableUseCase)
            }
            26 -> FenmeLiaQuestionnaireMapper()
            27 -> {
                val scope = receiver as KoinScope
                // Takes the same two dependencies as kind 24, the API and the crash reporter, but
                // builds an OrderRepository instead.
                OrderRepository(scope.get(EvvolioApi::class, null, null) as EvvolioApi, scope.get(CrashReporter::class, null, null) as CrashReporter)
            }
            28 -> {
                val scope = receiver as KoinScope
                // Like kind 13, this needs only the content resolver.
                TakenImageDeleter(scope.get(ContentResolver::class, null, null) as ContentResolver)
            }
            else -> {
                val scope = receiver as KoinScope
                ScanRepository(scope.get(EvvolioApi::class, null, null) as EvvolioApi, scope.get(PreferencesRepository::class, null, null) as PreferencesRepository, scope.get(LocationFetcher::class, null, null) as LocationFetcher)
            }
        }
    }

    /**
     * Stores kind exactly as given, with no range check. Any Int is accepted, and values outside 0
     * to 28 fall through to the final branch of invoke.
     */
    constructor(marker: Byte, kind: Int) {
        this.kind = kind
    }

    // This form always builds the scan banner lambda (kind 3), whatever is passed.
    constructor(ignored: Int) {
        kind = 3
    }
}

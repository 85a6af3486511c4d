/*
 * Builds the app's single Koin module, appModule, which tells the container how to construct
 * services, repositories, mappers and use cases. Definitions come in three kinds. Single entries
 * are created once per container and shared, factory entries are rebuilt on every lookup, and
 * viewModel entries go through Koin's ViewModel DSL. Each get() inside a definition lambda is
 * resolved by the expected type only when that definition is built, so the order of declarations
 * does not matter. After the inline definitions, the block calls registerModule1 through
 * registerModule93 in sequence inside the same module lambda.
 */
package app.di

import app.account.LogoutUseCase
import app.analysis.ElriTixMapper
import app.analytics.EventLogger
import app.analytics.ProductClickTracker
import app.auth.LogoutRepository
import app.auth.SessionErrorHandler
import actions.TrackSignInUseCase
import app.errorreport.ErrorReportSendingRepository
import app.errorreport.HttpErrorInterceptor
import app.errorreport.HttpErrorReporter
import app.tracking.BranchEventTracker
import app.flow3.SafeResponseParser
import app.decryption.ConnectivityObserver
import app.decryption.LocationFetcher
import app.country2.ContentCache
import app.country2.CountryBaseUrlHolder
import app.country2.CountryBaseUrlProvider
import app.country2.CountrySelector
import app.country2.MarketplaceCountryInitializer
import app.country2.MarketplaceCountryRepository
import app.country2.MarketplaceEnabledChecker
import app.country2.MarketplaceSyncUseCase
import app.country2.RefreshMarketplaceCountryUseCase
import app.country2.SelectedCountryReader
import app.country2.StoredCountryRepository
import app.country3.CountryFlags
import app.network.MarketplaceHeaderInterceptor
import app.network2.HttpClientProvider
import com.evvolio.android.notification.FirebaseNotificationParser
import notifications.DeepLinkIntentFactory
import notifications.NotificationChannelSetup
import notifications.NotificationStateTracker
import notifications.PushTokenModule
import notifications.RemoteNotificationMapper
import app.remoteconfig.OverridableRemoteConfigRepository
import app.remoteconfig.RemoteConfigOverridesStore
import app.remoteconfig.RemoteConfigSource
import app.model.CartProductMapper
import app.deeplink.DeepLinkHandler
import app.cart.AddProductToCustomListsUseCase
import app.cart.AddToCartUseCase
import app.cart.CustomListRepository
import app.cart.ProductInCustomListChecker
import cart.CartItemCountRepository
import cart.CartMutator
import cart.CartVerifier
import cart2.CartDependencies
import cart2.CartSummaryMapper
import cart2.ClosedShipmentsInfoRepository
import cart2.DeliveryDurationCalculator
import cart2.LegalInformationMapper
import cart2.PromoCodeSummaryFactory
import cart2.SellerNameRemovalUseCase
import app.checkout5.Collector
import app.checkout5.LocationClients
import app.checkout5.PaymentCardsRepository
import app.checkout5.PickupPointRepository
import app.checkout5.CheckoutConfigRepository
import checkout2.CardPaymentRepository
import checkout2.CreateOrderDataMapper
import app.checkout.CheckoutPaymentIntentUseCase
import app.checkout.GooglePayCheckoutSelectionRepository
import app.checkout.GooglePayConfigProvider
import app.checkout.model.CheckoutSummaryMapper
import checkout.CheckoutMainDataMapper
import checkout.paymentcards.CheckoutPaymentCardsMapper
import checkout.delivery.CheckoutDeliveryMapper
import app.pickuppoints.PickupPointMapper
import app.pickuppoint.PickupPointMapperKt
import delivery.shipment.DeliveryShipmentMapper
import app.debug.EnvironmentSelector
import app.debug.MarketplaceCountryEmojiController
import app.debug.SessionState
import app.home2.AppStateHolder
import app.home2.GlobalErrorPresenter
import app.home2.HomeViewModel
import app.flow4.ProductIngredientsRepository
import app.di.definitions.OrderRepository
import app.order.OrderDetailFetcher
import app.returns.ItemsReturnRepository
import profile.ProfileFetcher
import app.reviewdetail.UserReviewsRepository
import fenmelia.RoutineFetcher
import scan.ScanRepository
import app.di.koin.ScanLimitManager
import app.home.ChannelFlowHolder
import app.home.SearchCategoriesRepository
import app.form.SecretPromoRepository
import app.tallelia.ProductRepository
import app.product.ProductUploader
import app.images.ImageReader2
import app.images.TakenImageDeleter
import app.address.AddressFormatter
import app.address.AddressRepository
import app.address.CountryResolver
import address.form.AddressFormMapper
import address.form.PhoneCodeResolver
import address.form.PhoneNumberFormatter
import address.form.PhoneNumberParser
import phonecodes.PhoneCodesRepository
import elritix.ElriTixCache
import app.theme.ThemeController
import app.theme.ThemeModeRepository
import cache.CacheRegistry
import cache.KeyedCache
import cache.SingleValueCache
import payment.preferences.PreferencesRepository
import app.di.core.ExposedType
import com.evvolio.android.ui.routines.network.model.FenmeLia
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * The module builder runs this lambda once, when appModule is first initialised, so every
 * declaration below and every registerModule call executes in that one pass.
 */
internal val appModule = module {
    single { EventLogger(get()) }
    single { ProductClickTracker(get()) }
    // bind makes this singleton resolvable as ExposedType as well. MarketplaceHeaderInterceptor
    // further down also binds ExposedType, so getAll<ExposedType>() yields this shared instance
    // together with a freshly built interceptor.
    single { HttpErrorInterceptor(get()) } bind ExposedType::class
    single { ErrorReportSendingRepository(get()) }
    single { LogoutRepository(get(), get(), get()) }
    single { BranchEventTracker(get()) }
    single { SafeResponseParser() }
    single { ConnectivityObserver(get()) }
    single { LocationFetcher(get()) }
    // cacheVersionProvider is a lambda, so CacheRegistry is looked up each time the repository
    // asks for the version rather than once at construction. Each call therefore reads the current
    // cacheVersion of the shared CacheRegistry single.
    single {
        MarketplaceCountryRepository(
            prefsRepository = get(),
            cacheVersionProvider = {
                get<CacheRegistry>().cacheVersion
            },
        )
    }
    single { StoredCountryRepository(get()) }
    single { PreferencesRepository(get()) }
    single { CacheRegistry(get()) }
    single { DeepLinkHandler() }
    single { PushTokenModule(get()) }
    single { NotificationStateTracker(get()) }
    // createdAtStart = true makes Koin build this singleton eagerly when startKoin loads the
    // module, instead of on first lookup. Its constructor therefore runs at startup even if
    // nothing ever injects it.
    single(createdAtStart = true) { NotificationChannelSetup(get()) }
    // Consumers asking for RemoteConfigSource receive this same shared instance. It is built from
    // the remote config repository, the overrides store declared next and a logger.
    single {
        OverridableRemoteConfigRepository(
            remoteConfigRepository = get(),
            overridesStore = get(),
            appLogger = get(),
        )
    } bind RemoteConfigSource::class
    single { RemoteConfigOverridesStore(get()) }
    single { AddressRepository(get(), get()) }
    // Several singletons in this module bind SingleValueCache or KeyedCache.
    // getAll<SingleValueCache>() or getAll<KeyedCache>() returns one instance per such definition,
    // including those added with binds arrayOf.
    single { PhoneCodesRepository(get()) } bind SingleValueCache::class
    single { ElriTixCache(get()) } bind KeyedCache::class
    single { ThemeController(get()) }
    single { ThemeModeRepository(get(), get()) }
    single { CartItemCountRepository(get(), get()) }
    single { ClosedShipmentsInfoRepository(get()) }
    // binds arrayOf registers two secondary types at once, so this one instance answers lookups
    // for CheckoutConfigRepository, Collector and SingleValueCache alike.
    single { CheckoutConfigRepository(get()) } binds arrayOf(Collector::class, SingleValueCache::class)
    single { PaymentCardsRepository(get(), get()) } bind SingleValueCache::class
    single { LocationClients(get()) }
    single { PickupPointRepository(get(), get()) }
    single { CardPaymentRepository(get()) }
    single { GooglePayCheckoutSelectionRepository(get(), get()) }
    single { CheckoutPaymentIntentUseCase(get()) }
    single { CustomListRepository(get()) } bind SingleValueCache::class
    single { MarketplaceCountryEmojiController(get()) }
    single { EnvironmentSelector(get()) }
    single { SessionState() }
    // Declared as single rather than viewModel, so one HomeViewModel lives for the whole container
    // and is the same object every GlobalErrorPresenter consumer receives.
    single { HomeViewModel(get(), get(), get(), get(), get()) } bind GlobalErrorPresenter::class
    single { AppStateHolder(get()) }
    single { ProductIngredientsRepository(get(), get()) }
    single { OrderRepository(get(), get()) } bind SingleValueCache::class
    single { OrderDetailFetcher(get()) } bind KeyedCache::class
    single { ItemsReturnRepository(get()) }
    single { ProfileFetcher(get()) } bind SingleValueCache::class
    single { UserReviewsRepository(get()) } bind SingleValueCache::class
    single { RoutineFetcher(get()) } bind KeyedCache::class
    single { ScanRepository(get()) }
    single { ScanLimitManager(get(), get()) }
    single { SearchCategoriesRepository(get(), get(), get()) } bind SingleValueCache::class
    single { ChannelFlowHolder(get()) }
    single { SecretPromoRepository(get()) }
    // The named arguments only label the eighteen constructor parameters; Koin still resolves each
    // get() by type. A missing definition for any of them surfaces as a resolution exception the
    // first time ProductRepository is requested, not when the module loads.
    single {
        ProductRepository(
            accountInfoRepository = get(),
            favouriteRepository = get(),
            favouriteChangeNotifier = get(),
            typeRanges = get(),
            productRepositoryNetworkService = get(),
            productPickupPointsRepository = get(),
            productAvailabilityRepository = get(),
            affiliatePurchaseConfirmAvailability = get(),
            videoHelpAvailability = get(),
            customListRepository = get(),
            faqInFormAvailability = get(),
            inviteFriendsBannerAvailability = get(),
            instantCourierInfoAvailability = get(),
            localSearchAvailability = get(),
            productServiceTypeProvider = get(),
            remoteConfigRepository = get(),
            scanLimitsRepository = get(),
            ingredientsRepository = get(),
        )
    }
    // From here on, factory definitions build a new object on every get or inject, so nothing
    // stored in one of these instances is seen by the next lookup. Their dependencies may still be
    // the shared singletons above.
    factory {
        HttpErrorReporter(
            errorReportSendingRepository = get(),
        )
    }
    factory { SessionErrorHandler(get(), get(), get()) }
    factory { TrackSignInUseCase(get(), get(), get()) }
    // Each lookup builds a new use case, and any factory-made dependency inside it is rebuilt as
    // well. Only singletons reached through it are shared between lookups.
    factory {
        MarketplaceSyncUseCase(
            loadMarketplaceCountry = get(),
            initializeMarketplaceCountry = get(),
            refreshMarketplaceCountry = get(),
        )
    }
    // The explicit type argument makes Koin fetch the PreferencesRepository single declared above
    // for the second argument, instead of deriving the key from the parameter's declared type.
    factory { SelectedCountryReader(get(), get<PreferencesRepository>()) }
    factory {
        ContentCache(
            marketplaceCountryRepository = get(),
            cacheRegistry = get(),
        )
    }
    factory { CountryBaseUrlProvider(get()) }
    factory { CountryBaseUrlHolder(get()) }
    factory { MarketplaceEnabledChecker(get()) }
    factory {
        RefreshMarketplaceCountryUseCase(
            marketplaceCountryRepository = get(),
            fetchMarketplaceCountries = get(),
            countryBaseUrlHolder = get(),
            contentCache = get(),
            authRepository = get(),
        )
    }
    factory {
        MarketplaceCountryInitializer(
            marketplaceCountryRepository = get(),
            locationFetcher = get(),
            fetchMarketplaceCountries = get(),
            cacheRegistry = get(),
            euMarketplaceResolver = get(),
        )
    }
    factory {
        CountrySelector(
            wellService = get(),
            prefs = get(),
            favouriteRepository = get(),
            localSearchHistoryRepository = get(),
            wishListRepository = get(),
            countryEmojiHost = get(),
        )
    }
    // A factory that also binds ExposedType, so every resolution, including one through
    // getAll<ExposedType>(), constructs a new interceptor with freshly resolved dependencies.
    factory {
        MarketplaceHeaderInterceptor(
            selectedCountryReader = get(),
            buildInfo = get(),
        )
    } bind ExposedType::class
    factory { HttpClientProvider(get()) }
    factory { FirebaseNotificationParser() }
    factory { DeepLinkIntentFactory(get()) }
    factory { RemoteNotificationMapper() }
    factory { LogoutUseCase(get(), get(), get(), get()) }
    factory {
        ProductUploader(
            context = get(),
            imageUploader = get(),
            uploadApiService = get(),
            appLogger = get(),
        )
    }
    factory { TakenImageDeleter(get()) }
    factory { ImageReader2(get()) }
    factory { AddressFormatter(get()) }
    factory { CountryResolver(get()) }
    // The viewModel DSL registers these with Koin's ViewModel support. Requested through a
    // ViewModel delegate, an instance is kept in the owner's ViewModelStore; a plain get() creates
    // a new one each time.
    viewModel { AddressFormMapper(get()) }
    viewModel { PhoneCodeResolver(get()) }
    viewModel { PhoneNumberFormatter(get()) }
    viewModel { PhoneNumberParser(get()) }
    viewModel { ElriTixMapper() }
    viewModel { CartMutator(get()) }
    viewModel { CartVerifier(get()) }
    viewModel { CartDependencies(get()) }
    viewModel { CartSummaryMapper(get()) }
    viewModel { LegalInformationMapper(get()) }
    viewModel { DeliveryDurationCalculator() }
    viewModel { PromoCodeSummaryFactory(get()) }
    viewModel { SellerNameRemovalUseCase(get()) }
    viewModel { CreateOrderDataMapper(get()) }
    viewModel { CheckoutPaymentCardsMapper(get()) }
    viewModel { CartProductMapper(get()) }
    // Positional get() calls resolve purely by parameter type. Reordering or retyping these
    // constructors' parameters therefore changes what is injected with no edit needed here, and
    // two parameters of the same type both receive the instance registered for that type.
    viewModel { CheckoutDeliveryMapper(get(), get(), get(), get(), get(), get(), get()) }
    viewModel { PickupPointMapper(get()) }
    viewModel { PickupPointMapperKt() }
    viewModel { DeliveryShipmentMapper(get(), get()) }
    viewModel { GooglePayConfigProvider(get()) }
    // Twelve dependencies here and thirteen on the next line. Each one needs a definition in this
    // module or another loaded module, or building the mapper fails at lookup time.
    viewModel { CheckoutMainDataMapper(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { CheckoutSummaryMapper(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { CountryFlags(get()) }
    viewModel { AddToCartUseCase(get(), get(), get(), get(), get(), get(), get()) }
    viewModel { AddProductToCustomListsUseCase(get(), get(), get(), get(), get()) }
    viewModel { ProductInCustomListChecker() }

    // The remaining registration runs as ninety-three calls, registerModule1 to registerModule93,
    // made in this order inside the same lambda after the inline definitions above, so they
    // execute while appModule is being built.
    registerModule1()
    registerModule2()
    registerModule3()
    registerModule4()
    registerModule5()
    registerModule6()
    registerModule7()
    registerModule8()
    registerModule9()
    registerModule10()
    registerModule11()
    registerModule12()
    registerModule13()
    registerModule14()
    registerModule15()
    registerModule16()
    registerModule17()
    registerModule18()
    registerModule19()
    registerModule20()
    registerModule21()
    registerModule22()
    registerModule23()
    registerModule24()
    registerModule25()
    registerModule26()
    registerModule27()
    registerModule28()
    registerModule29()
    registerModule30()
    registerModule31()
    registerModule32()
    registerModule33()
    registerModule34()
    registerModule35()
    registerModule36()
    registerModule37()
    registerModule38()
    registerModule39()
    registerModule40()
    registerModule41()
    registerModule42()
    registerModule43()
    registerModule44()
    registerModule45()
    registerModule46()
    registerModule47()
    registerModule48()
    registerModule49()
    registerModule50()
    registerModule51()
    registerModule52()
    registerModule53()
    registerModule54()
    registerModule55()
    registerModule56()
    registerModule57()
    registerModule58()
    registerModule59()
    registerModule60()
    registerModule61()
    registerModule62()
    registerModule63()
    registerModule64()
    registerModule65()
    registerModule66()
    registerModule67()
    registerModule68()
    registerModule69()
    registerModule70()
    registerModule71()
    registerModule72()
    registerModule73()
    registerModule74()
    registerModule75()
    registerModule76()
    registerModule77()
    registerModule78()
    registerModule79()
    registerModule80()
    registerModule81()
    registerModule82()
    registerModule83()
    registerModule84()
    registerModule85()
    registerModule86()
    registerModule87()
    registerModule88()
    registerModule89()
    registerModule90()
    registerModule91()
    registerModule92()
    // Last call in the sequence. The module lambda returns only after it finishes, and appModule
    // is complete only once all ninety-three calls have run.
    registerModule93()
}

// Every skin routine maps to the same fixed key.
internal val fenmeLiaKey: (FenmeLia) -> String = { "skin_routine" }

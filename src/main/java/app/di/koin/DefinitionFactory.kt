/*
 * Builds app objects for Koin and also supplies a few small two-argument helpers. One class stands
 * in for many functions, and the index passed at construction chooses which body runs. Most
 * indexes read the first argument as a Koin Scope and the second as a ParametersHolder, resolve
 * collaborators from that scope and construct one object: repositories, view models, a Google
 * sign-in client, an encrypted preferences store or a clock source. The remaining indexes are
 * fold-style helpers over coroutine contexts and thread context elements, plus a comparison and a
 * counter. Screen-level indexes first rebuild navigation args from the SavedStateHandle and run a
 * PayloadDeclaration for the args' payload under a lock on the scope; only then do they resolve
 * the Collector, whose definition at index 26 picks its implementation from the scope's Payload.
 */
package app.di.koin

import app.analytics.DependencyProvider
import app.analytics.EventLogger
import android.app.Application
import android.content.Context
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.IntSize
import androidx.datastore.core.CorruptionHandler
import androidx.lifecycle.SavedStateHandle
import app.network.auth.AuthApi
import assets.AssetReader
import app.auth.AuthRepository
import cart.CartVerifier
import checkout.CheckoutViewModel
import app.checkout5.CheckoutConfigCache
import app.checkout5.CheckoutConfigRepository
import app.checkout5.Collector
import app.checkout5.CoroutineScopeHolder
import app.checkout5.LocationClients
import app.checkout5.PaymentCardsRepository
import checkoutdata.PayloadDeclaration
import app.checkout5.PickupPointRepository
import app.model.MainOption
import app.model.Payload
import app.model.FenmeLia2
import app.model.StateFactory
import checkout.CheckoutMainDataMapper
import checkout.CheckoutMainNavArgs
import checkoutscreen.CheckoutMainViewModel
import clock.ClockSource
import clockconfig.ClockFactory
import clockstore.ClockStore
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.evvolio.android.data.network.api.EvvolioApi
import com.evvolio.android.di.qualifier.EvvolioCoroutineScope
import com.evvolio.android.di.qualifier.EvvolioDispatcher
import common.CustomListCard
import common.MapDefaults
import app.decryption.ConnectivityObserver
import cache.CrashReporter
import app.cart.AddProductToCustomListsUseCase
import app.cart.ProductInCustomListChecker
import datastore.DataStoreCore
import datastore.FileSource
import datastore.MigrationInitializer
import datastore.StoreSource
import delivery.CheckoutViewModel as DeliveryCheckoutViewModel
import encryption.EncryptedFilePair
import app.home2.GlobalErrorPresenter
import app.filter.FilterRepository
import app.filter.FilterViewModel
import filterchips.FiltersRowChipStateMapper
import app.checkout.GooglePayConfigProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ThreadContextElement
import app.listing.ListingPresentationHolder
import app.listing.ListingStateMapper
import migration.KeysMigration
import migration.MigrationHandler
import migration.MigrationKeys
import monitoring.EncryptedFileProvider
import app.analytics2.MonitorBuilder
import app.analytics2.StoreFactoryType
import app.nav.FilterItemMapper
import app.nav.FilterNavArgs
import app.nav.FilterSearch
import app.nav.ViewFactory
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.mp.KoinPlatformTools
import checkout2.CardPaymentRepository
import app.checkout.CheckoutPaymentIntentUseCase
import app.checkout.GooglePayCheckoutSelectionRepository
import checkout.paymentcards.CheckoutPaymentCardsMapper
import checkout.paymentcards.CheckoutPaymentCardsNavArgs
import app.picker.PickupPointSearchViewModel
import pickuppoints.PickupPointMapper
import app.pickuppoints.PickupPointsNavArgs
import pickuppointsearch.PickupPointMapper as SearchPickupPointMapper
import app.pickuppoint.SearchPickupPointNavArgs
import app.screen2.HomeRepository
import payment.preferences.PreferencesRepository
import prefstore.DataStoreWrapper
import profile.ProfileFetcher
import app.remoteconfig.RemoteConfigSource
import app.tallelia.ReviewRepository
import app.catalog.DisposableScopeAction
import app.catalog.ServiceLookup
import app.search.ProductSearchDependencies
import app.search.ProductSearchService
import app.search.ProductSearchViewModel
import security.EncryptingSerializer
import serialization.PreferencesCodec
import sharedprefs.MigrationDataStore
import sharedprefs.PreferenceKeys
import delivery.shipment.DeliveryShipmentMapper
import delivery.shipment.DeliveryShipmentNavArgs
import fenmelia.FenmeLiaApi
import storagefiles.checkPreferenceDataStoreFileExtension
import threadcontext.ThreadLocalValueElement
import threadcontext.ThreadStateAccumulator
import time.Clock
import app.tracking.BranchEventTracker

/**
 * The index is fixed per instance, so each instance acts as one function. The type (Any?, Any?) ->
 * Any? matches both a Koin definition, which is a Scope receiver plus a ParametersHolder, and a
 * fold step of accumulator plus element.
 */
class DefinitionFactory(val index: Int) : (Any?, Any?) -> Any? {

    /**
     * Results are untyped and callers must cast them. Passing the wrong argument types makes the
     * casts throw ClassCastException. Every index not listed, including negatives and anything
     * above 28, falls into the last branch and builds a CheckoutMainViewModel.
     */
    override operator fun invoke(t1: Any?, t2: Any?): Any? {
        when (index) {
            // Returns true only when both arguments are null: (null, null) gives true and (null,
            // 3) gives false. A non-null argument that is not an Int throws on the cast.
            0 -> return (t1 as Int?) == null && (t2 as Int?) == null
            1 -> {
                val scope = t1 as Scope
                val params = t2 as ParametersHolder
                // Resolves ViewFactory from whichever scope invokes this definition. Index 4
                // resolves FilterRepository from its own new scope, and index 2 finds it by scope
                // id.
                return FilterRepository(scope.get<ViewFactory>())
            }
            2 -> {
                val scope = t1 as Scope
                val params = t2 as ParametersHolder
                // The args are rebuilt from the SavedStateHandle resolved in this scope, and the
                // result is cast to the requested class. A handle holding args for another screen
                // fails at this cast.
                val args = CustomListCard.fromSavedStateHandle(
                    FilterNavArgs::class.java,
                    scope.get<SavedStateHandle>()
                ) as FilterNavArgs
                val koinScopeId = args.koinScopeId
                // The repository comes from the scope whose id the args carry, not from the
                // calling scope. If no open scope has that id, getScopeOrNull yields null and
                // FilterViewModel receives a null repository instead of an exception.
                val repository = scope.getKoin().getScopeOrNull(koinScopeId)?.get<FilterRepository>()
                val mapper = scope.get<FilterItemMapper>()
                val filterSearch = scope.get<FilterSearch>()
                val filterId = args.filterId
                val monitorBuilder = scope.get<MonitorBuilder>()
                val eventLogger = scope.get<EventLogger>()
                return FilterViewModel(
                    repository,
                    mapper,
                    filterSearch,
                    filterId,
                    monitorBuilder,
                    eventLogger
                )
            }
            3 -> {
                val scope = t1 as Scope
                val params = t2 as ParametersHolder
                val connectivityObserver = scope.get<ConnectivityObserver>()
                val listingStateMapper = scope.get<ListingStateMapper>()
                val monitorBuilder = scope.get<MonitorBuilder>()
                // Groups three collaborators into one object so that index 4 can pass them as a
                // single constructor argument.
                return ProductSearchDependencies(connectivityObserver, listingStateMapper, monitorBuilder)
            }
            4 -> {
                val scope = t1 as Scope
                val params = t2 as ParametersHolder
                // A fresh id on every call gives each view model instance its own scope. The same
                // id is handed to the view model as scopeId, which lets other code reach this
                // scope through getScopeOrNull, as index 2 does.
                val scopeId = KoinPlatformTools.generateId()
                // The type qualifier selects the scope definitions declared for
                // ProductSearchViewModel, and FilterRepository must be resolvable inside that
                // scope.
                val qualifier = TypeQualifier(ProductSearchViewModel::class)
                // The view model gets its own scope, linked to the root scope
                val koinScope = scope.getKoin().createScope(scopeId, qualifier)
                val profileFetcher = scope.get<ProfileFetcher>()
                val productSearchService = scope.get<ProductSearchService>()
                // Only FilterRepository comes from the new scope, so it lives and dies with that
                // scope. Every other collaborator comes from the calling scope.
                val filterRepository = koinScope.get<FilterRepository>()
                val addProductToCustomListsUseCase = scope.get<AddProductToCustomListsUseCase>()
                val productInCustomListChecker = scope.get<ProductInCustomListChecker>()
                val reviewRepository = scope.get<ReviewRepository>()
                val filtersRowChipStateMapper = scope.get<FiltersRowChipStateMapper>()
                val savedStateHandle = scope.get<SavedStateHandle>()
                val branchEventTracker = scope.get<BranchEventTracker>()
                val globalErrorPresenter = scope.get<GlobalErrorPresenter>()
                val monitorBuilder = scope.get<MonitorBuilder>()
                val eventLogger = scope.get<EventLogger>()
                val productSearchDependencies = scope.get<ProductSearchDependencies>()
                // ServiceLookup with index 0 is the initializer. It runs at most once, on first
                // read of the value and under a lock, so the looked-up object is not created while
                // the view model is being built.
                val cache = lazy(
                    LazyThreadSafetyMode.SYNCHRONIZED,
                    ServiceLookup(scope, 0)
                )
                val sourceRemoteConfigSource = scope.get<RemoteConfigSource>()
                val listingPresentationHolder = scope.get<ListingPresentationHolder>()
                // Index 0 wraps the newly created scope. Together with scopeId and the repository
                // resolved from it, this action is the view model's handle on the scope created
                // above.
                val factory = DisposableScopeAction(
                    koinScope,
                    0
                )
                return ProductSearchViewModel(
                    profileFetcher,
                    productSearchService,
                    filterRepository,
                    addProductToCustomListsUseCase,
                    productInCustomListChecker,
                    reviewRepository,
                    filtersRowChipStateMapper,
                    branchEventTracker,
                    savedStateHandle,
                    scopeId,
                    factory,
                    globalErrorPresenter,
                    monitorBuilder,
                    eventLogger,
                    productSearchDependencies,
                    cache,
                    sourceRemoteConfigSource,
                    listingPresentationHolder
                )
            }
            5 -> {
                val scope = t1 as Scope
                val params = t2 as ParametersHolder
                val eventLogger = scope.get<EventLogger>()
                val clock = scope.get<Clock>()
                val storeFactoryType = scope.get<StoreFactoryType>()
                // The StoreFactoryType passed here is itself built by index 6.
                return MonitorBuilder(eventLogger, clock, storeFactoryType)
            }
            6 -> {
                val scope = t1 as Scope
                val params = t2 as ParametersHolder
                val eventLogger = scope.get<EventLogger>()
                val clock = scope.get<Clock>()
                val mode = LazyThreadSafetyMode.SYNCHRONIZED
                // Both lazies share one mode, but their DependencyProvider indexes differ (0 and
                // 1), so they resolve different objects, each on first use only.
                val logger1 = lazy(
                    mode,
                    DependencyProvider(scope, 0)
                )
                val logger2 = lazy(
                    mode,
                    DependencyProvider(scope, 1)
                )
                return StoreFactoryType(
                    eventLogger,
                    logger1,
                    logger2,
                    clock
                )
            }
            7 -> {
                val scope = t1 as Scope
                val params = t2 as ParametersHolder
                val authApi = scope.get<AuthApi>()
                val preferencesRepository = scope.get<PreferencesRepository>()
                // The same resource id is read at index 8 for requestIdToken, so the repository
                // and the sign-in client are given identical strings.
                val webClientId = scope.androidContext().getString(
                    2131953689
                )
                // The qualifier matters here. Without it Koin would look for an unqualified
                // CoroutineScope definition, which is a different binding or none at all.
                val coroutineScope = scope.get<CoroutineScope>(
                    TypeQualifier(EvvolioCoroutineScope.Global::class)
                )
                val crashReporter = scope.get<CrashReporter>()
                val dispatcher = scope.get<CoroutineDispatcher>(
                    TypeQualifier(EvvolioDispatcher.IO::class)
                )
                return AuthRepository(
                    authApi,
                    preferencesRepository,
                    webClientId,
                    coroutineScope,
                    crashReporter,
                    dispatcher
                )
            }
            8 -> {
                val scope = t1 as Scope
                val params = t2 as ParametersHolder
                // Starts from the library's default sign-in options; the builder then adds an
                // ID-token request, email and profile.
                val signInOptions = GoogleSignInOptions.DEFAULT_SIGN_IN
                val requestEmail = GoogleSignInOptions.Builder(signInOptions)
                    .requestIdToken(
                        scope.androidContext()
                            .getString(
                                2131953689
                            )
                    )
                    .requestEmail()
                    .requestProfile()
                    .build()
                // Builds a client bound to the scope's Android context with these options, and
                // returns it as-is.
                val client = GoogleSignIn.getClient(
                    scope.androidContext(),
                    requestEmail
                )
                return client
            }
            9 -> {
                // Identity on a Boolean that ignores the second argument. A null first argument
                // throws on the non-null cast.
                return t1 as Boolean
            }
            10, 11 -> {
                // Indexes 10 and 11 share this body. plus replaces any element with the same key:
                // a context holding Dispatchers.IO plus Dispatchers.Default ends up holding only
                // Default.
                return (t1 as CoroutineContext).plus(t2 as CoroutineContext.Element)
            }
            12 -> {
                // Uses equals, so two nulls compare as true.
                return t1 == t2
            }
            13 -> {
                // Counter step for a fold: starting from 0, each call adds one. A null or non-Int
                // accumulator throws.
                return (t1 as Int) + 1
            }
            14 -> {
                // Counts thread context elements; a count of 0 keeps the element itself
                val element = t2 as CoroutineContext.Element
                // Traced for a fold starting at 0: the first thread element returns that element
                // itself. The next one finds a non-Int accumulator, treats it as 1 and returns 2,
                // and the third returns 3. Elements that are not thread context elements pass the
                // accumulator through unchanged, so the result is 0, the lone element, or a count
                // of two or more.
                if (element is ThreadContextElement<*>) {
                    val count = t1 as? Int ?: 1
                    return if (count == 0) element else count + 1
                }
                return t1
            }
            15 -> {
                val found = t1 as ThreadContextElement<*>?
                val element = t2 as CoroutineContext.Element
                // Keeps the first thread context element met in fold order, so a fold starting at
                // null yields the first such element, or null if there is none.
                return found ?: (element as? ThreadContextElement<*>)
            }
            16 -> {
                val accumulator = t1 as ThreadStateAccumulator
                val element = t2 as CoroutineContext.Element
                // Every ThreadContextElement reaching this point has its thread state recorded,
                // whatever its concrete kind.
                if (element is ThreadContextElement<*>) {
                    val threadElement: ThreadContextElement<*> = element
                    // updateThreadContext returns the previous thread state, which
                    // restoreThreadContext expects later. Storing it paired with its element keeps
                    // each old state matched to the element that replaced it, with elements
                    // updated in fold order.
                    accumulator.append(threadElement, threadElement.updateThreadContext(accumulator.context))
                }
                return accumulator
            }
            17 -> {
                val scope = t1 as Scope
                val params = t2 as ParametersHolder
                val context = scope.androidContext()
                val keysToMigrate = MigrationKeys.all
                // The migration check and handler both get null as their second argument and the
                // fixed numbers shown here. The migration list holds exactly one entry, built from
                // the context and PreferenceKeys.keys.
                val shouldRunMigration = KeysMigration(keysToMigrate, null)
                val migrate = MigrationHandler(3, null)
                val migrations = listOf(MigrationDataStore(context, PreferenceKeys.keys, shouldRunMigration, migrate))
                val fileProvider = EncryptedFileProvider(scope, 7)
                // A new IO scope is created on every call. The SupervisorJob keeps one failed
                // child coroutine from cancelling the others in this store's scope.
                val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
                val codec = PreferencesCodec(3)
                val encryptedFile: EncryptedFilePair = fileProvider.invoke()
                // The bound reference is invoked straight away. Its result, not the original pair,
                // supplies the streaming AEAD and the file used below.
                val checkedFile = (encryptedFile::checkPreferenceDataStoreFileExtension).invoke()
                val streamingAead = checkedFile.streamingAead
                val file = checkedFile.file
                // The file name is the associated data of the encryption
                val associatedData = file.name.toByteArray(Charsets.UTF_8)
                // The serializer wraps the codec in encryption, and StoreSource reads and writes
                // the file through that serializer.
                val serializer = EncryptingSerializer(streamingAead, associatedData, codec, 4)
                val fileSource = FileSource(1, file)
                val storage = StoreSource(serializer, fileSource)
                val corruptionHandler = CorruptionHandler(1)
                val initTasks = listOf(MigrationInitializer(migrations, null))
                // The migrations go in as init tasks alongside the storage, the corruption handler
                // and the per-call coroutine scope. The raw store is wrapped before being
                // returned.
                val dataStore = DataStoreCore(storage, initTasks, corruptionHandler, coroutineScope)
                return DataStoreWrapper(dataStore)
            }
            // Indexes 18 and 19 each return a new 150 ms tween for IntSize values, with the
            // default easing.
            18, 19 -> return tween<IntSize>(durationMillis = 150)
            20 -> {
                val scope = t1 as Scope
                val params = t2 as ParametersHolder
                val args = CustomListCard.fromSavedStateHandle(
                    PickupPointsNavArgs::class.java,
                    scope.get<SavedStateHandle>()
                ) as PickupPointsNavArgs
                val payload = args.payload
                // Makes the navigation payload available in this scope
                synchronized(scope) {
                    PayloadDeclaration(scope, payload, 5).invoke()
                }
                val collector = scope.get<Collector>()
                val pickupPointRepository = scope.get<PickupPointRepository>()
                val locationClients = scope.get<LocationClients>()
                val pickupPointMapper = scope.get<PickupPointMapper>()
                val dispatcher = scope.get<CoroutineDispatcher>(
                    TypeQualifier(EvvolioDispatcher.IO::class)
                )
                val globalErrorPresenter = scope.get<GlobalErrorPresenter>()
                val monitorBuilder = scope.get<MonitorBuilder>()
                // The repository receives the full args object as well as the collaborators
                // resolved after the payload declaration.
                return HomeRepository(
                    args,
                    collector,
                    pickupPointRepository,
                    locationClients,
                    pickupPointMapper,
                    dispatcher,
                    globalErrorPresenter,
                    monitorBuilder
                )
            }
            21 -> {
                val scope = t1 as Scope
                val params = t2 as ParametersHolder
                val args = CustomListCard.fromSavedStateHandle(
                    SearchPickupPointNavArgs::class.java,
                    scope.get<SavedStateHandle>()
                ) as SearchPickupPointNavArgs
                val payload = args.payload
                synchronized(scope) {
                    PayloadDeclaration(scope, payload, 6).invoke()
                }
                // These ids come from the args directly. Only the payload goes through the scope
                // declaration.
                val partnerId = args.partnerId
                val rateId = args.rateId
                val collector = scope.get<Collector>()
                val pickupPointRepository = scope.get<PickupPointRepository>()
                val pickupPointMapper = scope.get<SearchPickupPointMapper>()
                val dispatcher = scope.get<CoroutineDispatcher>(
                    TypeQualifier(EvvolioDispatcher.IO::class)
                )
                val monitorBuilder = scope.get<MonitorBuilder>()
                return PickupPointSearchViewModel(
                    partnerId,
                    rateId,
                    collector,
                    pickupPointRepository,
                    pickupPointMapper,
                    dispatcher,
                    monitorBuilder
                )
            }
            22 -> {
                val scope = t1 as Scope
                val params = t2 as ParametersHolder
                val args = CustomListCard.fromSavedStateHandle(
                    DeliveryShipmentNavArgs::class.java,
                    scope.get<SavedStateHandle>()
                ) as DeliveryShipmentNavArgs
                val payload = args.payload
                synchronized(scope) {
                    // Declaration index 0 is used here; the other screens use 1, 2, 5 and 6, so
                    // each args type gets its own declaration.
                    PayloadDeclaration(scope, payload, 0).invoke()
                }
                val collector = scope.get<Collector>()
                val deliveryShipmentMapper = scope.get<DeliveryShipmentMapper>()
                val monitorBuilder = scope.get<MonitorBuilder>()
                return DeliveryCheckoutViewModel(
                    args,
                    collector,
                    deliveryShipmentMapper,
                    monitorBuilder
                )
            }
            23 -> {
                val scope = t1 as Scope
                val params = t2 as ParametersHolder
                val fenmeLiaApi = scope.get<FenmeLiaApi>()
                val crashReporter = scope.get<CrashReporter>()
                // Index 1 wraps the calling scope, unlike index 4, which wraps a scope it creates
                // itself.
                val scopeAction = DisposableScopeAction(scope, 1)
                return CheckoutConfigCache(
                    fenmeLiaApi,
                    crashReporter,
                    scopeAction
                )
            }
            24 -> {
                val scope = t1 as Scope
                val params = t2 as ParametersHolder
                val args = CustomListCard.fromSavedStateHandle(
                    CheckoutPaymentCardsNavArgs::class.java,
                    scope.get<SavedStateHandle>()
                ) as CheckoutPaymentCardsNavArgs
                val payload = args.payload
                synchronized(scope) {
                    PayloadDeclaration(scope, payload, 1).invoke()
                }
                val collector = scope.get<Collector>()
                val paymentCardsRepository = scope.get<PaymentCardsRepository>()
                val cardPaymentRepository = scope.get<CardPaymentRepository>()
                val paymentCardsMapper = scope.get<CheckoutPaymentCardsMapper>()
                val monitorBuilder = scope.get<MonitorBuilder>()
                return CheckoutViewModel(
                    collector,
                    paymentCardsRepository,
                    cardPaymentRepository,
                    paymentCardsMapper,
                    monitorBuilder
                )
            }
            25 -> {
                val scope = t1 as Scope
                val params = t2 as ParametersHolder
                val context: Context? = scope.get<Context>()
                // Turns a missing context into an IllegalArgumentException with a fixed message
                // instead of a later NullPointerException.
                if (context == null) {
                    throw IllegalArgumentException("context could not be null.")
                }
                // Reads from the application's assets. The factory's reader and writer plus the
                // same AssetReader make up the ClockStore, and MapDefaults.createMap() supplies
                // the source's initial map.
                val assetReader = AssetReader(context.assets)
                val clockFactory = ClockFactory(assetReader)
                val reader = clockFactory.reader()
                val writer = clockFactory.writer()
                val store = ClockStore(reader, assetReader, writer)
                return ClockSource(store, MapDefaults.createMap())
            }
            26 -> {
                val scope = t1 as Scope
                val params = t2 as ParametersHolder
                val type = scope.get<Payload>()
                // This when has no else, which only compiles if Payload is sealed with exactly
                // these two cases. Adding a Payload subtype will break the build here until it is
                // mapped to a Collector.
                val collector: Collector = when (type) {
                    // MainOption is matched by equality, the FenmeLia2 case by type.
                    MainOption -> scope.get<CheckoutConfigRepository>()
                    is FenmeLia2 -> scope.get<CheckoutConfigCache>()
                }
                return collector
            }
            27 -> {
                val scope = t1 as Scope
                val params = t2 as ParametersHolder
                val coroutineScope = scope.get<CoroutineScope>(
                    TypeQualifier(EvvolioCoroutineScope.Global::class)
                )
                // Wraps the global coroutine scope, resolved with the same qualifier as index 7.
                return CoroutineScopeHolder(coroutineScope)
            }
            28 -> {
                val scope = t1 as Scope
                val params = t2 as ParametersHolder
                // Returns the same shared constant on every call and resolves nothing from the
                // scope.
                return StateFactory.DEFAULT
            }
            else -> {
                val scope = t1 as Scope
                val params = t2 as ParametersHolder
                // Same pattern as the other checkout screens: rebuild the args, declare the
                // payload under the scope lock, then resolve the Collector.
                val args = CustomListCard.fromSavedStateHandle(
                    CheckoutMainNavArgs::class.java,
                    scope.get<SavedStateHandle>()
                ) as CheckoutMainNavArgs
                val payload = args.payload
                synchronized(scope) {
                    PayloadDeclaration(scope, payload, 2).invoke()
                }
                val collector = scope.get<Collector>()
                val pickupPointRepository = scope.get<PickupPointRepository>()
                val paymentCardsRepository = scope.get<PaymentCardsRepository>()
                val cardPaymentRepository = scope.get<CardPaymentRepository>()
                val paymentIntentUseCase = scope.get<CheckoutPaymentIntentUseCase>()
                val googlePaySelectionRepository = scope.get<GooglePayCheckoutSelectionRepository>()
                val googlePayConfigProvider = scope.get<GooglePayConfigProvider>()
                val mode = LazyThreadSafetyMode.SYNCHRONIZED
                // Lookup indexes 1 and 2 differ from the index 0 used at 4, so each lazy resolves
                // its own object, at most once and only when the view model first reads it.
                val firstLookup = lazy(mode, ServiceLookup(scope, 1))
                val secondLookup = lazy(mode, ServiceLookup(scope, 2))
                val cartVerifier = scope.get<CartVerifier>()
                val api = scope.get<EvvolioApi>()
                val dataMapper = scope.get<CheckoutMainDataMapper>()
                val application = scope.get<Application>()
                val branchEventTracker = scope.get<BranchEventTracker>()
                val monitorBuilder = scope.get<MonitorBuilder>()
                val eventLogger = scope.get<EventLogger>()
                // The args are passed alongside the resolved collaborators, and the two lazies are
                // passed unread, so their lookups stay deferred.
                return CheckoutMainViewModel(
                    args,
                    collector,
                    pickupPointRepository,
                    paymentCardsRepository,
                    cardPaymentRepository,
                    paymentIntentUseCase,
                    googlePaySelectionRepository,
                    googlePayConfigProvider,
                    firstLookup,
                    secondLookup,
                    cartVerifier,
                    api,
                    dataMapper,
                    application,
                    branchEventTracker,
                    monitorBuilder,
                    eventLogger
                )
            }
        }
    }
}

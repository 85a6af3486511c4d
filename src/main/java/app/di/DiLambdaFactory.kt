/*
 * Builds objects for Koin: one DiLambdaFactory instance acts as the definition body for many
 * registrations, and its kind number picks which class gets constructed. When Koin needs an
 * instance it calls invoke with the resolving Scope, and the chosen branch pulls each constructor
 * argument from that same scope with get. Every dependency must therefore be resolvable from that
 * scope, or resolution fails at that call. A few branches wrap lookups in synchronized lazy
 * values, so those dependencies are resolved on first use rather than during construction.
 */
package app.di

import actions.TrackSignInUseCase
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.address.AddressRepository
import app.address.PushService
import app.analytics.EventLogger
import app.analytics.ProductClickTracker
import app.analytics2.MonitorBuilder
import app.auth.AuthRepository
import app.belromex.ProductDetailsMapper
import app.tallelia.TalleLiaViewModel
import app.tallelia.ProductRepository
import app.tallelia.ReviewRepository
import app.tallelia.ShoppingProductUpdatesKt
import app.cart.AddProductToCustomListsUseCase
import app.cart.CustomListRepository
import app.cart.ProductInCustomListChecker
import app.cart.ShareHelper
import app.catalog.ServiceLookup
import app.checkout.GooglePayConfigProvider
import app.checkout.model.CheckoutSummaryMapper
import app.country2.CountrySelector
import app.country2.MarketplaceCountryInitializer
import app.country2.MarketplaceCountryRepository
import app.country2.MarketplaceEnabledChecker
import app.country2.RefreshMarketplaceCountryUseCase
import app.country2.StoredCountryRepository
import app.data.customlist.CustomListApi
import app.debug.InternalUserChecker
import app.decryption.LocationFetcher
import app.galvanix.GalvaNixViewModel
import app.di.definitions.OrderListMapper
import app.di.definitions.OrderListViewModel
import app.di.definitions.OrderRepository
import app.errorreport.ErrorReportSendingRepository
import app.errorreport.HttpErrorReporter
import app.form.SecretPromoRepository
import app.history.RequestCallbackBase
import app.history.SearchHistoryRepository
import app.home2.CreateIntercomUserAttributesUseCase
import app.home2.GlobalErrorPresenter
import app.images.ImageReader2
import app.images.TakenImageDeleter
import app.listing.ListingStateMapper
import app.model.CartProductMapper
import app.model.StateFactory
import app.pickuppoint.PickupPointMapperKt
import app.product.AddProductViewModel
import app.product.ProductUploader
import app.productscan.PartialProductViewModel
import app.remoteconfig.FirebaseRemoteConfigRepository
import app.remoteconfig.RemoteConfigOverridesStore
import app.remoteconfig.RemoteConfigSource
import app.review.ReviewFormViewModel
import app.search.ProductSearchService
import app.skinprofile.Localizer
import app.skinprofile.SkinProfileRepository
import fenmelia.RoutineFetcher
import app.fenmelia.detail.BookmarkRepository
import app.theme.ThemeController
import app.theme.ThemeModeRepository
import app.tracking.BranchEventTracker
import cache.CrashReporter
import cart.CartItemCountRepository
import cart.CartMutator
import cart.CartVerifier
import cart.CartViewModel
import cart2.CartDependencies
import cart2.CartSummaryMapper
import cart2.ClosedShipmentsInfoRepository
import cart2.DeliveryDurationCalculator
import cart2.SellerNameRemovalUseCase
import checkout.CheckoutMainDataMapper
import checkout.delivery.CheckoutDeliveryMapper
import com.google.android.gms.location.FusedLocationProviderClient
import com.evvolio.android.data.network.api.EvvolioApi
import com.squareup.moshi.Moshi
import delivery.shipment.DeliveryShipmentMapper
import io.intercom.android.sdk.Intercom
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import payment.preferences.PreferencesRepository
import product.api.ProductApi
import profile.ProfileFetcher
import profile.ProfileViewModel
import questionnaire.QuestionnaireViewModel
import routineapi.FenmeLiaApi
import time.Clock2
import ui.routines.questionnaire.FenmeLiaQuestionnaireMapper

/**
 * Koin definition bodies; [kind] selects which instance is built from the scope.
 */
internal class DiLambdaFactory(
    @JvmField val kind: Int,
) : Function2<Scope, ParametersHolder, Any> {

    /**
     * Koin calls this with the scope doing the resolution. The result is typed Any, so the type
     * each registration declares must match the class built for its kind number.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): Any {
        // Kind values 0 through 28 each map to one branch below. Any other value, including a
        // negative one, falls to the else branch and builds a MarketplaceCountryRepository, so a
        // number outside that range never throws here.
        return when (kind) {
            // Takes no dependencies, so it is constructed directly without touching the scope.
            0 -> CreateIntercomUserAttributesUseCase()
            1 -> {
                // Passing null for both qualifier and parameters makes Koin resolve the default,
                // unnamed definition of each type.
                val api: EvvolioApi = scope.get(EvvolioApi::class, null, null)
                val baseApiCallBack: RequestCallbackBase = scope.get(RequestCallbackBase::class, null, null)
                // Gets the API and callback resolved just above, in constructor order.
                SearchHistoryRepository(api, baseApiCallBack)
            }
            // Every argument is resolved by type alone, so this view model gets whichever
            // ProductApi, checker, uploader and monitor builder the calling scope provides.
            2 -> AddProductViewModel(scope.get(ProductApi::class, null, null), scope.get(MarketplaceEnabledChecker::class, null, null), scope.get(ProductUploader::class, null, null), scope.get(MonitorBuilder::class, null, null))
            // Depends on MarketplaceCountryRepository, which is also the class built for any
            // unmatched kind.
            3 -> MarketplaceCountryInitializer(scope.get(MarketplaceCountryRepository::class, null, null), scope.get(StoredCountryRepository::class, null, null))
            // Context and the fused location client come from the scope like any other dependency,
            // so both must be registered there.
            4 -> LocationFetcher(scope.get(Context::class, null, null), scope.get(PreferencesRepository::class, null, null), scope.get(FusedLocationProviderClient::class, null, null))
            5 -> BookmarkRepository(scope.get(ListingStateMapper::class, null, null))
            // The CoroutineScope is looked up by string qualifier, which selects the named global
            // definition instead of a default CoroutineScope; if no definition carries that exact
            // name, Koin cannot resolve it. Branches 7, 10, 14, 15 and 19 use the same qualifier
            // string.
            6 -> ProductClickTracker(scope.get(EvvolioApi::class, null, null), scope.get(CoroutineScope::class, StringQualifier("com.evvolio.android.di.qualifier.EvvolioCoroutineScope\$Global"), null), scope.get(MonitorBuilder::class, null, null))
            7 -> TrackSignInUseCase(scope.get(AuthRepository::class, null, null), scope.get(CoroutineScope::class, StringQualifier("com.evvolio.android.di.qualifier.EvvolioCoroutineScope\$Global"), null))
            // Three arguments, all resolved by type with no qualifier.
            8 -> AddProductToCustomListsUseCase(scope.get(CustomListApi::class, null, null), scope.get(ShareHelper::class, null, null), scope.get(CustomListRepository::class, null, null))
            // SavedStateHandle is fetched like any other dependency, so this branch, like 10, 12,
            // 24 and 25, resolves only where the scope can supply one.
            9 -> PartialProductViewModel(scope.get(ProductApi::class, null, null), scope.get(GlobalErrorPresenter::class, null, null), scope.get(ImageReader2::class, null, null), scope.get(TakenImageDeleter::class, null, null), scope.get(SavedStateHandle::class, null, null), scope.get(MonitorBuilder::class, null, null))
            // Seven arguments, mixing the qualified global CoroutineScope with unqualified
            // lookups; order must follow the constructor.
            10 -> QuestionnaireViewModel(scope.get(SavedStateHandle::class, null, null), scope.get(FenmeLiaApi::class, null, null), scope.get(FenmeLiaQuestionnaireMapper::class, null, null), scope.get(RoutineFetcher::class, null, null), scope.get(GlobalErrorPresenter::class, null, null), scope.get(CoroutineScope::class, StringQualifier("com.evvolio.android.di.qualifier.EvvolioCoroutineScope\$Global"), null), scope.get(MonitorBuilder::class, null, null))
            // Needs the API client and the crash reporter, both unqualified.
            11 -> AddressRepository(scope.get(EvvolioApi::class, null, null), scope.get(CrashReporter::class, null, null))
            12 -> ReviewFormViewModel(scope.get(SavedStateHandle::class, null, null), scope.get(EvvolioApi::class, null, null), scope.get(ReviewRepository::class, null, null), scope.get(GlobalErrorPresenter::class, null, null), scope.get(MonitorBuilder::class, null, null))
            // Constructed with no arguments from the scope.
            13 ->
                PickupPointMapperKt()
            // Combines a stored theme mode with remote config, and runs on the qualified global
            // CoroutineScope.
            14 -> ThemeController(scope.get(ThemeModeRepository::class, null, null), scope.get(RemoteConfigSource::class, null, null), scope.get(CoroutineScope::class, StringQualifier("com.evvolio.android.di.qualifier.EvvolioCoroutineScope\$Global"), null), scope.get(MonitorBuilder::class, null, null))
            // Uses the same global CoroutineScope qualifier as the other long-lived objects here.
            15 -> SkinProfileRepository(scope.get(EvvolioApi::class, null, null), scope.get(Localizer::class, null, null), scope.get(CoroutineScope::class, StringQualifier("com.evvolio.android.di.qualifier.EvvolioCoroutineScope\$Global"), null))
            // All four mapper dependencies are resolved by type.
            16 ->
                CheckoutMainDataMapper(scope.get(StateFactory::class, null, null), scope.get(PushService::class, null, null), scope.get(GooglePayConfigProvider::class, null, null), scope.get(CartSummaryMapper::class, null, null))
            // Four arguments, resolved in constructor order.
            17 -> OrderListViewModel(scope.get(OrderRepository::class, null, null), scope.get(OrderListMapper::class, null, null), scope.get(GlobalErrorPresenter::class, null, null), scope.get(MonitorBuilder::class, null, null))
            // Shares CartSummaryMapper and SellerNameRemovalUseCase lookups with branches 16, 22
            // and 27, so those branches receive whatever those registrations yield.
            18 -> CheckoutSummaryMapper(scope.get(CartProductMapper::class, null, null), scope.get(CartSummaryMapper::class, null, null), scope.get(SellerNameRemovalUseCase::class, null, null))
            // Takes nine arguments in a fixed order. The CoroutineDispatcher uses a second string
            // qualifier, distinct from the scope one, to select the named IO dispatcher. The
            // seventh argument is a synchronized lazy built around ServiceLookup with scope and
            // 13, so that dependency is looked up only when the value is first read, and
            // concurrent first reads run the initializer once.
            19 -> SecretPromoRepository(scope.get(PreferencesRepository::class, null, null), scope.get(Moshi::class, null, null), scope.get(CoroutineScope::class, StringQualifier("com.evvolio.android.di.qualifier.EvvolioCoroutineScope\$Global"), null), scope.get(CoroutineDispatcher::class, StringQualifier("com.evvolio.android.di.qualifier.EvvolioDispatcher\$IO"), null), scope.get(DeliveryDurationCalculator::class, null, null), scope.get(MarketplaceEnabledChecker::class, null, null), lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceLookup(scope, 13)), scope.get(EventLogger::class, null, null), scope.get(MonitorBuilder::class, null, null))
            // Takes the remote config repository, the overrides store and the monitor builder.
            20 -> GalvaNixViewModel(scope.get(FirebaseRemoteConfigRepository::class, null, null), scope.get(RemoteConfigOverridesStore::class, null, null), scope.get(MonitorBuilder::class, null, null))
            // Only dependency is the error report sending repository.
            21 -> HttpErrorReporter(scope.get(ErrorReportSendingRepository::class, null, null))
            // Single dependency, shared by type with the other checkout and delivery mappers.
            22 -> CheckoutDeliveryMapper(scope.get(SellerNameRemovalUseCase::class, null, null))
            // Resolves the API and crash reporter; other branches resolve RoutineFetcher by type,
            // such as the questionnaire view model in branch 10.
            23 -> RoutineFetcher(scope.get(FenmeLiaApi::class, null, null), scope.get(CrashReporter::class, null, null))
            // Six arguments, with SavedStateHandle first, following the constructor.
            24 -> TalleLiaViewModel(scope.get(SavedStateHandle::class, null, null), scope.get(ProductRepository::class, null, null), scope.get(ShoppingProductUpdatesKt::class, null, null), scope.get(ProductDetailsMapper::class, null, null), scope.get(GlobalErrorPresenter::class, null, null), scope.get(MonitorBuilder::class, null, null))
            // Fourteen positional arguments, all resolved by type with no qualifier; each get must
            // stay in the constructor's parameter order, since a swap between types is caught only
            // when it fails to compile.
            25 -> CartViewModel(scope.get(EvvolioApi::class, null, null), scope.get(CartDependencies::class, null, null), scope.get(ClosedShipmentsInfoRepository::class, null, null), scope.get(CartVerifier::class, null, null), scope.get(CartItemCountRepository::class, null, null), scope.get(CartMutator::class, null, null), scope.get(AddProductToCustomListsUseCase::class, null, null), scope.get(ProductInCustomListChecker::class, null, null), scope.get(BranchEventTracker::class, null, null), scope.get(MonitorBuilder::class, null, null), scope.get(GlobalErrorPresenter::class, null, null), scope.get(SavedStateHandle::class, null, null), scope.get(EventLogger::class, null, null), scope.get(Clock2::class, null, null))
            // Both constructor arguments are synchronized lazies around ServiceLookup with numbers
            // 10 and 11, so neither is resolved while the service is built, only on first read,
            // and each initializer runs at most once even under concurrent first access.
            26 -> ProductSearchService(
                lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceLookup(scope, 10)),
                lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceLookup(scope, 11)))
            // Resolves the cart product mapper and the seller-name use case by type.
            27 -> DeliveryShipmentMapper(scope.get(CartProductMapper::class, null, null), scope.get(SellerNameRemovalUseCase::class, null, null))
            // Seven arguments, including the Intercom client and
            // CreateIntercomUserAttributesUseCase, both fetched from the scope by type rather than
            // built here.
            28 -> ProfileViewModel(scope.get(ProfileFetcher::class, null, null), scope.get(SkinProfileRepository::class, null, null), scope.get(MarketplaceEnabledChecker::class, null, null), scope.get(CreateIntercomUserAttributesUseCase::class, null, null), scope.get(InternalUserChecker::class, null, null), scope.get(Intercom::class, null, null), scope.get(MonitorBuilder::class, null, null))
            else -> MarketplaceCountryRepository(scope.get(RemoteConfigSource::class, null, null), scope.get(RefreshMarketplaceCountryUseCase::class, null, null), scope.get(CountrySelector::class, null, null))
        }
    }
}

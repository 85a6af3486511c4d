/*
 * Builds one of many dependency objects on request, choosing the type by the integer fixed at
 * construction. Each call to invoke casts the receiver to a KoinScope and switches on
 * definitionIndex. It then calls a constructor, resolving each argument through scope.get with a
 * class, an optional Qualifier and a null third argument. The instance holds no state besides that
 * index, so the same factory always builds the same type, and several indexes build types that
 * other branches here consume.
 */
package app.di

import actions.SignInViewModel
import actions.TrackSignInUseCase
import address.form.PhoneNumberFormatter
import elritix.ElriTixCache
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.account.LogoutUseCase
import app.address.AddressFormatter
import app.address.CountryResolver
import app.analytics.EventLogger
import app.analytics.ProductClickTracker
import app.analytics2.MonitorBuilder
import app.auth.AuthRepository
import app.auth.LogoutRepository
import app.auth.ui.ResetPasswordViewModel
import app.belromex.ProductsPersonalizationLoader
import app.tallelia.DeviceApi
import app.tallelia.ProductRepository
import app.tallelia.ReviewRepository
import app.tallelia.ShoppingProductUpdatesKt
import app.cart.AddProductToCustomListsUseCase
import app.cart.AddToCartUseCase
import app.cart.CustomListRepository
import app.cart.ProductInCustomListChecker
import app.catalog.ServiceLookup
import app.checkout.CheckoutPaymentIntentUseCase
import app.checkout.GooglePayCheckoutSelectionRepository
import app.checkout5.Collector
import app.country2.ContentCache
import app.country2.CountryBaseUrlProvider
import app.country2.MarketplaceEnabledChecker
import app.country2.StoredCountryRepository
import app.country3.CountryFlags
import app.data.customlist.CustomListApi
import app.debug.InternalUserChecker
import app.debug.MarketplaceCountryEmojiController
import app.decryption.ConnectivityObserver
import app.errorreport.ErrorReportApi
import app.errorreport.ErrorReportSendingRepository
import app.errorreport.HttpErrorInterceptor
import app.errorreport.HttpErrorReporter
import app.flow3.SafeResponseParser
import app.flow4.IngredientsViewModel
import app.flow4.ProductIngredientsRepository
import app.home2.AppStateHolder
import app.home2.GlobalErrorPresenter
import app.ingredient.details.IngredientDetailsScreenStateMapper
import app.ingredient.details.IngredientDetailsViewModel
import app.ingredients.IngredientsScreenMapper
import app.listing.ListingStateMapper
import app.model.StateFactory
import app.network.auth.AuthApi
import app.order.OrderDetailFetcher
import app.order.OrderStatusMapper
import app.order.PackageItemMapper
import app.orderdelivery.OrderDeliveryDetailsViewModel
import app.product.ApiClient
import app.product.ProductUploader
import app.product.network.ListingPersonalizationApi
import app.product.network.ProductApi
import app.remoteconfig.RemoteConfigSource
import app.fenmelia.detail.BookmarkRepository
import app.tracking.BranchEventTracker
import cache.CrashReporter
import cart.CartMutator
import cart2.CartSummaryMapper
import cart2.LegalInformationMapper
import cart2.PromoCodeSummaryFactory
import cart2.SellerNameRemovalUseCase
import checkout2.CardPaymentRepository
import checkout2.CreateOrderDataMapper
import clock.ClockSource
import com.evvolio.android.data.network.api.EvvolioApi
import com.squareup.moshi.Moshi
import coroutines.Dispatcher
import ui.customlist.CustomListsViewModel
import ingredients.IngredientRiskListMapper
import lazy.LazyMode
import paging.PagingController
import payment.preferences.PreferencesRepository
import reader.ReaderSettings
import routine.api.SkinRoutineApi
import routine.detail.RoutineDetailViewModel
import scan.ScanResponseMapper
import scope.KoinScope
import shoppingproduct.viewmodel.ShoppingProductViewModel
import fenmelia.RoutineFetcher
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import org.koin.core.qualifier.Qualifier
import util.LazyUtils

/**
 * Dependency definitions sharing one class; [definitionIndex] selects which
 * instance is built from the given scope.
 */
class DefinitionFactory2(@JvmField val definitionIndex: Int) : Function2<Any?, Any?, Any> {
    override fun invoke(receiver: Any?, parameters: Any?): Any {
        // The cast throws ClassCastException if the receiver is anything other than a KoinScope,
        // before any branch runs; a null receiver fails the same way, because the cast target is
        // non-nullable.
        val scope = receiver as KoinScope
        // Each index maps to exactly one constructor. For example, a factory built with
        // definitionIndex 9 returns a PhoneNumberFormatter fed a ClockSource. Any value outside 0
        // through 28, including negatives, falls to the else branch and yields a
        // GooglePayCheckoutSelectionRepository.
        return when (definitionIndex) {
            // ProductApi here is the imported app.product.network type, not the product.api type
            // requested by index 25.
            0 -> ElriTixCache(scope.get(ProductApi::class, null, null), scope.get(CrashReporter::class, null, null))
            1 -> CountryFlags()
            // Arguments are positional, so the six scope.get calls must stay in the constructor's
            // parameter order. The GooglePayCheckoutSelectionRepository requested here is the same
            // type that the else branch of this factory constructs.
            2 -> CheckoutPaymentIntentUseCase(scope.get(Collector::class, null, null), scope.get(GooglePayCheckoutSelectionRepository::class, null, null), scope.get(CartMutator::class, null, null), scope.get(PreferencesRepository::class, null, null), scope.get(EvvolioApi::class, null, null), scope.get(CreateOrderDataMapper::class, null, null))
            3 -> ConnectivityObserver(scope.get(Context::class, null, null))
            // The Qualifier string selects a specific CoroutineScope binding rather than an
            // unqualified one. It must match the qualifier that binding was registered under
            // exactly, or the lookup targets a different definition. Index 15 uses the same
            // string.
            4 -> ErrorReportSendingRepository(scope.get(ErrorReportApi::class, null, null), scope.get(CoroutineScope::class, Qualifier("com.evvolio.android.di.qualifier.EvvolioCoroutineScope\$Global"), null), scope.get(MonitorBuilder::class, null, null))
            5 -> RoutineDetailViewModel(scope.get(SavedStateHandle::class, null, null), scope.get(SkinRoutineApi::class, null, null), scope.get(ProductsPersonalizationLoader::class, null, null), scope.get(RoutineFetcher::class, null, null), scope.get(BookmarkRepository::class, null, null), scope.get(GlobalErrorPresenter::class, null, null), scope.get(MonitorBuilder::class, null, null))
            // Like index 1, this branch takes nothing from the scope and calls a no-argument
            // constructor.
            6 -> AppStateHolder()
            // CreateOrderDataMapper has no dependencies. Indexes 2 and 28 both request this type
            // from the scope.
            7 -> CreateOrderDataMapper()
            8 -> StoredCountryRepository(scope.get(PreferencesRepository::class, null, null), scope.get(Moshi::class, null, null))
            9 -> PhoneNumberFormatter(scope.get(ClockSource::class, null, null))
            // The first constructor argument is a LazyUtils.lazy wrapper in SYNCHRONIZED mode
            // around a ServiceLookup carrying this scope and the value 4. It is not a value
            // fetched by this branch, so that dependency is not resolved when the interceptor is
            // constructed. The other two arguments are resolved immediately.
            10 -> HttpErrorInterceptor(LazyUtils.lazy(LazyMode.SYNCHRONIZED, ServiceLookup(scope, 4)), scope.get(HttpErrorReporter::class, null, null), scope.get(EventLogger::class, null, null))
            // This and the other view-model branches request a SavedStateHandle from the scope.
            // Building them therefore needs a scope able to supply one.
            11 -> ResetPasswordViewModel(scope.get(AuthApi::class, null, null), scope.get(SafeResponseParser::class, null, null), scope.get(GlobalErrorPresenter::class, null, null), scope.get(SavedStateHandle::class, null, null), scope.get(MonitorBuilder::class, null, null))
            12 -> ProductsPersonalizationLoader(scope.get(ListingPersonalizationApi::class, null, null))
            13 -> IngredientsViewModel(scope.get(SavedStateHandle::class, null, null), scope.get(ProductIngredientsRepository::class, null, null), scope.get(PreferencesRepository::class, null, null), scope.get(IngredientsScreenMapper::class, null, null), scope.get(GlobalErrorPresenter::class, null, null), scope.get(MonitorBuilder::class, null, null))
            // The Qualifier string picks a particular Dispatcher binding. Changing the string
            // silently points the PagingController at a different dispatcher definition or at
            // none.
            14 -> PagingController(scope.get(SavedStateHandle::class, null, null), scope.get(Dispatcher::class, Qualifier("com.evvolio.android.di.qualifier.EvvolioDispatcher\$IO"), null), scope.get(MonitorBuilder::class, null, null))
            // This branch uses the same global CoroutineScope qualifier as index 4. Both
            // repositories therefore resolve that scope through one qualifier string.
            15 -> LogoutRepository(scope.get(EvvolioApi::class, null, null), scope.get(LogoutUseCase::class, null, null), scope.get(CoroutineScope::class, Qualifier("com.evvolio.android.di.qualifier.EvvolioCoroutineScope\$Global"), null), scope.get(GlobalErrorPresenter::class, null, null), scope.get(EventLogger::class, null, null), scope.get(MonitorBuilder::class, null, null))
            // PackageItemMapper is the type that index 17 constructs, so this view model depends
            // on that definition being resolvable from the scope.
            16 -> OrderDeliveryDetailsViewModel(scope.get(SavedStateHandle::class, null, null), scope.get(PackageItemMapper::class, null, null), scope.get(OrderDetailFetcher::class, null, null), scope.get(GlobalErrorPresenter::class, null, null), scope.get(MonitorBuilder::class, null, null))
            // Seven collaborators are passed in a fixed order. PromoCodeSummaryFactory is also
            // requested by index 26.
            17 -> PackageItemMapper(scope.get(StateFactory::class, null, null), scope.get(AddressFormatter::class, null, null), scope.get(CountryResolver::class, null, null), scope.get(OrderStatusMapper::class, null, null), scope.get(PromoCodeSummaryFactory::class, null, null), scope.get(SellerNameRemovalUseCase::class, null, null), scope.get(LegalInformationMapper::class, null, null))
            18 -> ReviewRepository(scope.get(EvvolioApi::class, null, null), scope.get(DeviceApi::class, null, null))
            // Eight dependencies are resolved in constructor order, all without qualifiers. Adding
            // a constructor parameter means adding a matching scope.get here in the same position.
            19 -> SignInViewModel(scope.get(AuthRepository::class, null, null), scope.get(MarketplaceCountryEmojiController::class, null, null), scope.get(InternalUserChecker::class, null, null), scope.get(GlobalErrorPresenter::class, null, null), scope.get(EventLogger::class, null, null), scope.get(TrackSignInUseCase::class, null, null), scope.get(BranchEventTracker::class, null, null), scope.get(MonitorBuilder::class, null, null))
            20 -> IngredientDetailsViewModel(scope.get(SavedStateHandle::class, null, null), scope.get(ProductIngredientsRepository::class, null, null), scope.get(IngredientDetailsScreenStateMapper::class, null, null), scope.get(GlobalErrorPresenter::class, null, null), scope.get(MonitorBuilder::class, null, null))
            // ListingStateMapper is shared with indexes 22 and 23, which also request it
            // unqualified.
            21 -> ScanResponseMapper(scope.get(ListingStateMapper::class, null, null), scope.get(MarketplaceEnabledChecker::class, null, null))
            // Nine dependencies are resolved, with ShoppingProductUpdatesKt looked up by class
            // like any other type.
            22 -> ShoppingProductViewModel(scope.get(SavedStateHandle::class, null, null), scope.get(ProductRepository::class, null, null), scope.get(ShoppingProductUpdatesKt::class, null, null), scope.get(ReaderSettings::class, null, null), scope.get(ListingStateMapper::class, null, null), scope.get(GlobalErrorPresenter::class, null, null), scope.get(EventLogger::class, null, null), scope.get(ProductClickTracker::class, null, null), scope.get(MonitorBuilder::class, null, null))
            // Ten dependencies are resolved, the most of any branch. ProductsPersonalizationLoader
            // is the type index 12 builds, and CartMutator is also used by indexes 2 and 28.
            23 -> CustomListsViewModel(scope.get(CustomListApi::class, null, null), scope.get(CustomListRepository::class, null, null), scope.get(AddToCartUseCase::class, null, null), scope.get(CartMutator::class, null, null), scope.get(AddProductToCustomListsUseCase::class, null, null), scope.get(ProductInCustomListChecker::class, null, null), scope.get(ListingStateMapper::class, null, null), scope.get(ProductsPersonalizationLoader::class, null, null), scope.get(GlobalErrorPresenter::class, null, null), scope.get(MonitorBuilder::class, null, null))
            24 -> CountryBaseUrlProvider(scope.get(ContentCache::class, null, null))
            // The first argument is looked up by the fully qualified product.api.ProductApi class.
            // That is a different type from the imported ProductApi used in index 0.
            25 -> ProductUploader(scope.get(product.api.ProductApi::class, null, null), scope.get(ApiClient::class, null, null))
            // Takes only the PromoCodeSummaryFactory that PackageItemMapper in index 17 also
            // receives.
            26 -> CartSummaryMapper(scope.get(PromoCodeSummaryFactory::class, null, null))
            // Takes its single dependency, a RemoteConfigSource, from the scope with no qualifier.
            27 -> IngredientRiskListMapper(scope.get(RemoteConfigSource::class, null, null))
            // Shares its Collector, CartMutator, EvvolioApi and CreateOrderDataMapper types with
            // index 2; a change to any of those constructors reaches both branches.
            28 -> CardPaymentRepository(scope.get(Collector::class, null, null), scope.get(CartMutator::class, null, null), scope.get(EvvolioApi::class, null, null), scope.get(CreateOrderDataMapper::class, null, null))
            else -> GooglePayCheckoutSelectionRepository(scope.get(PreferencesRepository::class, null, null))
        }
    }
}

package app.di

import Vi.B_2
import Vi.x_2
import android.app.Application
import android.content.Context
import androidx.lifecycle.p0_2
import app.address.AddressRepository
import app.analytics.EventLogger
import app.analytics.ProductClickTracker
import app.analytics2.MonitorBuilder
import app.belromex.BelroMexMapper
import app.belromex.ProductDetailsMapper
import app.tallelia.ProductRepository
import app.tallelia.ReviewRepository
import app.tallelia.ShoppingProductUpdatesKt
import app.tallelia.ShoppingProductViewModel
import app.cart.AddProductToCustomListsUseCase
import app.cart.CustomListRepository
import app.cart.ProductInCustomListChecker
import app.catalog.ServiceLookup
import app.checkout.GooglePayConfigProvider
import app.checkout5.CoroutineScopeHolder
import app.checkout5.PickupPointRepository
import app.connectivity.ConnectivityMonitor
import app.country2.CountrySelector
import app.country2.MarketplaceCountryRepository
import app.country2.MarketplaceEnabledChecker
import app.country2.MarketplaceSyncUseCase
import app.country2.StoredCountryRepository
import app.country3.CountryFlags
import app.data.customlist.CustomListApi
import app.norbevo.NorbeVoViewModel
import app.flow4.ProductIngredientsRepository
import app.form.SecretPromoRepository
import app.home.list.DrabeNixViewModel
import app.home2.AppStateHolder
import app.home2.GlobalErrorPresenter
import app.holder2.Component
import app.icons.IconResourceMapper
import app.images.ImageReader2
import app.images.TakenImageDeleter
import app.ingredient.details.IngredientDetailsScreenStateMapper
import app.issuereport.IssueReportViewModel
import app.listing.ListingStateMapper
import app.listing.MapListingPriceToPresentableUseCase
import app.model.CartProductMapper
import app.nav.IconResolver
import app.order.OrderDetailFetcher
import app.order.PackageItemMapper
import app.pickuppoints.PickupPointMapper
import app.product.ProductUploader
import app.remoteconfig.RemoteConfigSource
import app.reviewdetail.ReviewDetailViewModel
import app.reviewdetail.UserReviewsRepository
import app.returns.ItemsReturnRepository
import app.returns.ItemsReturnRequestMapper
import app.returns.ReturnsViewModel
import app.skinprofile.SkinProfileQuestionViewModel
import app.skinprofile.SkinProfileRepository
import app.theme.ThemeModeRepository
import kotlinx.datetime.Clock as Clock2
import app.timer.QuestionnaireViewModel
import app.tracking.BranchEventTracker
import app.work.ClampUtils
import addproduct.AddProductViewModel
import address.form.AddressFormMapper
import address.form.AddressFormViewModel
import address.form.PhoneNumberFormatter
import elritix.ElriTixCache
import cache.CacheRegistry
import cache.CrashReporter
import cart.ArityLambda
import cart.CartItemCountRepository
import cart.CartMutator
import cart2.LegalInformationMapper
import cart2.SellerNameRemovalUseCase
import ingredients.IngredientRiskListMapper
import ingredients.IngredientRiskListViewModel
import payment.preferences.PreferencesRepository
import phonecodes.PhoneCodeSelectorViewModel
import phonecodes.PhoneCodesRepository
import profile.ProfileFetcher
import com.evvolio.android.data.network.api.EvvolioApi

/** Dependency definitions; [caseIndex] selects which one is built. */
class DefinitionFactory3(@JvmField val caseIndex: Int) : Function2<vm.a_2, sm.a_2, Any?> {
    /**
     * Each call makes a new object for the fixed caseIndex and returns it as Any?, so the caller
     * has to cast it to the type it expects. p2 plays no part in building any of the cases.
     */
    override fun invoke(
      p1: vm.a_2,
      p2: sm.a_2
    ): Any? = when (caseIndex) {
        0 -> {
        val param1 = p1.a<p0_2>(p0_2::class, null, null)
        // The lookups run top to bottom. If one throws, the ones after it are never made and no
        // view model is built.
        val param2 = p1.a<CustomListApi>(CustomListApi::class, null, null)
        val param3 = p1.a<CustomListRepository>(CustomListRepository::class, null, null)
        val param4 = p1.a<MonitorBuilder>(MonitorBuilder::class, null, null)
        // Arguments are passed by position, so their order must match the constructor's parameter
        // order. The same holds in every case below.
        DrabeNixViewModel(param1, param2, param3, param4)
        }
        1 -> {
        // The '\$' keeps Kotlin from reading the text after it as a string template, so the
        // literal dollar sign survives. If the nested qualifier type is renamed, this string must
        // change with it, because nothing checks it at compile time.
        val param1 = p1.a<Boolean>(Boolean::class, tm.b_2("com.evvolio.android.di.qualifier.EvvolioBuildConfig\$Debug"), null)
        val param2 = p1.a<MonitorBuilder>(MonitorBuilder::class, null, null)
        QuestionnaireViewModel(param1, param2)
        }
        2 -> {
        val param1 = p1.a<SkinProfileRepository>(SkinProfileRepository::class, null, null)
        val param2 = p1.a<EvvolioApi>(EvvolioApi::class, null, null)
        val param3 = p1.a<GlobalErrorPresenter>(GlobalErrorPresenter::class, null, null)
        val param4 = p1.a<EventLogger>(EventLogger::class, null, null)
        val param5 = p1.a<MonitorBuilder>(MonitorBuilder::class, null, null)
        SkinProfileQuestionViewModel(param1, param2, param3, param4, param5)
        }
        // This case takes nothing from p1, so it always succeeds and gives back a fresh mapper on
        // every call. Cases 19 and 22 work the same way.
        3 -> CartProductMapper()
        4 -> {
        val param1 = p1.a<EvvolioApi>(EvvolioApi::class, null, null)
        val param2 = p1.a<PreferencesRepository>(PreferencesRepository::class, null, null)
        val param3 = p1.a<Component>(Component::class, null, null)
        val param4 = p1.a<ConnectivityMonitor>(ConnectivityMonitor::class, null, null)
        val param5 = p1.a<Clock2>(Clock2::class, null, null)
        // The IO qualifier string appears again in case 7. Both copies must stay identical so the
        // two repositories get the same binding.
        val param6 = p1.a<x_2>(x_2::class, tm.b_2("com.evvolio.android.di.qualifier.EvvolioDispatcher\$IO"), null)
        val param7 = p1.a<CoroutineScopeHolder>(CoroutineScopeHolder::class, null, null)
        PickupPointRepository(param1, param2, param3, param4, param5, param6, param7)
        }
        5 -> {
        val param1 = p1.a<EvvolioApi>(EvvolioApi::class, null, null)
        val param2 = p1.a<PreferencesRepository>(PreferencesRepository::class, null, null)
        val param3 = p1.a<MonitorBuilder>(MonitorBuilder::class, null, null)
        val param4 = p1.a<EventLogger>(EventLogger::class, null, null)
        NorbeVoViewModel(param1, param2, param3, param4)
        }
        6 -> {
        val param1 = p1.a<StoredCountryRepository>(StoredCountryRepository::class, null, null)
        CountrySelector(param1)
        }
        7 -> {
        val param1 = p1.a<Context>(Context::class, null, null)
        val param2 = p1.a<ConnectivityMonitor>(ConnectivityMonitor::class, null, null)
        val param3 = p1.a<x_2>(x_2::class, tm.b_2("com.evvolio.android.di.qualifier.EvvolioDispatcher\$IO"), null)
        val param4 = p1.a<CrashReporter>(CrashReporter::class, null, null)
        PhoneCodesRepository(param1, param2, param3, param4)
        }
        8 -> {
        val param1 = p1.a<EvvolioApi>(EvvolioApi::class, null, null)
        // This type is the one built in case 11. Constructing a CartMutator therefore means
        // resolving that repository and its EvvolioApi and MonitorBuilder too.
        val param2 = p1.a<CartItemCountRepository>(CartItemCountRepository::class, null, null)
        val param3 = p1.a<ArityLambda>(ArityLambda::class, null, null)
        CartMutator(param1, param2, param3)
        }
        9 -> {
        val param1 = p1.a<p0_2>(p0_2::class, null, null)
        val param2 = p1.a<EvvolioApi>(EvvolioApi::class, null, null)
        val param3 = p1.a<AddressRepository>(AddressRepository::class, null, null)
        val param4 = p1.a<AddressFormMapper>(AddressFormMapper::class, null, null)
        val param5 = p1.a<PhoneNumberFormatter>(PhoneNumberFormatter::class, null, null)
        val param6 = p1.a<GlobalErrorPresenter>(GlobalErrorPresenter::class, null, null)
        val param7 = p1.a<MonitorBuilder>(MonitorBuilder::class, null, null)
        AddressFormViewModel(param1, param2, param3, param4, param5, param6, param7)
        }
        10 -> {
        val param1 = p1.a<p0_2>(p0_2::class, null, null)
        val param2 = p1.a<MarketplaceCountryRepository>(MarketplaceCountryRepository::class, null, null)
        // PhoneCodesRepository is built in case 7, so this view model also depends on the Context,
        // the connectivity monitor and the IO-qualified binding used there.
        val param3 = p1.a<PhoneCodesRepository>(PhoneCodesRepository::class, null, null)
        val param4 = p1.a<CountryFlags>(CountryFlags::class, null, null)
        val param5 = p1.a<MonitorBuilder>(MonitorBuilder::class, null, null)
        PhoneCodeSelectorViewModel(param1, param2, param3, param4, param5)
        }
        11 -> {
        val param1 = p1.a<EvvolioApi>(EvvolioApi::class, null, null)
        val param2 = p1.a<MonitorBuilder>(MonitorBuilder::class, null, null)
        CartItemCountRepository(param1, param2)
        }
        12 -> {
        val param1 = p1.a<EvvolioApi>(EvvolioApi::class, null, null)
        val param2 = p1.a<CrashReporter>(CrashReporter::class, null, null)
        ProfileFetcher(param1, param2)
        }
        13 -> {
        val param1 = p1.a<Application>(Application::class, null, null)
        GooglePayConfigProvider(param1)
        }
        14 -> {
        // SellerNameRemovalUseCase comes from case 20, which in turn needs RemoteConfigSource.
        val param1 = p1.a<SellerNameRemovalUseCase>(SellerNameRemovalUseCase::class, null, null)
        LegalInformationMapper(param1)
        }
        15 -> {
        val param1 = p1.a<p0_2>(p0_2::class, null, null)
        val param2 = p1.a<ProductIngredientsRepository>(ProductIngredientsRepository::class, null, null)
        val param3 = p1.a<IngredientRiskListMapper>(IngredientRiskListMapper::class, null, null)
        val param4 = p1.a<GlobalErrorPresenter>(GlobalErrorPresenter::class, null, null)
        val param5 = p1.a<MonitorBuilder>(MonitorBuilder::class, null, null)
        IngredientRiskListViewModel(param1, param2, param3, param4, param5)
        }
        16 -> {
        val param1 = p1.a<EvvolioApi>(EvvolioApi::class, null, null)
        val param2 = p1.a<ProductUploader>(ProductUploader::class, null, null)
        val param3 = p1.a<GlobalErrorPresenter>(GlobalErrorPresenter::class, null, null)
        val param4 = p1.a<ImageReader2>(ImageReader2::class, null, null)
        val param5 = p1.a<TakenImageDeleter>(TakenImageDeleter::class, null, null)
        val param6 = p1.a<p0_2>(p0_2::class, null, null)
        val param7 = p1.a<MonitorBuilder>(MonitorBuilder::class, null, null)
        AddProductViewModel(param1, param2, param3, param4, param5, param6, param7)
        }
        17 -> {
        val param1 = p1.a<p0_2>(p0_2::class, null, null)
        val param2 = p1.a<EvvolioApi>(EvvolioApi::class, null, null)
        val param3 = p1.a<MonitorBuilder>(MonitorBuilder::class, null, null)
        IssueReportViewModel(param1, param2, param3)
        }
        18 -> {
        val param1 = p1.a<IconResolver>(IconResolver::class, null, null)
        IconResourceMapper(param1)
        }
        19 -> PickupPointMapper()
        20 -> {
        val param1 = p1.a<RemoteConfigSource>(RemoteConfigSource::class, null, null)
        SellerNameRemovalUseCase(param1)
        }
        21 -> {
        val param1 = p1.a<RemoteConfigSource>(RemoteConfigSource::class, null, null)
        IngredientDetailsScreenStateMapper(param1)
        }
        22 -> BelroMexMapper()
        23 -> {
        val param1 = p1.a<p0_2>(p0_2::class, null, null)
        val param2 = p1.a<OrderDetailFetcher>(OrderDetailFetcher::class, null, null)
        val param3 = p1.a<PackageItemMapper>(PackageItemMapper::class, null, null)
        val param4 = p1.a<ItemsReturnRepository>(ItemsReturnRepository::class, null, null)
        val param5 = p1.a<ItemsReturnRequestMapper>(ItemsReturnRequestMapper::class, null, null)
        val param6 = p1.a<GlobalErrorPresenter>(GlobalErrorPresenter::class, null, null)
        val param7 = p1.a<MonitorBuilder>(MonitorBuilder::class, null, null)
        ReturnsViewModel(param1, param2, param3, param4, param5, param6, param7)
        }
        24 -> {
        val param1 = p1.a<p0_2>(p0_2::class, null, null)
        val param2 = p1.a<ProductRepository>(ProductRepository::class, null, null)
        val param3 = p1.a<CartMutator>(CartMutator::class, null, null)
        val param4 = p1.a<AddProductToCustomListsUseCase>(AddProductToCustomListsUseCase::class, null, null)
        val param5 = p1.a<ProductInCustomListChecker>(ProductInCustomListChecker::class, null, null)
        val param6 = p1.a<ReviewRepository>(ReviewRepository::class, null, null)
        val param7 = p1.a<RemoteConfigSource>(RemoteConfigSource::class, null, null)
        val param8 = p1.a<ShoppingProductUpdatesKt>(ShoppingProductUpdatesKt::class, null, null)
        val param9 = p1.a<ProductDetailsMapper>(ProductDetailsMapper::class, null, null)
        // ListingStateMapper is built in case 27. ShoppingProductViewModel resolves fifteen values
        // in a row, and any one of them can stop it from being constructed.
        val param10 = p1.a<ListingStateMapper>(ListingStateMapper::class, null, null)
        val param11 = p1.a<GlobalErrorPresenter>(GlobalErrorPresenter::class, null, null)
        val param12 = p1.a<BranchEventTracker>(BranchEventTracker::class, null, null)
        val param13 = p1.a<EventLogger>(EventLogger::class, null, null)
        val param14 = p1.a<ProductClickTracker>(ProductClickTracker::class, null, null)
        val param15 = p1.a<MonitorBuilder>(MonitorBuilder::class, null, null)
        // With fifteen arguments, putting two of the same type next to each other in the wrong
        // order would not show up in the code, so keep this order in line with the constructor.
        ShoppingProductViewModel(param1, param2, param3, param4, param5, param6, param7, param8, param9, param10,
          param11, param12, param13, param14, param15)
        }
        25 -> {
        val param1 = p1.a<UserReviewsRepository>(UserReviewsRepository::class, null, null)
        val param2 = p1.a<ReviewRepository>(ReviewRepository::class, null, null)
        val param3 = p1.a<MonitorBuilder>(MonitorBuilder::class, null, null)
        ReviewDetailViewModel(param1, param2, param3)
        }
        26 -> {
        val param1 = p1.a<PreferencesRepository>(PreferencesRepository::class, null, null)
        val param2 = p1.a<RemoteConfigSource>(RemoteConfigSource::class, null, null)
        // param3 is not looked up here like the other arguments. p1 and 14 go to ServiceLookup,
        // which is wrapped with the SYNCHRONIZED mode, so that dependency can be fetched after
        // this call returns rather than while the repository is being built.
        val param3 = ClampUtils.lazyWithMode(fh.j_2.SYNCHRONIZED,
            ServiceLookup(p1, 14)
        )
        // This is resolved under the Global qualifier and not by type alone, so it has to match
        // the binding registered with that same string.
        val param4 = p1.a<B_2>(B_2::class, tm.b_2("com.evvolio.android.di.qualifier.EvvolioCoroutineScope\$Global"), null)
        ThemeModeRepository(param1, param2, param3, param4)
        }
        27 -> {
        val param1 = p1.a<MapListingPriceToPresentableUseCase>(MapListingPriceToPresentableUseCase::class, null, null)
        val param2 = p1.a<MarketplaceEnabledChecker>(MarketplaceEnabledChecker::class, null, null)
        val param3 = p1.a<RemoteConfigSource>(RemoteConfigSource::class, null, null)
        ListingStateMapper(param1, param2, param3)
        }
        28 -> {
        val param1 = p1.a<AppStateHolder>(AppStateHolder::class, null, null)
        val param2 = p1.a<CacheRegistry>(CacheRegistry::class, null, null)
        // PickupPointRepository comes from case 4 and CartItemCountRepository from case 11, so
        // this use case pulls in both of their dependency chains.
        val param3 = p1.a<PickupPointRepository>(PickupPointRepository::class, null, null)
        val param4 = p1.a<CartItemCountRepository>(CartItemCountRepository::class, null, null)
        val param5 = p1.a<SecretPromoRepository>(SecretPromoRepository::class, null, null)
        MarketplaceSyncUseCase(param1, param2, param3, param4, param5)
        }
        else -> {
        val param1 = p1.a<ProductRepository>(ProductRepository::class, null, null)
        val param2 = p1.a<ElriTixCache>(ElriTixCache::class, null, null)
        ProductIngredientsRepository(param1, param2)
        }
    }
}

/*
 * Builds dependency objects for Koin, with one class serving as the factory function for many
 * definitions instead of a separate lambda for each. Each instance carries a fixed integer id, and
 * Koin calls it with the resolving scope and the call parameters whenever it needs that
 * dependency. The id picks one branch of a single when expression, and that branch pulls every
 * constructor argument from the same scope, so the scope must already hold a binding for each
 * argument's type. Nothing is stored between calls apart from the id, and the parameters holder is
 * never read.
 */
package app.di

import account.AccountViewModel
import app.account.LogoutUseCase
import app.tallelia.ProductRepository
import app.cart.AddToCartUseCase
import app.cart.CustomListRepository
import app.catalog.ServiceLookup
import app.deeplink.DeepLinkHandler
import cart2.DeliveryDurationCalculator
import app.home2.IntercomLoginUseCase
import app.home3.ProductLookup
import app.country2.ContentCache
import app.nav.ViewFactory
import app.order.OrderDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import app.payment2.PaymentCardsViewModel
import app.paymentcard.form.PaymentCardFormViewModel
import payment.preferences.PreferencesRepository
import app.form.SecretPromoManager
import app.reviewdetail.ReviewDetailViewModel
import scan.ScanViewModel
import auth.email.SignUpViewModel

/**
 * Koin definition body shared by several module entries; [id] selects which dependency is built.
 */
class DefinitionLambda(@JvmField val id: Int) : (Scope, ParametersHolder) -> Any {
    /**
     * Ids 0 through 17 each map to one type, and every other value, including 18 and any negative
     * or larger id, falls to the else branch and builds SecretPromoManager, so an unexpected id
     * yields that object rather than an error. Each plain get() resolves by the declared
     * constructor parameter type, while the two coroutine scope lookups pass a string qualifier
     * and null parameters to pick the global binding. ServiceLookup(koinScope, 12) is the lazy
     * initializer, so it runs once, under a lock, on the first read of that value rather than
     * during construction. Every call constructs a new object.
     */
    override fun invoke(koinScope: Scope, koinParameters: ParametersHolder): Any = when (id) {
        // AccountViewModel
        0 -> AccountViewModel(
            evvolioApi = koinScope.get(),
            profileFetcher = koinScope.get(),
            marketplaceCountryRepository = koinScope.get(),
            logoutRepository = koinScope.get(),
            countryFlags = koinScope.get(),
            errorPresenter = koinScope.get(),
            eventLogger = koinScope.get(),
            monitorBuilder = koinScope.get()
        )
        // ViewFactory
        1 -> ViewFactory()

        // DeliveryDurationCalculator
        2 -> DeliveryDurationCalculator(
            clock = koinScope.get()
        )

        // AddToCartUseCase
        3 -> AddToCartUseCase(
            cartMutator = koinScope.get(),
            eventLogger = koinScope.get(),
            branchEventTracker = koinScope.get()
        )

        // ProductLookup
        4 -> ProductLookup()

        // ReviewDetailViewModel
        5 -> ReviewDetailViewModel(
            savedStateHandle = koinScope.get(),
            userReviewsRepository = koinScope.get(),
            reviewRepository = koinScope.get(),
            errorPresenter = koinScope.get(),
            monitorBuilder = koinScope.get()
        )

        // PreferencesRepository
        6 -> PreferencesRepository(
            coroutineDispatcher = koinScope.get()
        )

        // ContentCache
        7 -> ContentCache()

        // IntercomLoginUseCase
        8 -> IntercomLoginUseCase(
            evvolioApi = koinScope.get(),
            createIntercomUserAttributesUseCase = koinScope.get()
        )

        // SignUpViewModel
        9 -> SignUpViewModel(
            authRepository = koinScope.get(),
            safeResponseParser = koinScope.get(),
            errorPresenter = koinScope.get(),
            eventLogger = koinScope.get(),
            monitorBuilder = koinScope.get()
        )

        // PaymentCardFormViewModel
        10 -> PaymentCardFormViewModel(
            savedStateHandle = koinScope.get(),
            clock = koinScope.get(),
            stripeSetup = koinScope.get(),
            evvolioApi = koinScope.get(),
            errorPresenter = koinScope.get(),
            monitorBuilder = koinScope.get()
        )
        // DeepLinkHandler
        11 -> DeepLinkHandler(
            firebaseNotificationParser = koinScope.get(),
            remoteNotificationMapper = koinScope.get(),
            coroutineScope = koinScope.get(
                StringQualifier("com.evvolio.android.di.qualifier.EvvolioCoroutineScope\$Global"),
                null
            ),
            evvolioApi = koinScope.get(),
            application = koinScope.get(),
            monitorBuilder = koinScope.get()
        )
        // LogoutUseCase
        12 -> LogoutUseCase(
            intercom = koinScope.get(),
            authRepository = koinScope.get(),
            googleSignInClient = koinScope.get(),
            cacheRegistry = koinScope.get(),
            pickupPointRepository = koinScope.get(),
            cartItemCountRepository = koinScope.get(),
            secretPromoRepository = koinScope.get(),
            scanLimitManager = koinScope.get(),
            marketplaceCountryInitializer = koinScope.get()
        )
        // OrderDetailViewModel
        13 -> OrderDetailViewModel(
            savedStateHandle = koinScope.get(),
            orderDetailFetcher = koinScope.get(),
            packageItemMapper = koinScope.get(),
            monitorBuilder = koinScope.get(),
            eventLogger = koinScope.get()
        )
        // ProductRepository
        14 -> ProductRepository(
            productApi = koinScope.get(),
            shoppingProductApi = koinScope.get(),
            productsPersonalizationLoader = koinScope.get(),
            remoteConfigSource = koinScope.get(),
            crashReporter = koinScope.get()
        )
        // PaymentCardsViewModel
        15 -> PaymentCardsViewModel(
            evvolioApi = koinScope.get(),
            paymentCardFilter = koinScope.get(),
            errorPresenter = koinScope.get(),
            monitorBuilder = koinScope.get()
        )
        // CustomListRepository
        16 -> CustomListRepository(
            api = koinScope.get(),
            crashReporter = koinScope.get()
        )
        // ScanViewModel
        17 -> ScanViewModel(
            scanRepository = koinScope.get(),
            preferencesRepository = koinScope.get(),
            marketplaceEnabledChecker = koinScope.get(),
            eventLogger = koinScope.get(),
            errorPresenter = koinScope.get(),
            billingManager = koinScope.get(),
            scanResponseMapper = koinScope.get(),
            productsPersonalizationLoader = koinScope.get(),
            productClickTracker = koinScope.get(),
            scanLimitManager = koinScope.get(),
            monitorBuilder = koinScope.get()
        )
        // SecretPromoManager
        else -> SecretPromoManager(
            context = koinScope.get(),
            alarmManager = koinScope.get(),
            notificationChannelSetup = koinScope.get(),
            evvolioServiceLookup = lazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                ServiceLookup(koinScope, 12)
            ),
            deepLinkIntentFactory = koinScope.get(),
            coroutineScope = koinScope.get(
                StringQualifier("com.evvolio.android.di.qualifier.EvvolioCoroutineScope\$Global"),
                null
            ),
            clock = koinScope.get(),
            appConfig = koinScope.get(),
            eventLogger = koinScope.get()
        )
    }
}

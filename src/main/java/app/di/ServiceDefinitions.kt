/*
 * Builds the app's dependency objects for Koin, with one integer code per type to construct. Each
 * ServiceDefinitions instance implements the function type (Scope, ParametersHolder) -> Any, so it
 * can serve directly as a definition body. On each call, invoke branches on kind and builds one
 * object. Branches for types without dependencies call a no-argument constructor, and all other
 * branches resolve their constructor arguments from the given scope by class and, where needed, a
 * string qualifier. The scope must already be able to supply every type a branch asks for, or the
 * lookup fails when the object is requested.
 */
package app.di

import accounts.AccountStore
import alarms.AlarmStore
import analytics.AnalyticsLogger
import analytics.AnalyticsTracker
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import cache.MemoryCache
import cache.ResponseCache
import checkout.CheckoutUseCase
import com.evvolio.android.auth.network.model.DeviceId
import com.evvolio.android.data.network.api.EvvolioApi
import com.evvolio.android.notification.FirebaseNotificationParser
import com.squareup.moshi.Moshi
import config.AppConfig
import config.ConfigStore
import content.ContentLoader
import content.ContentRepository
import dashboard.DashboardViewModel
import detail.DetailViewModel
import device.DeviceInfoMapper
import device.DeviceManager
import device.DeviceStorage
import device.DeviceSync
import display.DisplayMapper
import errors.ErrorHandler
import feed.FeedLoader
import history.HistoryStore
import http.HttpClientFactory
import http.HttpClientProvider
import http.HttpSettings
import kotlinx.coroutines.CoroutineScope
import lazydeps.ScopedInitializer
import lists.ListCache
import lists.ListRepository
import localization.LocaleResolver
import main.MainViewModel
import mapping.ItemMapper
import mapping.ListMapper
import messaging.NotificationManager2
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import onboarding.OnboardingState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import parsing.DataParser
import payment.PaymentRepository
import preferences.PreferencesStore
import products.ProductRepository
import profile.ProfileRepository
import reminders.ReminderScheduler
import routines.SkinRoutineApi
import routinesui.RoutineViewModel
import scan.ScanRepository
import scan.ScanUseCase
import search.SearchRepository
import search.SearchUseCase
import session.SessionStore
import settings.SettingsRepository
import status.StatusRepository
import storage.KeyValueStore
import subscription.SubscriptionRepository
import sync.SyncManager
import text.TextFormatter
import time.Clock2
import tracking.DeviceTracker
import transform.ResultMapper
import user.UserRepository
import usersettings.UserSettingsViewModel

/**
 * Koin definition bodies; [kind] selects which dependency is built.
 */
class ServiceDefinitions(
    @JvmField val kind: Int,
) : (Scope, ParametersHolder) -> Any {

    /**
     * The result is typed Any, so the caller has to cast it. If a definition is registered with
     * the wrong kind, it returns an object of another type, and the failure only appears at the
     * cast.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Every branch returns, and else catches any kind outside 0 through 28. For example, kind
        // 29 or kind -1 builds an HttpClientProvider rather than failing.
        when (kind) {
            // Arguments are passed by position, so their order here must match the constructor's
            // parameter order. SavedStateHandle and DestinationsNavigator are resolved like any
            // other dependency, so this branch works only in a scope that can supply both.
            0 -> return DashboardViewModel(
                scope.get(clazz = AccountStore::class, qualifier = null, parameters = null),
                scope.get(clazz = StatusRepository::class, qualifier = null, parameters = null),
                scope.get(clazz = DestinationsNavigator::class, qualifier = null, parameters = null),
                scope.get(clazz = SavedStateHandle::class, qualifier = null, parameters = null),
                scope.get(clazz = AppConfig::class, qualifier = null, parameters = null),
                scope.get(clazz = ErrorHandler::class, qualifier = null, parameters = null),
            )
            // Built with no dependencies, so nothing is resolved from the scope.
            1 -> return ItemMapper()
            // Built with no dependencies, so nothing is resolved from the scope.
            2 -> return ResultMapper()
            // Needs the Application, so it can only be built after Koin has been given the
            // application instance.
            3 -> return DeviceManager(
                scope.get(clazz = Application::class, qualifier = null, parameters = null),
                scope.get(clazz = NotificationManager2::class, qualifier = null, parameters = null),
                scope.get(clazz = DeviceStorage::class, qualifier = null, parameters = null),
            )
            // Kind 4 builds a formatter that takes no constructor arguments.
            4 -> return TextFormatter()
            // Kind 5 builds a mapper that takes no constructor arguments.
            5 -> return DisplayMapper()
            // Takes the same two dependency types as kind 25's ListRepository, so both
            // repositories share whatever API and response cache the scope supplies.
            6 -> return ProductRepository(
                scope.get(clazz = EvvolioApi::class, qualifier = null, parameters = null),
                scope.get(clazz = ResponseCache::class, qualifier = null, parameters = null),
            )
            // Only the Moshi instance is resolved, so the parser gets whatever JSON adapters were
            // registered on it.
            7 -> return FirebaseNotificationParser(
                scope.get(clazz = Moshi::class, qualifier = null, parameters = null),
            )
            // Kind 8 builds the routine screen model from the routine API, the user repository and
            // the shared error handler.
            8 -> return RoutineViewModel(
                scope.get(clazz = SkinRoutineApi::class, qualifier = null, parameters = null),
                scope.get(clazz = UserRepository::class, qualifier = null, parameters = null),
                scope.get(clazz = ErrorHandler::class, qualifier = null, parameters = null),
            )
            // Kind 9 builds the list cache with no arguments.
            9 -> return ListCache()
            // The debug flag is looked up as a Boolean under an exact string qualifier, so a
            // definition registered under any other string is not found. The last three arguments
            // are wrapped in lazy with SYNCHRONIZED mode. ScopedInitializer resolves each one only
            // when the factory first reads it, and at most once even across threads. Until that
            // first read, the scope need not be able to build those dependencies.
            10 -> return HttpClientFactory(
                scope.get(
                    clazz = Boolean::class,
                    qualifier = StringQualifier("com.evvolio.android.di.qualifier.EvvolioBuildConfig\$Debug"),
                    parameters = null,
                ),
                scope.get(clazz = HttpSettings::class, qualifier = null, parameters = null),
                lazy(LazyThreadSafetyMode.SYNCHRONIZED, ScopedInitializer(scope, 6)),
                lazy(LazyThreadSafetyMode.SYNCHRONIZED, ScopedInitializer(scope, 7)),
                lazy(LazyThreadSafetyMode.SYNCHRONIZED, ScopedInitializer(scope, 8)),
            )
            // Moshi and the key-value store are passed positionally in that order.
            11 -> return StatusRepository(
                scope.get(clazz = Moshi::class, qualifier = null, parameters = null),
                scope.get(clazz = KeyValueStore::class, qualifier = null, parameters = null),
            )
            // Kind 12 combines content, settings and analytics into the feed loader.
            12 -> return FeedLoader(
                scope.get(clazz = ContentRepository::class, qualifier = null, parameters = null),
                scope.get(clazz = SettingsRepository::class, qualifier = null, parameters = null),
                scope.get(clazz = AnalyticsTracker::class, qualifier = null, parameters = null),
            )
            // Kind 13 takes ten resolved arguments, the largest set here. Adding or reordering a
            // MainViewModel constructor parameter means editing this list to match.
            13 -> return MainViewModel(
                scope.get(clazz = SavedStateHandle::class, qualifier = null, parameters = null),
                scope.get(clazz = EvvolioApi::class, qualifier = null, parameters = null),
                scope.get(clazz = ProfileRepository::class, qualifier = null, parameters = null),
                scope.get(clazz = SubscriptionRepository::class, qualifier = null, parameters = null),
                scope.get(clazz = PreferencesStore::class, qualifier = null, parameters = null),
                scope.get(clazz = OnboardingState::class, qualifier = null, parameters = null),
                scope.get(clazz = ConfigStore::class, qualifier = null, parameters = null),
                scope.get(clazz = DestinationsNavigator::class, qualifier = null, parameters = null),
                scope.get(clazz = ErrorHandler::class, qualifier = null, parameters = null),
                scope.get(clazz = AppConfig::class, qualifier = null, parameters = null),
            )
            // Kind 14 resolves the user repository, API, navigator and error handler, in that
            // order.
            14 -> return UserSettingsViewModel(
                scope.get(clazz = UserRepository::class, qualifier = null, parameters = null),
                scope.get(clazz = EvvolioApi::class, qualifier = null, parameters = null),
                scope.get(clazz = DestinationsNavigator::class, qualifier = null, parameters = null),
                scope.get(clazz = ErrorHandler::class, qualifier = null, parameters = null),
            )
            // Kind 15 builds the parser with no arguments.
            15 -> return DataParser()
            // The CoroutineScope is resolved under the same qualifier string as kind 18's
            // SyncManager, so both receive the scope registered under that key.
            16 -> return DeviceSync(
                scope.get(clazz = SessionStore::class, qualifier = null, parameters = null),
                scope.get(clazz = NotificationManager2::class, qualifier = null, parameters = null),
                scope.get(clazz = AppConfig::class, qualifier = null, parameters = null),
                scope.get<CoroutineScope>(
                    clazz = CoroutineScope::class,
                    qualifier = StringQualifier("com.evvolio.android.di.qualifier.EvvolioCoroutineScope\$Global"),
                    parameters = null,
                ),
                scope.get(clazz = Clock2::class, qualifier = null, parameters = null),
            )
            // The only dependency is the preferences store.
            17 -> return LocaleResolver(
                scope.get(clazz = PreferencesStore::class, qualifier = null, parameters = null),
            )
            // Shares the qualified CoroutineScope with DeviceSync. It also shares the
            // PreferencesStore and SessionStore types with other branches.
            18 -> return SyncManager(
                scope.get(clazz = PreferencesStore::class, qualifier = null, parameters = null),
                scope.get(clazz = SessionStore::class, qualifier = null, parameters = null),
                scope.get(clazz = ProfileRepository::class, qualifier = null, parameters = null),
                scope.get<CoroutineScope>(
                    clazz = CoroutineScope::class,
                    qualifier = StringQualifier("com.evvolio.android.di.qualifier.EvvolioCoroutineScope\$Global"),
                    parameters = null,
                ),
                scope.get(clazz = ErrorHandler::class, qualifier = null, parameters = null),
            )
            // Kind 19 builds the list mapper with no arguments.
            19 -> return ListMapper()
            // Kind 20 resolves the search repository, preferences and history store.
            20 -> return SearchUseCase(
                scope.get(clazz = SearchRepository::class, qualifier = null, parameters = null),
                scope.get(clazz = PreferencesStore::class, qualifier = null, parameters = null),
                scope.get(clazz = HistoryStore::class, qualifier = null, parameters = null),
            )
            // Kind 21 builds the device info mapper with no arguments.
            21 -> return DeviceInfoMapper()
            // Kind 22 builds an in-memory cache with no arguments. Whether callers share one
            // instance depends on how this kind is registered.
            22 -> return MemoryCache()
            // Like the other view models, this one needs SavedStateHandle and
            // DestinationsNavigator to be resolvable from the scope.
            23 -> return DetailViewModel(
                scope.get(clazz = SavedStateHandle::class, qualifier = null, parameters = null),
                scope.get(clazz = ContentLoader::class, qualifier = null, parameters = null),
                scope.get(clazz = DestinationsNavigator::class, qualifier = null, parameters = null),
                scope.get(clazz = ErrorHandler::class, qualifier = null, parameters = null),
            )
            // Kind 24 pairs the payment repository with the analytics logger.
            24 -> return CheckoutUseCase(
                scope.get(clazz = PaymentRepository::class, qualifier = null, parameters = null),
                scope.get(clazz = AnalyticsLogger::class, qualifier = null, parameters = null),
            )
            // Resolves the same API and ResponseCache types as kind 6.
            25 -> return ListRepository(
                scope.get(clazz = EvvolioApi::class, qualifier = null, parameters = null),
                scope.get(clazz = ResponseCache::class, qualifier = null, parameters = null),
            )
            // Kind 26 takes a single dependency, the scan repository.
            26 -> return ScanUseCase(
                scope.get(clazz = ScanRepository::class, qualifier = null, parameters = null),
            )
            // The DeviceId type is given explicitly, so the resolved value must be registered
            // under exactly that class. Both analytics types are also required.
            27 -> return DeviceTracker(
                scope.get<DeviceId>(clazz = DeviceId::class, qualifier = null, parameters = null),
                scope.get(clazz = AnalyticsTracker::class, qualifier = null, parameters = null),
                scope.get(clazz = AnalyticsLogger::class, qualifier = null, parameters = null),
            )
            // Kind 28 is the last numbered kind. Any larger value falls through to the
            // HttpClientProvider branch below.
            28 -> return ReminderScheduler(
                scope.get(clazz = Clock2::class, qualifier = null, parameters = null),
                scope.get(clazz = AlarmStore::class, qualifier = null, parameters = null),
            )
            else -> return HttpClientProvider(
                scope.get(
                    clazz = Boolean::class,
                    qualifier = StringQualifier("com.evvolio.android.di.qualifier.EvvolioBuildConfig\$Debug"),
                    parameters = null,
                ),
                scope.get(clazz = SessionStore::class, qualifier = null, parameters = null),
                scope.get(clazz = HttpSettings::class, qualifier = null, parameters = null),
            )
        }
    }
}

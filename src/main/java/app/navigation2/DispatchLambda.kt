/*
 * One function object whose behavior is picked by type. Types 0 to 5 return Compose navigation
 * transitions for an AnimatedContentTransitionScope; types 2 to 5 get them by asking
 * NavDirectionResolver for a direction set and invoking one of its four transitions. Type 6 turns
 * on restoreState in a NavigationBuilder's nav options. Type 7 registers the API singletons into a
 * Koin Module. Any other type adds a reason parameter to an analytics ParametersBuilder. The input
 * is cast without a check, so passing the wrong kind of object for a type throws
 * ClassCastException.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry
import app.screens.SavePromoContinuation
import com.evvolio.android.data.network.api.EvvolioApi
import com.evvolio.android.di.qualifier.EvvolioApiType
import com.google.firebase.analytics.ParametersBuilder
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

/**
 * Because the signature is (Any?) -> Any?, each branch casts its own input and the side-effect
 * branches return Unit explicitly.
 */
class DispatchLambda(val type: Int) : (Any?) -> Any? {

    @OptIn(KoinInternalApi::class)
    override fun invoke(input: Any?): Any? {
        when (type) {
            0 -> {
                // The cast also smart-casts input for the rest of the branch; the
                // NavBackStackEntry type argument is erased and not checked at runtime.
                input as AnimatedContentTransitionScope<NavBackStackEntry>
                // No enter animation; NavDirectionResolver.blockedDirection uses this instance.
                return EnterTransition.None
            }

            1 -> {
                input as AnimatedContentTransitionScope<NavBackStackEntry>
                // Slides the leaving screen downward out of the container.
                return input.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Down)
            }

            2 -> {
                input as AnimatedContentTransitionScope<NavBackStackEntry>
                // An AnimatedContentTransitionScope is a Transition.Segment, so it goes straight
                // to resolveDirection; false means forward navigation, so the initial entry is
                // treated as the source route.
                return NavDirectionResolver.resolveDirection(input, false).enterTransition.invoke(input)
            }

            3 -> {
                input as AnimatedContentTransitionScope<NavBackStackEntry>
                return NavDirectionResolver.resolveDirection(input, false).exitTransition.invoke(input)
            }

            4 -> {
                input as AnimatedContentTransitionScope<NavBackStackEntry>
                // Pop transitions pass true, which makes resolveDirection swap the two entries so
                // the screen being popped is looked up as the destination.
                return NavDirectionResolver.resolveDirection(input, true).popEnterTransition.invoke(input)
            }

            5 -> {
                input as AnimatedContentTransitionScope<NavBackStackEntry>
                return NavDirectionResolver.resolveDirection(input, true).popExitTransition.invoke(input)
            }

            6 -> {
                input as NavigationBuilder
                // Mutates the builder in place so the navigation restores any state saved earlier
                // for the destination.
                input.navOptions.restoreState = true
                return Unit
            }

            7 -> {
                input as Module
                // Every definition below uses the root scope qualifier, a null qualifier,
                // Kind.Singleton and no secondary types, so each is indexed by its class alone.
                val rootQualifier = ScopeRegistry.rootScopeQualifier
                // SingleInstanceFactory keeps one instance per definition; ApiSettings and
                // ApiHttpClient are built by StartupTask factories rather than by a service
                // factory.
                input.indexPrimaryType(
                    SingleInstanceFactory(
                        BeanDefinition(rootQualifier, ApiSettings::class, null, StartupTask(3), Kind.Singleton, emptyList())
                    )
                )
                input.indexPrimaryType(
                    SingleInstanceFactory(
                        BeanDefinition(rootQualifier, ApiHttpClient::class, null, StartupTask(4), Kind.Singleton, emptyList())
                    )
                )
                // One init call per EvvolioApiType. The bindings below each name one of these
                // types.
                input.init(EvvolioApiType.Mobile)
                input.init(EvvolioApiType.ErrorReporting)
                input.init(EvvolioApiType.Web)
                input.init(EvvolioApiType.WebMobile)
                // The Mobile services share EvvolioApiType.Mobile. Each passes a different second
                // argument: 1 through 9, then 0 for OrderApi.
                input.indexPrimaryType(
                    SingleInstanceFactory(
                        BeanDefinition(rootQualifier, EvvolioApi::class, null, ApiServiceFactory(EvvolioApiType.Mobile, 1), Kind.Singleton, emptyList())
                    )
                )
                input.indexPrimaryType(
                    SingleInstanceFactory(
                        BeanDefinition(rootQualifier, AccountApi::class, null, ApiServiceFactory(EvvolioApiType.Mobile, 2), Kind.Singleton, emptyList())
                    )
                )
                input.indexPrimaryType(
                    SingleInstanceFactory(
                        BeanDefinition(rootQualifier, ProductApi::class, null, ApiServiceFactory(EvvolioApiType.Mobile, 3), Kind.Singleton, emptyList())
                    )
                )
                input.indexPrimaryType(
                    SingleInstanceFactory(
                        BeanDefinition(rootQualifier, MarketplaceApi::class, null, ApiServiceFactory(EvvolioApiType.Mobile, 4), Kind.Singleton, emptyList())
                    )
                )
                input.indexPrimaryType(
                    SingleInstanceFactory(
                        BeanDefinition(rootQualifier, NotificationApi::class, null, ApiServiceFactory(EvvolioApiType.Mobile, 5), Kind.Singleton, emptyList())
                    )
                )
                input.indexPrimaryType(
                    SingleInstanceFactory(
                        BeanDefinition(rootQualifier, ConfigApi::class, null, ApiServiceFactory(EvvolioApiType.Mobile, 6), Kind.Singleton, emptyList())
                    )
                )
                input.indexPrimaryType(
                    SingleInstanceFactory(
                        BeanDefinition(rootQualifier, ContentApi::class, null, ApiServiceFactory(EvvolioApiType.Mobile, 7), Kind.Singleton, emptyList())
                    )
                )
                input.indexPrimaryType(
                    SingleInstanceFactory(
                        BeanDefinition(rootQualifier, UserApi::class, null, ApiServiceFactory(EvvolioApiType.Mobile, 8), Kind.Singleton, emptyList())
                    )
                )
                input.indexPrimaryType(
                    SingleInstanceFactory(
                        BeanDefinition(rootQualifier, WellnessApi::class, null, ApiServiceFactory(EvvolioApiType.Mobile, 9), Kind.Singleton, emptyList())
                    )
                )
                input.indexPrimaryType(
                    SingleInstanceFactory(
                        BeanDefinition(rootQualifier, OrderApi::class, null, ApiServiceFactory(EvvolioApiType.Mobile, 0), Kind.Singleton, emptyList())
                    )
                )
                // ErrorReportingApi and MarketplaceWebApi below are built by SavePromoContinuation
                // with the ErrorReporting and Web types, not by ApiServiceFactory.
                input.indexPrimaryType(
                    SingleInstanceFactory(
                        BeanDefinition(rootQualifier, ErrorReportingApi::class, null, SavePromoContinuation(EvvolioApiType.ErrorReporting, 3), Kind.Singleton, emptyList())
                    )
                )
                // The three WebMobile services share EvvolioApiType.WebMobile and differ only by
                // the second argument, 0 to 2.
                input.indexPrimaryType(
                    SingleInstanceFactory(
                        BeanDefinition(rootQualifier, MarketplaceWebMobileApi::class, null, WebMobileServiceFactory(EvvolioApiType.WebMobile, 0), Kind.Singleton, emptyList())
                    )
                )
                input.indexPrimaryType(
                    SingleInstanceFactory(
                        BeanDefinition(rootQualifier, WellnessWebMobileApi::class, null, WebMobileServiceFactory(EvvolioApiType.WebMobile, 1), Kind.Singleton, emptyList())
                    )
                )
                input.indexPrimaryType(
                    SingleInstanceFactory(
                        BeanDefinition(rootQualifier, OrderWebMobileApi::class, null, WebMobileServiceFactory(EvvolioApiType.WebMobile, 2), Kind.Singleton, emptyList())
                    )
                )
                input.indexPrimaryType(
                    SingleInstanceFactory(
                        BeanDefinition(rootQualifier, MarketplaceWebApi::class, null, SavePromoContinuation(EvvolioApiType.Web, 4), Kind.Singleton, emptyList())
                    )
                )
                return Unit
            }

            else -> {
                (input as ParametersBuilder).param("reason", "User isn't logged-in yet")
                // Every type outside 0 to 7, such as 8 or -1, reaches this branch.
                return Unit
            }
        }
    }

}

/*
 * Builds dependency-injection objects chosen by an integer id: each call casts the first argument
 * to the type that id needs, mostly a Koin Scope, and returns the object for definitionId. Ids 0
 * and 1 first run a CachedProviderTask while locking the scope, then build the checkout summary or
 * delivery-methods view model from the scope's dependencies. Id 2 does not build an object: it
 * merges a coroutine context with one element. The other ids return the database and its DAO,
 * coroutine scope and dispatchers, clock and time zone, platform clients and fixed values. Any id
 * without its own branch falls back to IndexedLambda(1).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.checkout5

import android.app.AlarmManager
import android.app.Application
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import app.analytics2.MonitorBuilder
import app.cart.ShareHelper
import app.cart.ShareLauncher
import app.checkout.model.CheckoutSummaryMapper
import app.checkout.model.CheckoutSummaryNavArgs
import app.checkout4.CheckoutSummaryViewModel
import app.checkout7.DeliveryMethodsViewModel
import app.context.createAppContextProvider
import app.flow3.SmartlookInitializer
import app.history.RequestCallbackBase
import app.home2.GlobalErrorPresenter
import app.product.ApiClient
import app.remoteconfig.FirebaseRemoteConfigRepository
import app.support.AppUtils2
import binding.ScopeBinding
import cart.ArityLambda
import checkout.delivery.CheckoutDeliveryMapper
import checkout.delivery.CheckoutDeliveryMethodNavArgs
import com.google.android.gms.location.LocationServices
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.evvolio.android.R
import com.evvolio.android.data.network.api.EvvolioApi
import com.evvolio.android.database.EvvolioDatabase
import com.evvolio.android.di.qualifier.EvvolioCoroutineScope
import handlers.IndexedLambda
import io.intercom.android.sdk.Intercom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import navargs.navArgs
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import com.stripe.android.Stripe
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.Duration.Companion.hours

/**
 * definitionId is fixed at construction, so an instance returns the same kind of object on every
 * call; p2 is read only by id 2.
 */
class DefinitionFactory(private val definitionId: Int) : Function2<Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any): Any = when (definitionId) {
        0 -> {
            // The cast throws ClassCastException when p1 is not a Scope.
            val kS = p1 as Scope
            // The navigation arguments come from the scope's SavedStateHandle, and their context
            // is handed to the task.
            val checkoutSummaryNavArgs = navArgs(
                CheckoutSummaryNavArgs::class.java,
                kS.get<SavedStateHandle>()
            )
            val cachedProviderTask = CachedProviderTask(
                kS,
                checkoutSummaryNavArgs.context,
                3
            )
            val obj = kS
            // The task runs while holding the scope's monitor, so two resolutions on the same
            // scope cannot run it at once, and it finishes before the view model is built.
            synchronized(obj) {
                cachedProviderTask.invoke()
            }
            // The view model is the value returned for id 0, and the task's result is discarded.
            CheckoutSummaryViewModel(
                kS.get<CheckoutConfigSource>(),
                kS.get<CheckoutSummaryMapper>(),
                kS.get<MonitorBuilder>()
            )
        }
        1 -> {
            val kS2 = p1 as Scope
            val checkoutDeliveryMethodNavArgs = navArgs(
                CheckoutDeliveryMethodNavArgs::class.java,
                kS2.get<SavedStateHandle>()
            )
            CachedProviderTask(
                kS2,
                checkoutDeliveryMethodNavArgs.context,
                4
            ).also {
                val obj = kS2
                synchronized(obj) {
                    it.invoke()
                }
            }
            // Unlike id 0, the nav args themselves go to the view model, along with six objects
            // looked up in the scope.
            DeliveryMethodsViewModel(
                checkoutDeliveryMethodNavArgs,
                kS2.get<EvvolioApi>(),
                kS2.get<CheckoutConfigSource>(),
                kS2.get<ProductDetailsViewModel>(),
                kS2.get<CheckoutDeliveryMapper>(),
                kS2.get<GlobalErrorPresenter>(),
                kS2.get<MonitorBuilder>()
            )
        }
        // Example: acc = [Job, Main], where Main is the interceptor, and element = Name gives
        // removed = [Job, Main], left = [Job] and a result of ((Job, Name), Main).
        2 -> {
            // Folds one element into an accumulated context, keeping the interceptor last
            val acc = p1 as CoroutineContext
            val element = p2 as CoroutineContext.Element
            // Removing the element's key first means an element with the same key is replaced, not
            // duplicated.
            val removed = acc.minusKey(element.key)
            // When acc held only that key, the element alone is the result.
            if (removed === EmptyCoroutineContext) {
                element
            } else {
                val interceptor = removed[ContinuationInterceptor]
                if (interceptor == null) {
                    // Without an interceptor the element is simply appended on the right.
                    CombinedContext(removed, element)
                } else {
                    // The interceptor is pulled out so it can be put back as the outermost
                    // right-hand entry.
                    val left = removed.minusKey(ContinuationInterceptor)
                    if (left === EmptyCoroutineContext) {
                        CombinedContext(element, interceptor)
                    } else {
                        CombinedContext(CombinedContext(left, element), interceptor)
                    }
                }
            }
        }
        3 -> {
            // The destructive fallback makes Room recreate the database instead of failing when a
            // migration is missing, which deletes the stored data.
            Room.databaseBuilder(
                (p1 as Scope).get<Context>(),
                EvvolioDatabase::class.java,
                "com.evvolio.android.db"
            ).fallbackToDestructiveMigration(true)
                .build()
        }
        // Needs the database to be resolvable from the same scope, and takes the DAO from that
        // instance.
        4 -> {
            (p1 as Scope).get<EvvolioDatabase>().getPickupPointDao()
        }
        5 -> {
            false
        }
        6 -> {
            // GlobalScope is tied to no lifecycle, so work launched in it is not cancelled along
            // with any scope.
            GlobalScope
        }
        7 -> {
            Dispatchers.IO
        }
        8 -> {
            Dispatchers.Main
        }
        9 -> {
            Clock.System
        }
        10 -> {
            // The zone is read when this object is built, so a later change of the device zone is
            // not reflected in it.
            TimeZone.currentSystemDefault()
        }
        11 -> {
            // The publishable key is read from a string resource through the same Android context.
            Stripe(
                (p1 as Scope).androidContext(),
                (p1 as Scope).androidContext().getString(R.string.stripe_publishable_key)
            )
        }
        12 -> {
            // Passes a one-hour duration and the coroutine scope qualified as
            // EvvolioCoroutineScope.Global.
            FirebaseRemoteConfigRepository(
                FirebaseRemoteConfig.getInstance(),
                1.hours,
                (p1 as Scope).get<CoroutineScope>(TypeQualifier(EvvolioCoroutineScope.Global::class)),
                (p1 as Scope).get<MonitorBuilder>()
            )
        }
        13 -> {
            (p1 as Scope).androidApplication().contentResolver
        }
        14 -> {
            createAppContextProvider((p1 as Scope).androidApplication())
        }
        15 -> {
            LocationServices.getFusedLocationProviderClient(
                (p1 as Scope).androidContext()
            )
        }
        16 -> {
            SmartlookInitializer((p1 as Scope).get<Application>())
        }
        17 -> {
            ScopeBinding(p1 as Scope)
        }
        18 -> {
            Intercom.client()
        }
        19 -> {
            AppUtils2.getFirebaseApp()
        }
        // Looks up the alarm service by its name string, and the cast throws if getSystemService
        // returns null.
        20 -> {
            (p1 as Scope).androidContext().getSystemService("alarm") as AlarmManager
        }
        21 -> {
            FirebaseMessaging.getInstance()
        }
        22 -> {
            NotificationManagerCompat.from((p1 as Scope).androidContext())
        }
        23 -> {
            "2.7.2"
        }
        24 -> {
            ApiClient(1)
        }
        25 -> {
            ArityLambda(1)
        }
        26 -> {
            ShareHelper(1)
        }
        27 -> {
            ShareLauncher(1)
        }
        28 -> {
            RequestCallbackBase(1)
        }
        else -> {
            // Every id that has no branch of its own, including negative ones, ends here instead
            // of failing.
            IndexedLambda(1)
        }
    }
}

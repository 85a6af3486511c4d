/*
 * Maps a fixed integer kind to one small function of a single untyped argument, covering a
 * primality test, value helpers, Compose animation and semantics setup, a SQLite row reader and
 * Koin module registration. Each instance chooses its branch once at construction, and every call
 * casts the argument to the type that branch expects. Several branches build other
 * CoreFunctionSwitch, DefinitionFactory or BaseFunctionSwitch instances and cast them to typed
 * Koin definitions or size-animation specs. No state is shared between calls.
 */
package app.auth

import android.app.AlarmManager
import android.content.ContentResolver
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.animation.using
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.sqlite.SQLiteStatement
import app.product.ApiClient
import app.base.BaseFunctionSwitch
import app.tallelia.TalleLiaViewModel
import app.cart.ShareLauncher
import app.checkout2.CheckoutViewModel
import app.checkout4.CheckoutSummaryViewModel
import app.checkout5.CheckoutAddressViewModel
import app.checkout5.CheckoutConfigCache
import app.checkout5.CheckoutFormViewModel
import app.checkout5.DefinitionFactory
import app.checkout6.CheckoutPaymentCardsViewModel
import app.checkout7.DeliveryMethodsViewModel
import app.core.CoreFunctionSwitch
import cache.CrashReporter
import app.flow3.AnalyticsSink
import app.history.HistoryViewModel
import app.holder2.Component
import cache.KeyedCache
import app.model.StateFactory
import app.network.NetworkClient
import app.network.NetworkRequestBuilder
import app.picker.PickupPointSearchViewModel
import app.product.ProductViewModel
import app.remoteconfig.FirebaseRemoteConfigRepository
import app.screen2.HomeRepository
import app.cart.ShareHelper
import app.skinprofile.Localizer
import app.storage.StorageDao
import app.work.WorkScheduler
import cache.SingleValueCache
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.firebase.messaging.FirebaseMessaging
import com.evvolio.android.database.EvvolioDatabase
import com.evvolio.android.di.qualifier.EvvolioBuildConfig
import com.evvolio.android.di.qualifier.EvvolioCoroutineScope
import com.evvolio.android.di.qualifier.EvvolioDispatcher
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.api.KotlinXConvertorFactory
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonBuilder
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.ext.getFullName
import payment.relay.PaymentRelay
import com.stripe.android.Stripe

/**
 * Any kind outside 0 to 28 falls to the last branch and returns ExitTransition.None; an argument
 * of the wrong type throws ClassCastException at the branch's cast.
 */
internal class AppFunctionSwitch(private val kind: Int) : Function1<Any?, Any?> {
    /**
     * The suppression covers the casts of switch instances to generic function types, which erase
     * their type parameters, so a mismatched definition fails only when its result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(x: Any?): Any? = when (kind) {
        // Primality test by trial division.
        0 -> {
            // Kind 0 tries every divisor from 2 to n minus 1, so cost grows linearly: 9 gives
            // false at divisor 3, 7 gives true because none of 2 to 6 divides it, and 0, 1 and
            // negatives are never prime.
            val progressionf: Int = x as Int
            if (progressionf > 1) {
                (2 until progressionf).none { indexf -> progressionf % indexf == 0 }
            } else {
                false
            }
        }
        1 -> {
            // Kind 1 only obtains an iterator and consumes no element, so the caller controls how
            // far the sequence is evaluated.
            val on = x as Sequence<*>
            val iteratorz = on.iterator()
            iteratorz
        }
        2 -> x
        3 -> x == null
        4 -> fadeIn() togetherWith fadeOut()
        5 -> {
            val semanticsPropertyReceiver = x as SemanticsPropertyReceiver
            semanticsPropertyReceiver.role = Role.Button
            Unit
        }
        // Kinds 6 and 7 both negate, so 5 becomes -5; Int.MIN_VALUE overflows and stays
        // Int.MIN_VALUE.
        6 -> -(x as Int)
        7 -> -(x as Int)
        8 -> {
            // Kind 8 returns the same Int, but the cast makes any non-Int argument throw.
            val integerr = x as Int
            integerr
        }
        9 -> {
            val u = x as CoroutineContext.Element
            // Kind 9 yields the element only when it is a dispatcher, and null for any other
            // context element.
            u as? CoroutineDispatcher
        }
        10 -> Unit
        11 -> {
            val a = x as AnimatedContentTransitionScope<*>
            // Kind 11 crossfades for 150 ms when both states exist, and slides vertically while
            // fading when content appears or leaves; clip is false, so content is not clipped
            // while the size animates with the spec from kind 19 or 18.
            if (a.initialState != null && a.targetState != null) {
                fadeIn(tween(150)) togetherWith fadeOut(tween(150)) using
                    SizeTransform(false, CoreFunctionSwitch(19) as (IntSize, IntSize) -> FiniteAnimationSpec<IntSize>)
            } else {
                slideInVertically(tween(150)) + fadeIn(tween(150)) togetherWith
                    slideOutVertically(tween(150)) + fadeOut(tween(150)) using
                    SizeTransform(false, CoreFunctionSwitch(18) as (IntSize, IntSize) -> FiniteAnimationSpec<IntSize>)
            }
        }
        12 -> KotlinXConvertorFactory.a(x as JsonBuilder)
        13 -> {
            val moduleBuilder = x as Module
            // Kind 13 keeps the checkout config cache and the home repository as one shared
            // instance each, and builds every view model anew on each lookup.
            moduleBuilder.single(definition = CoreFunctionSwitch(23) as Definition<CheckoutConfigCache>)
            moduleBuilder.factory(definition = CoreFunctionSwitch(26) as Definition<CheckoutFormViewModel>)
            moduleBuilder.factory(definition = CoreFunctionSwitch(27) as Definition<CheckoutAddressViewModel>)
            moduleBuilder.factory(definition = CoreFunctionSwitch(28) as Definition<CheckoutPaymentCardsViewModel>)
            moduleBuilder.factory(definition = CoreFunctionSwitch(29) as Definition<CheckoutSummaryViewModel>)
            moduleBuilder.factory(definition = DefinitionFactory(0) as Definition<DeliveryMethodsViewModel>)
            moduleBuilder.factory(definition = DefinitionFactory(1) as Definition<PickupPointSearchViewModel>)
            moduleBuilder.factory(definition = CoreFunctionSwitch(20) as Definition<CheckoutViewModel>)
            moduleBuilder.factory(definition = CoreFunctionSwitch(21) as Definition<HistoryViewModel>)
            moduleBuilder.factory(definition = CoreFunctionSwitch(22) as Definition<ProductViewModel>)
            moduleBuilder.factory(definition = CoreFunctionSwitch(24) as Definition<TalleLiaViewModel>)
            moduleBuilder.single(definition = CoreFunctionSwitch(25) as Definition<HomeRepository>)
            Unit
        }
        14 -> {
            val statement = x as SQLiteStatement
            buildSet {
                // Kind 14 keeps stepping until no row remains and adds column 0 of each row;
                // duplicates collapse, no rows give an empty set, toInt keeps only the low 32
                // bits, and the statement is left for the caller to close.
                while (statement.step()) {
                    add(statement.getLong(0).toInt())
                }
            }
        }
        15 -> {
            val d = x as Module
            // Kind 15 shares one database while handing out a new StorageDao on each request.
            d.single(definition = DefinitionFactory(3) as Definition<EvvolioDatabase>)
            d.factory(definition = DefinitionFactory(4) as Definition<StorageDao>)
            Unit
        }
        // Kind 16 returns the class's full name through Koin's getFullName.
        16 -> (x as KClass<*>).getFullName()
        // Kinds 17, 18 and 19 all give back a Dp with the same value, so their results compare
        // equal.
        17 -> x as Dp
        18 -> {
            val z = x as Dp
            Dp(z.value)
        }
        19 -> {
            val d = x as Dp
            Dp(d.value)
        }
        20 -> {
            val a = x as Module
            a.single(definition = DefinitionFactory(15) as Definition<FusedLocationProviderClient>)
            // The named qualifiers keep the two CoroutineDispatcher singles and the String and
            // Boolean build values under separate keys; without them, definitions of the same type
            // would share one key.
            a.single(named<EvvolioCoroutineScope.Global>(), definition = DefinitionFactory(6) as Definition<CoroutineScope>)
            a.single(named<EvvolioDispatcher.IO>(), definition = DefinitionFactory(7) as Definition<CoroutineDispatcher>)
            a.single(named<EvvolioDispatcher.MainImmediate>(), definition = DefinitionFactory(8) as Definition<CoroutineDispatcher>)
            a.single(definition = DefinitionFactory(9) as Definition<NetworkClient>)
            a.factory(definition = DefinitionFactory(10) as Definition<NetworkRequestBuilder>)
            a.single(definition = DefinitionFactory(11) as Definition<FirebaseRemoteConfigRepository>)
            a.single(definition = DefinitionFactory(12) as Definition<CrashReporter>)
            a.factory(definition = DefinitionFactory(13) as Definition<ContentResolver>)
            a.factory(definition = DefinitionFactory(14) as Definition<ShareLauncher>)
            a.single(definition = DefinitionFactory(16) as Definition<SingleValueCache>)
            a.single(definition = DefinitionFactory(17) as Definition<KeyedCache>)
            a.single(definition = DefinitionFactory(18) as Definition<Intercom>)
            a.single(definition = DefinitionFactory(19) as Definition<AnalyticsSink>)
            a.single(definition = DefinitionFactory(20) as Definition<AlarmManager>)
            a.single(definition = DefinitionFactory(21) as Definition<FirebaseMessaging>)
            a.single(definition = DefinitionFactory(22) as Definition<WorkScheduler>)
            a.single(named<EvvolioBuildConfig.VersionName>(), definition = DefinitionFactory(23) as Definition<String>)
            a.single(named<EvvolioBuildConfig.Debug>(), definition = DefinitionFactory(5) as Definition<Boolean>)
            Unit
        }
        21 -> {
            val moduleBuilder = x as Module
            // Kind 21 registers only singles, so each of these types is built once per Koin
            // container.
            moduleBuilder.single(definition = DefinitionFactory(24) as Definition<Localizer>)
            moduleBuilder.single(definition = DefinitionFactory(25) as Definition<StateFactory>)
            moduleBuilder.single(definition = DefinitionFactory(26) as Definition<Stripe>)
            moduleBuilder.single(definition = DefinitionFactory(27) as Definition<PaymentRelay>)
            moduleBuilder.single(definition = DefinitionFactory(28) as Definition<ShareHelper>)
            moduleBuilder.single(definition = DefinitionFactory(29) as Definition<Component>)
            moduleBuilder.single(definition = BaseFunctionSwitch(0) as Definition<ApiClient>)
            Unit
        }
        // Kinds 22 and 23 give the default fade in and fade out.
        22 -> fadeIn()
        23 -> fadeOut()
        24 -> {
            val a = x as AnimatedContentTransitionScope<*>
            // Kinds 24 to 28 slide relative to the container; Start and End follow the layout
            // direction, so they flip in right-to-left layouts.
            a.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start)
        }
        25 -> {
            val a = x as AnimatedContentTransitionScope<*>
            a.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start)
        }
        26 -> {
            val a = x as AnimatedContentTransitionScope<*>
            a.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.End)
        }
        27 -> {
            val a = x as AnimatedContentTransitionScope<*>
            a.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End)
        }
        28 -> {
            val a = x as AnimatedContentTransitionScope<*>
            a.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Up)
        }
        else -> ExitTransition.None
    }
}

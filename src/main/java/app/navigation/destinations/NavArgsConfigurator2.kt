/*
 * Each instance of the class below acts as a builder lambda. The ordinal is fixed at construction,
 * and invoke switches on it to configure either a navigation argument or a deep link. Callers must
 * pass the builder type that the ordinal expects: ordinals 2, 14, 17 and 24 expect a
 * NavDeepLinkDslBuilder, and all others expect a NavArgumentBuilder. A mismatch fails at the cast
 * with a ClassCastException.
 */
package app.navigation.destinations

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavDeepLinkDslBuilder
import app.customlist2.CreateAction
import app.navargs.TypedArgType
import app.navigation.types.StringArrayListNavType
import kotlin.jvm.functions.Function1

// Builder lambdas for navArgument { } and navDeepLink { }
internal class NavArgsConfigurator2(private val _ordinal: Int) : Function1<Any, Unit> {
    /**
     * p1 is typed Any to satisfy Function1<Any, Unit>. The cast at the top of each branch checks
     * the builder type and smart-casts p1 for the assignments that follow.
     */
    override operator fun invoke(p1: Any) {
        when(_ordinal) {
            // This is a required int argument: nullable is left unset and there is no default.
            // Ordinals 11, 13 and 27 configure the same thing.
            0 -> {
                p1 as NavArgumentBuilder
                p1.type = TypedArgType.int
            }
            // Nullable with a null default, so callers may omit this string argument.
            1 -> {
                p1 as NavArgumentBuilder
                p1.type = TypedArgType.string
                p1.nullable = true
                p1.defaultValue = null
            }
            // The {promoCode} query placeholder binds by name to the destination argument called
            // promoCode.
            2 -> {
                p1 as NavDeepLinkDslBuilder
                p1.uriPattern = "examplescheme://cart_screen?promoCode={promoCode}"
            }
            // Ordinals 3, 4, 5, 6 and 16 all set CartItemModelNavType with no default, so any of
            // them produces the same argument setup.
            3 -> {
                p1 as NavArgumentBuilder
                p1.type = CartItemModelNavType
            }
            4 -> {
                p1 as NavArgumentBuilder
                p1.type = CartItemModelNavType
            }
            5 -> {
                p1 as NavArgumentBuilder
                p1.type = CartItemModelNavType
            }
            6 -> {
                p1 as NavArgumentBuilder
                p1.type = CartItemModelNavType
            }
            // With CreateAction as the default, the argument can be omitted. nullable is left
            // unset here.
            7 -> {
                p1 as NavArgumentBuilder
                p1.type = CustomListModelNavType
                p1.defaultValue = CreateAction
            }
            // This is like ordinal 0, but nullable with a null default, so the int may be absent.
            8 -> {
                p1 as NavArgumentBuilder
                p1.type = TypedArgType.int
                p1.nullable = true
                p1.defaultValue = null
            }
            9 -> {
                p1 as NavArgumentBuilder
                p1.type = OnboardingNavArgsNavType
                p1.nullable = true
                p1.defaultValue = null
            }
            // Ordinals 10 and 12 both set CheckoutModelNavType without a default.
            10 -> {
                p1 as NavArgumentBuilder
                p1.type = CheckoutModelNavType
            }
            11 -> {
                p1 as NavArgumentBuilder
                p1.type = TypedArgType.int
            }
            12 -> {
                p1 as NavArgumentBuilder
                p1.type = CheckoutModelNavType
            }
            13 -> {
                p1 as NavArgumentBuilder
                p1.type = TypedArgType.int
            }
            // This pattern has no placeholders, so the deep link passes no arguments.
            14 -> {
                p1 as NavDeepLinkDslBuilder
                p1.uriPattern = "examplescheme://custom_lists_screen_from_home"
            }
            15 -> {
                p1 as NavArgumentBuilder
                p1.type = PromoListModelNavType
            }
            16 -> {
                p1 as NavArgumentBuilder
                p1.type = CartItemModelNavType
            }
            17 -> {
                p1 as NavDeepLinkDslBuilder
                p1.uriPattern = "examplescheme://development_configuration_screen"
            }
            18 -> {
                p1 as NavArgumentBuilder
                p1.type = StringNavType
            }
            19 -> {
                p1 as NavArgumentBuilder
                p1.type = BffProductModelNavType
                p1.nullable = true
                p1.defaultValue = null
            }
            20 -> {
                p1 as NavArgumentBuilder
                p1.type = TypedArgType.string
            }
            21 -> {
                p1 as NavArgumentBuilder
                p1.type = TypedArgType.string
            }
            // Ordinals 22 and 23 default to false, so an absent flag reads as false instead of
            // failing.
            22 -> {
                p1 as NavArgumentBuilder
                p1.type = TypedArgType.boolean
                p1.defaultValue = false
            }
            23 -> {
                p1 as NavArgumentBuilder
                p1.type = TypedArgType.boolean
                p1.defaultValue = false
            }
            // The two query placeholders bind by name to arguments called scrollToReviews and
            // fromSecretPromoReminder.
            24 -> {
                p1 as NavDeepLinkDslBuilder
                p1.uriPattern = "examplescheme://home_screen?scrollToReviews={scrollToReviews}&fromSecretPromoReminder={fromSecretPromoReminder}"
            }
            25 -> {
                p1 as NavArgumentBuilder
                p1.type = CurrencyConversionNavType
            }
            26 -> {
                p1 as NavArgumentBuilder
                p1.type = StringArrayListNavType
            }
            27 -> {
                p1 as NavArgumentBuilder
                p1.type = TypedArgType.int
            }
            28 -> {
                p1 as NavArgumentBuilder
                p1.type = ProductModelNavType
            }
            else -> {
                // Every ordinal from 29 up, and any negative ordinal, lands here and configures a
                // ManualSelectionModeNavType argument. An out-of-range ordinal therefore never
                // throws by itself.
                p1 as NavArgumentBuilder
                p1.type = ManualSelectionModeNavType
            }
        }}

}

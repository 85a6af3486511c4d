/*
 * Describes the navigation destination that opens a bottom sheet with a partner's legal
 * information. The route carries the LegalInformation as a required path segment and the partner
 * name as an optional query parameter. createLegalInfoRoute, which invoke also reaches, serializes
 * and encodes both values into a route string. The two argsFrom overloads read them back from a
 * SavedStateHandle or a Bundle and fail when the legal information is absent. Content takes the
 * parsed nav args and passes them, with the AppNavigator, to the bottom sheet composable.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import arguments.ArgumentSetup
import com.evvolio.android.data.model.LegalInformation
import app.account.CommonUtils
import app.navigation2.AppNavigator
import app.navargs2.ModelRegistry
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.scope.DestinationScope
import screens.CartPartnerLegalInfoBottomSheet

object CartPartnerLegalInfoDestination : BaseRoute(), TypedDestinationSpec<CartPartnerLegalInfoNavArgs> {
    /**
     * The placeholder names here must match the keys used in arguments and in both argsFrom
     * methods, or the values will not be found.
     */
    override val route: String get() = "cart_partner_legal_info_bottom_sheet/{legalInformation}?partnerName={partnerName}"

    override val baseRoute: String get() = "cart_partner_legal_info_bottom_sheet"

    override val style: DestinationStyle get() = a9.b_2.a

    override val arguments: List<NamedNavArgument> get() =
        listOf(navArgument("partnerName", ArgumentSetup(24)), navArgument("legalInformation", ArgumentSetup(25)))

    override val deepLinks: List<NavDeepLink> get() = emptyList()

    @Composable
    override fun DestinationScope<CartPartnerLegalInfoNavArgs>.Content() {
        val dependencies = F0()
        val navArgs = (a_4 as Lazy<*>).value as CartPartnerLegalInfoNavArgs
        // Destructuring follows the constructor order used in argsFrom, with the partner name
        // first and the legal information second.
        val (partnerName, legalInformation) = navArgs
        CartPartnerLegalInfoBottomSheet(dependencies.b(AppNavigator::class), partnerName, legalInformation)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): CartPartnerLegalInfoNavArgs {
        val param = savedStateHandle.get<String>("partnerName")
        val legalInfo = savedStateHandle.get<LegalInformation>("legalInformation")
            ?: throw RuntimeException("'legalInformation' argument is mandatory, but was not present!")
        return CartPartnerLegalInfoNavArgs(param, legalInfo)
    }

    override fun invoke(navArgs: CartPartnerLegalInfoNavArgs): Direction =
        createLegalInfoRoute(navArgs.partnerName, navArgs.legalInformation)

    /**
     * With a null bundle the partner name becomes null and the legal information check throws, so
     * this overload effectively needs a bundle.
     */
    override fun argsFrom(bundle: Bundle?): CartPartnerLegalInfoNavArgs {
        val param = bundle?.let { NavType.StringType.get(it, "partnerName") }
        val registry = ModelRegistry.legalInformationNavType
        val legalInfo = bundle?.let { registry.get(it, "legalInformation") } as LegalInformation?
            ?: throw RuntimeException("'legalInformation' argument is mandatory, but was not present!")
        return CartPartnerLegalInfoNavArgs(param, legalInfo)
    }

    fun createLegalInfoRoute(partnerName: String?, legalInformation: LegalInformation): Direction {
        val registry = ModelRegistry.legalInformationNavType
        // The legal information is turned into a string by the registry's serializer and then
        // route-encoded so it can sit in a path segment.
        val encodedInfo = encodeForRoute(registry.serializer.H(legalInformation))
        // The placeholder text itself, null and empty values are wrapped in markers so they survive routing.
        val encodedName = if (partnerName == "{partnerName}") {
            "%02def%03" + encodeForRoute(partnerName)
        } else if (partnerName == null) {
            "%02null%03"
        } else if (partnerName.isEmpty()) {
            "%02%03"
        } else {
            // An ordinary name, such as Acme, is only route-encoded and then appended after the
            // query key.
            encodeForRoute(partnerName)
        }
        return CommonUtils.buildKey("cart_partner_legal_info_bottom_sheet/", encodedInfo, "?partnerName=", encodedName)
    }

    override fun toString(): String = "CartPartnerLegalInfoBottomSheetDestination"
}

/*
 * Defines the root navigation graph: it takes no arguments, starts at the sign-in screen and
 * directly registers a long list of screens and bottom sheets, plus seven nested section graphs.
 * Because the object is itself a NavRoute, both invoke overloads return it, and its route "main"
 * also serves as its base route. The start direction is computed once at setup from the start
 * route with Unit arguments, and the standard animation set is supplied as default transitions.
 * Argument reads have nothing to parse: two return at once and the rest defer to inherited
 * implementations.
 */
package com.evvolio.android.ui.navgraphs

import android.os.Bundle
import androidx.annotation.Keep
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import animations.DefaultAnimations
import app.navigation.destinations.AccountScreenDestination
import app.navigation.destinations.AddProductScreenDestination
import app.navigation.destinations.AddedToCartBottomSheetDestination
import app.navigation.destinations.AddressFormScreenDestination
import app.navigation.destinations.AddressesScreenDestination
import destinations.BottomSheetDestinations
import app.navigation.destinations.TalleLiaBottomSheetDestination
import app.navigation.destinations.CartPartnerLegalInfoDestination
import app.navigation.destinations.CartProductOptionsBottomSheetDestination
import app.navigation.destinations.CartProductQuantityBottomSheetDestination
import app.navigation.destinations.CheckoutDeliveryMethodScreenDestination
import app.navigation.destinations.CheckoutMainScreenDestination
import app.navigation.destinations.CheckoutPaymentCardsBottomSheetDestination
import app.navigation.destinations.CheckoutSummaryBottomSheetDestination
import destinations.CommonDestinations
import destinations.ContentDestinations
import app.navigation.destinations.CustomListFormScreenDestination
import app.navigation.destinations.DeliveryShipmentDestination
import app.navigation.destinations.DevelopmentEnvironmentDestination
import app.navigation.destinations.EmailSignInScreenDestination
import destinations.ExtraDestinations
import app.navigation.destinations.FilterBottomSheetDestination
import destinations.FlowDestinations
import destinations.HistoryDestinations
import app.navigation.destinations.ImageGalleryScreenDestination
import app.navigation.destinations.IngredientDetailBottomSheetDestination
import app.navigation.destinations.IngredientDetailsScreenDestination
import app.navigation.destinations.IngredientEffectsScreenDestination
import app.navigation.destinations.IngredientRiskListScreenDestination
import app.navigation.destinations.IngredientsScreenDestination
import app.navigation.destinations.IngredientsScreenV1Destination
import destinations.LaunchDestinations
import app.navigation.destinations.MatchingOverviewScreenDestination
import app.navigation.destinations.MiscScreenDestination
import app.navigation.destinations.OrderDeliveryDetailsBottomSheetDestination
import app.navigation.destinations.OrderDetailActionsBottomSheetDestination
import app.navigation.destinations.PartialProductScreenDestination
import app.navigation.destinations.PaymentCardFormScreenDestination
import app.navigation.destinations.PaymentCardOptionsBottomSheetDestination
import destinations.PersonalizationDestinations
import app.navigation.destinations.PhoneCodeSelectorBottomSheetDestination
import app.navigation.destinations.PickupPointsDestination
import destinations.PreferenceDestinations
import destinations.ProfileDestinations
import app.navigation.destinations.QuestionnaireDescriptionDestination
import app.navigation.destinations.ResetPasswordScreenDestination
import app.navigation.destinations.ReturnOtherOptionsBottomSheetDestination
import app.navigation.destinations.ReturnQuantityBottomSheetDestination
import app.navigation.destinations.ReturnReasonFormScreenDestination
import app.navigation.destinations.ValtaFenScreenDestination
import app.navigation.destinations.ReviewDetailsScreenDestination
import app.navigation.destinations.ReviewFormScreenDestination
import destinations.RoutineDestinations
import app.navigation.destinations.ScanLimitExplanationBottomSheetDestination
import app.navigation.destinations.SearchPickupPointBottomSheetDestination
import app.navigation.destinations.DrabeNixBottomSheetDestination
import app.navigation.destinations.SendReportBottomSheetDestination
import destinations.SheetDestinations
import destinations.ShopDestinations
import app.navigation.destinations.ShoppingProductDescriptionScreenDestination
import app.navigation.destinations.SimpleScreenDestination
import app.navigation.destinations.SkinOverviewDetailBottomSheetDestination
import app.navigation.destinations.FenmeLiaQuestionnaireScreenDestination
import app.navigation.destinations.TermsAndConditionsScreenDestination
import app.navigation.destinations.UnknownSuitabilityInfoBottomSheetDestination
import app.navigation.destinations.WebScreenDestination
import navspec.BaseDestination
import navspec.DefaultArgsNavGraph
import navspec.DestinationSpec
import navspec.NavRoute
import navspec.NestedNavGraph
import navspec.RouteSpec
import com.ramcosta.composedestinations.spec.Direction

/**
 * Also implements NavRoute, which is what lets invoke return this object as a route.
 */
@Keep
public object MainNavGraph : BaseDestination(), DefaultArgsNavGraph, NavRoute {

    /**
     * Derived from route on every access, so baseRoute and route are both "main".
     */
    override val baseRoute: String
        get() = route

    /**
     * Fixed string naming the root graph; the section graphs below use their own strings such as
     * "home" and "cart".
     */
    override val route: String = "main"

    /**
     * Must be set before defaultStartDirection further down, whose initializer calls
     * startRoute.invoke while the object is set up; placed below it, startRoute would still be
     * null there.
     */
    override val startRoute: RouteSpec<Unit> = MiscScreenDestination.signIn

    /**
     * No arguments and no deep links are declared on the root graph itself.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf()

    override val deepLinks: List<NavDeepLink>
        get() = listOf()

    /**
     * Rebuilt as a new list on every read. Entries mix screen and bottom sheet destinations with
     * members of grouping objects such as CommonDestinations, SheetDestinations and
     * ShopDestinations; the start route MiscScreenDestination.signIn is one of them.
     */
    override val destinations: List<DestinationSpec<*>>
        get() = listOf(
            CommonDestinations.CREATE_ACCOUNT,
            ResetPasswordScreenDestination,
            EmailSignInScreenDestination,
            MiscScreenDestination.signIn,
            TermsAndConditionsScreenDestination,
            AddProductScreenDestination,
            PartialProductScreenDestination,
            AddressesScreenDestination,
            AddressFormScreenDestination,
            PhoneCodeSelectorBottomSheetDestination,
            SheetDestinations.ANALYSIS_EXPLANATION_SHEET,
            CommonDestinations.THEME_SHEET,
            MiscScreenDestination.cartMoreOptions,
            CartPartnerLegalInfoDestination,
            CartProductOptionsBottomSheetDestination,
            CartProductQuantityBottomSheetDestination,
            CheckoutPaymentCardsBottomSheetDestination,
            CheckoutDeliveryMethodScreenDestination,
            PickupPointsDestination,
            SearchPickupPointBottomSheetDestination,
            DeliveryShipmentDestination,
            CheckoutMainScreenDestination,
            CheckoutSummaryBottomSheetDestination,
            ShopDestinations.countrySelectionScreen,
            LaunchDestinations.criticalUpdate,
            ContentDestinations.emojiPicker,
            CustomListFormScreenDestination,
            DrabeNixBottomSheetDestination,
            ExtraDestinations.development,
            DevelopmentEnvironmentDestination,
            AccountScreenDestination.remoteConfigOverrides,
            ContentDestinations.categoryDetails,
            ProfileDestinations.excludeIngredients,
            PreferenceDestinations.norbeVo,
            ImageGalleryScreenDestination,
            HistoryDestinations.deleteHistoryBottomSheet,
            ShopDestinations.marketplaceUnavailableBottomSheet,
            IngredientsScreenDestination,
            MiscScreenDestination.howScoringWorks,
            IngredientDetailsScreenDestination,
            UnknownSuitabilityInfoBottomSheetDestination,
            IngredientRiskListScreenDestination,
            IngredientDetailBottomSheetDestination,
            IngredientsScreenV1Destination,
            BottomSheetDestinations.languageSheet,
            SheetDestinations.LEGAL_DOCUMENTS_SHEET,
            ContentDestinations.libraries,
            LaunchDestinations.onboarding,
            OrderDetailActionsBottomSheetDestination,
            OrderDeliveryDetailsBottomSheetDestination,
            ValtaFenScreenDestination,
            ReturnOtherOptionsBottomSheetDestination,
            ReturnQuantityBottomSheetDestination,
            FlowDestinations.returnRequest,
            ReturnReasonFormScreenDestination,
            PaymentCardFormScreenDestination,
            PaymentCardOptionsBottomSheetDestination,
            BottomSheetDestinations.deleteAccountSheet,
            CommonDestinations.LOG_OUT,
            ReviewFormScreenDestination,
            ProfileDestinations.reviewFinishedBottomSheet,
            ReviewDetailsScreenDestination,
            SheetDestinations.DELETE_REVIEW_SHEET,
            SimpleScreenDestination.addToCartSheet,
            RoutineDestinations.fenmeLiaBottomSheet,
            FenmeLiaQuestionnaireScreenDestination,
            PreferenceDestinations.questionnaireFinished,
            ShopDestinations.enterBarcodeBottomSheet,
            ScanLimitExplanationBottomSheetDestination,
            FilterBottomSheetDestination,
            SendReportBottomSheetDestination,
            AddedToCartBottomSheetDestination,
            TalleLiaBottomSheetDestination,
            ShoppingProductDescriptionScreenDestination,
            IngredientEffectsScreenDestination,
            MatchingOverviewScreenDestination,
            FlowDestinations.educational,
            PersonalizationDestinations.skinProfileHypeUp,
            HistoryDestinations.profileScreenKinds,
            PersonalizationDestinations.personalizationBottomSheet,
            ContentDestinations.skinOverview,
            BottomSheetDestinations.renveVexSheet,
            SheetDestinations.SKIN_OVERVIEW_SHEET,
            SkinOverviewDetailBottomSheetDestination,
            FlowDestinations.skinFinished,
            ProfileDestinations.skinProfileQuestionnaire,
            QuestionnaireDescriptionDestination,
            ExtraDestinations.cancellation,
            WebScreenDestination,
        )

    /**
     * Seven section graphs sit under the root, each with its own start route and destinations;
     * HomeNavGraph and CartNavGraph take typed arguments, while HistoryNavGraph and MarketNavGraph
     * take none.
     */
    override val nestedNavGraphs: List<NestedNavGraph<*>>
        get() = listOf(
            HomeNavGraph,
            HistoryNavGraph,
            MarketNavGraph,
            ScanNavGraph,
            SearchNavGraph,
            CartNavGraph,
            ProfileNavGraph,
        )

    /**
     * Unit carries nothing, so both overloads return the object itself as the route.
     */
    override operator fun invoke(navArgs: Unit): NavRoute = this

    /**
     * Same result as invoke(Unit); callers may use either.
     */
    override operator fun invoke(): NavRoute = this

    /**
     * This and the next two overloads defer to inherited implementations without adding checks.
     */
    override fun requireGraphArgs(savedStateHandle: SavedStateHandle) {
        return super.requireGraphArgs(savedStateHandle)
    }

    override fun requireGraphArgs(navBackStackEntry: NavBackStackEntry) {
        return super.requireGraphArgs(navBackStackEntry)
    }

    /**
     * Bundle overload, also deferred; no null check happens in this object.
     */
    override fun requireGraphArgs(bundle: Bundle?) {
        return super.requireGraphArgs(bundle)
    }

    /**
     * Empty bodies: the result is Unit for any bundle, null included, and for any saved state.
     */
    override fun argsFrom(bundle: Bundle?) {
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle) {
    }

    /**
     * Never null, so the let branch in defaultStartDirection always runs and the start direction
     * is startRoute.invoke(Unit), computed once when the object is first initialized.
     */
    override val defaultStartArgs: Unit
        get() = Unit

    // Falls back to the bare start route when there are no default start arguments
    override val defaultStartDirection: NavRoute =
        defaultStartArgs?.let { startRoute.invoke(it) } ?: Direction(startRoute.baseRoute)

    /**
     * The only graph among these files with non-null default transitions; the four section graphs
     * shown here declare null.
     */
    override val defaultTransitions = DefaultAnimations.standard

    /**
     * Same deferral as the requireGraphArgs overloads, written as an expression body.
     */
    override fun argsFrom(navBackStackEntry: NavBackStackEntry): Unit =
        super.argsFrom(navBackStackEntry)

    /**
     * Fixed name in place of the default class name and hash.
     */
    override fun toString(): String = "MainNavGraph"
}

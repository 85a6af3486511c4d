/*
 * Provides one Function2 that can stand in for many different composable calls. It stores an index
 * and three untyped arguments. When invoked with a composer and an int, it picks a branch by the
 * index, casts the arguments to that branch's parameter types and calls the composable. The index
 * and the kinds of the stored values must agree, because a mismatch surfaces only at invoke time
 * as a ClassCastException. Every branch passes r_2.e0 of a fixed constant as its last argument.
 */
package app.ui.components

import A1.Y_2
import D0.X4_2
import G0.m
import G0.r_2
import O0.b_2
import S0.p_2
import S0.s_2
import app.analytics.EventLogger
import app.data.AddressRepository
import app.data.LifecycleHost
import address.AddressType
import app.navigation2.AppNavigator
import app.ui.address.AddressFormNavigation
import app.ui.address.LocationMap
import app.ui.address.ManageAddressesScreen
import app.ui.cards.AddressTypeButton
import app.ui.cards.CategoryCard
import app.ui.cards.CompletionButton
import app.ui.cards.SearchProductCard
import app.ui.cart.CartProductOptionsNavArgs
import app.search.ui.CategoryItem
import app.ui.categoryimage.CategoryImage
import app.ui.common.DataStateScreen
import app.ui.common.LabeledValue
import app.ui.customlist.CustomListItem
import app.drabenix.SelectableCustomList
import app.orderdelivery.OrderDeliveryDetailsViewModel
import app.ui.details.CaptionedContent
import app.ui.details.DetailsContainer
import app.listing.BodyMatch
import app.ui.devconfig.DevConfigScreen
import app.galvanix.GalvaNixViewModel
import app.norbevo.NorbeVoViewModel
import app.flow4.IngredientsViewModel
import app.ui.pager.IntProvider
import app.ui.product.ProductDetailsViewModel
import app.ui.profile.ProfileSection
import app.ui.profile.viewmodel.ProfileViewModel
import app.ui.prompt.ActionPrompt
import app.ui.review.ReviewFormScreen
import app.review.ReviewFormViewModel
import app.ui.score.PagerWithIndicator
import app.ui.score.ScoreScreen
import app.ui.score.state.ScoreState
import app.ui.search.searchResultItem
import app.ui.section.DetailContent
import app.ui.section.SectionContent
import app.home4.Section
import app.ui.shopping.ShoppingProductScreen
import app.ui.shopping.ShoppingProductSheet
import app.ui.shopping.sheet.SheetUiState
import shoppingproduct.viewmodel.ShoppingProductViewModel
import app.nav.SwitchContent
import app.ui.widgets.CustomListCard
import app.ui.widgets.NorbeVoRoute
import app.ui.widgets.LocationMarker
import app.ui.widgets.SwitchContentSection
import com.evvolio.android.data.model.Category
import com.evvolio.android.data.model.CategoryImageItem
import com.evvolio.android.data.model.CompletionState
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.Location
import com.evvolio.android.data.model.SearchItem
import com.evvolio.android.data.model.SearchProductItem
import com.evvolio.android.ui.customlist.network.model.CustomList
import kotlin.jvm.internal.l

/**
 * Calls the composable selected by [idx] with the stored arguments, the composer
 * and updated changed flags.
 */
class DispatchingFunction2(
    ignored: Int,
    val idx: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Function2<m, Int, Unit> {

    /**
     * This constructor takes the values in the order first, third, second and forwards each under
     * its own name. A caller passing (a, b, c, ...) therefore gets second = c and third = b. The
     * ignoredFlag argument is not stored.
     */
    constructor(
        first: Any?,
        third: Any?,
        second: Any?,
        ignoredFlag: Boolean,
        ignored: Int,
        idx: Int,
    ) : this(ignored, idx, first, second, third)

    /**
     * Any idx outside 0 to 28, negative values included, falls to the last branch and calls
     * ReviewFormScreen.
     */
    override fun invoke(composer: m, changed: Int) {
        when (idx) {
            // Casts to function types check only the function interface because parameter types
            // are erased. A lambda with the right arity but the wrong parameter types passes the
            // cast and fails later, when it is called.
            0 -> CustomListCard(first as CustomList, second as () -> Unit, third as s_2, composer, r_2.e0(1))
            1 -> ManageAddressesScreen(first as AppNavigator, second as X4_2, third as OrderDeliveryDetailsViewModel, composer, r_2.e0(1))
            2 -> LocationMap(first as Location, second as (Location) -> Unit, third as s_2, composer, r_2.e0(1))
            3 -> l.o(first as AppNavigator, second as EventLogger, third as CartProductOptionsNavArgs, composer, r_2.e0(1))
            4 -> LabeledValue(first as String, second as String, third as p_2, composer, r_2.e0(1))
            5 -> CategoryCard(first as Category, second as () -> Unit, third as p_2, composer, r_2.e0(1))
            6 -> searchResultItem(first as SearchItem, second as () -> Unit, third as p_2, composer, r_2.e0(1))
            7 -> CustomListItem(first as SelectableCustomList, second as () -> Unit, third as p_2, composer, r_2.e0(1))
            // Screen-level branches like this one take a navigator first, a repository or logger
            // second and a view model third. Branch 28 instead takes the ScoreState first and the
            // navigator second.
            8 -> ProfileSection(first as AppNavigator, second as AddressRepository, third as ProfileViewModel, composer, r_2.e0(1))
            // Casting to Function2<Any?, Any?, Unit> accepts any two-argument function, so the
            // real parameter types of second go unchecked here.
            9 -> SwitchContentSection(first as SwitchContent, second as Function2<Any?, Any?, Unit>, third as s_2, composer, r_2.e0(1))
            10 -> DevConfigScreen(first as AppNavigator, second as AddressRepository, third as GalvaNixViewModel, composer, r_2.e0(1))
            11 -> CategoryItem(first as Category, second as () -> Unit, third as s_2, composer, r_2.e0(1))
            12 -> NorbeVoRoute(first as AppNavigator, second as EventLogger, third as NorbeVoViewModel, composer, r_2.e0(1))
            13 -> AddressFormNavigation(first as AppNavigator, second as LifecycleHost, third as ProductDetailsViewModel, composer, r_2.e0(1))
            // Most branches pass r_2.e0(1), but this one passes 385; branches 22 and 23 likewise
            // use their own constants, 7 and 49.
            14 -> LocationMarker(first as Location, second as () -> Unit, third as s_2, composer, r_2.e0(385))
            15 -> AddressTypeButton(first as AddressType, second as () -> Unit, third as s_2, composer, r_2.e0(1))
            16 -> CompletionButton(first as CompletionState, second as () -> Unit, third as s_2, composer, r_2.e0(1))
            17 -> ShoppingProductScreen(first as AppNavigator, second as AddressRepository, third as ShoppingProductViewModel, composer, r_2.e0(1))
            // The stored values are passed out of order here: third goes in the second slot as a
            // Function1, and second goes in the third slot as a () -> Unit.
            18 -> ShoppingProductSheet(first as SheetUiState, third as Function1<Any?, Unit>, second as () -> Unit, composer, r_2.e0(1))
            19 -> SearchProductCard(first as SearchProductItem, second as () -> Unit, third as p_2, composer, r_2.e0(1))
            20 -> DataStateScreen(first as DataState, second as () -> Unit, third as Function1<Any?, Unit>, composer, r_2.e0(1))
            // Here the p_2 cast applies to second and Y_2 to third, unlike the usual pattern where
            // a p_2 or s_2 comes last.
            21 -> DetailsContainer(first as BodyMatch, second as p_2, third as Y_2, composer, r_2.e0(1))
            22 -> CaptionedContent(first as b_2, second as String, third as s_2, composer, r_2.e0(7))
            // This branch also swaps the values, passing third as the s_2 argument before second,
            // which is cast to IntProvider. The List cast does not check element types.
            23 -> PagerWithIndicator(first as List<Any?>, third as s_2, second as IntProvider, composer, r_2.e0(49))
            24 -> DetailContent(first as Section, second as Function2<Any?, Any?, Unit>, third as s_2, composer, r_2.e0(1))
            25 -> SectionContent(first as Section, second as Function1<Any?, Unit>, third as s_2, composer, r_2.e0(1))
            26 -> ActionPrompt(first as Function1<Any?, Unit>, second as () -> Unit, third as s_2, composer, r_2.e0(1))
            27 -> CategoryImage(first as CategoryImageItem, second as () -> Unit, third as p_2, composer, r_2.e0(1))
            28 -> ScoreScreen(first as ScoreState, second as AppNavigator, third as IngredientsViewModel, composer, r_2.e0(1))
            else -> ReviewFormScreen(first as AppNavigator, second as AddressRepository, third as ReviewFormViewModel, composer, r_2.e0(1))
        }
    }
}

/*
 * Adapts two stored values into a call of one composable, chosen by an integer kind, so a single
 * instance can stand wherever a (Composer, Int) -> Unit function is expected. invoke casts first
 * and second to the types the chosen target needs, then forwards the given composer together with
 * flags from updateChangedFlags. Kinds 0 to 9 call standalone composables with a value plus a
 * Modifier, repository, view model, navigator or callback. Kinds 10 to 28, and any other number,
 * call Content on a navigation destination with a DestinationScope. Nothing is checked at
 * construction, so a kind paired with wrongly typed values only fails when invoke runs.
 */
package app.checkout2

import addproduct.AddProductViewModel
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.address.AddressRepository
import app.checkout.model.PartnerHeader
import app.checkout3.CheckoutSuccessData
import app.checkout4.CheckoutSummaryViewModel
import app.common.ImagePickerRoute
import app.common.WeightedRow
import app.errors.SkeletonErrorApp
import app.filter.FilterViewModel
import app.layout.IntProvider
import app.navigation.destinations.AddProductScreenDestination
import app.navigation.destinations.AddedToCartBottomSheetDestination
import app.navigation.destinations.AddressFormScreenDestination
import app.navigation.destinations.AddressesScreenDestination
import app.navigation.destinations.AddressesScreenFromProfileDestination
import app.navigation.destinations.ElriTixFromMarketDestination
import app.navigation.destinations.ElriTixScreenFromCartDestination
import app.navigation.destinations.ElriTixScreenFromHistoryDestination
import app.navigation.destinations.ElriTixScreenFromHomeDestination
import app.navigation.destinations.ElriTixScreenFromProfileDestination
import app.navigation.destinations.ElriTixScreenFromScanDestination
import app.navigation.destinations.ElriTixScreenFromSearchDestination
import app.navigation.destinations.ArticleDetailScreenDestination
import app.navigation.destinations.BottomSheetDestination
import app.navigation.destinations.TalleLiaBottomSheetDestination
import app.navigation.destinations.MiscScreenDestination
import app.navigation.destinations.SimpleDestination
import app.navigation.destinations.SimpleScreenDestination
import app.navigation2.AppNavigator
import app.orderdetail.DeliveryStatusTimeline
import app.orderdetail.OrderStatus2
import app.screens.dataStateRoute
import app.screens.ingredientSummaryRow
import app.screens.inputField
import app.screens.withdrawalScreen
import app.ui.compose.showResetScreen
import app.util3.OrderSummaryContent
import com.ramcosta.composedestinations.scope.DestinationScope

/**
 * first and second are held untyped and take their meaning only from kind; the same two slots
 * carry a message and a modifier for kind 0 but a destination and its scope for kind 10 and above.
 */
class ComposeBlockInvoker(
    private val first: Any?,
    private val second: Any?,
    changed: Int,
    private val kind: Int
) : Function2<Composer, Int, Unit> {

    /**
     * The suppression covers the cast to () -> Unit in kind 2, which can only check that the value
     * is a function of no arguments, not its result type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, arg: Int) {
        // Every branch returns Unit. An unlisted kind does not fail here but falls through to the
        // MiscScreenDestination call, which then needs first to be that destination.
        when (kind) {
            0 -> run {
                // Kind 0 is the only call whose parameter order differs: flags and composer come
                // before the modifier and the message, so keep this order if the signature
                // changes.
                val flags = updateChangedFlags(1)
                val message = first as String
                val modifier = second as Modifier
                SkeletonErrorApp(flags, composer, modifier, message)
            }
            1 -> run {
                // Kinds 1 and 5 pass 49 to updateChangedFlags while every other kind passes 1; the
                // value belongs to its callee, so copy the matching one when adding a kind.
                val flags = updateChangedFlags(49)
                val status = first as OrderStatus2
                val modifier = second as Modifier
                DeliveryStatusTimeline(status, modifier, composer, flags)
            }
            2 -> run {
                val flags = updateChangedFlags(1)
                val successData = first as CheckoutSuccessData
                // Only the reference is forwarded to OrderSummaryContent; this branch never calls
                // it.
                val onAddMoreClick = second as () -> Unit
                OrderSummaryContent(successData, onAddMoreClick, composer, flags)
            }
            3 -> run {
                val flags = updateChangedFlags(1)
                val repo = first as AddressRepository
                val vm = second as AddProductViewModel
                ImagePickerRoute(repo, vm, composer, flags)
            }
            4 -> run {
                val flags = updateChangedFlags(1)
                val s1 = first as String
                val navigator = second as AppNavigator
                withdrawalScreen(s1, navigator, composer, flags)
            }
            5 -> run {
                val flags = updateChangedFlags(49)
                val label = first as IntProvider
                val modifier = second as Modifier
                WeightedRow(label, modifier, composer, flags)
            }
            6 -> run {
                val flags = updateChangedFlags(1)
                val navigator = first as AppNavigator
                val vm = second as CheckoutSummaryViewModel
                dataStateRoute(navigator, vm, composer, flags)
            }
            7 -> run {
                val flags = updateChangedFlags(1)
                // Any list passes this cast whatever its elements are, so inputField receives the
                // elements untyped.
                val items = first as List<*>
                val modifier = second as Modifier
                inputField(items, modifier, composer, flags)
            }
            8 -> run {
                val flags = updateChangedFlags(1)
                val header = first as PartnerHeader
                // The cast is to Modifier.Companion, the bare Modifier object itself, so only the
                // unchained Modifier passes; a chained modifier, for example one with padding
                // added, makes this branch throw.
                val modifier = second as Modifier.Companion
                ingredientSummaryRow(header, modifier, composer, flags)
            }
            9 -> run {
                val flags = updateChangedFlags(1)
                val repo = first as AddressRepository
                val vm = second as FilterViewModel
                showResetScreen(repo, vm, composer, flags)
            }
            // From here on, each branch calls Content on the destination in first with the scope
            // in second; the destination type named in the cast decides which screen is composed.
            10 -> (first as SimpleScreenDestination).Content(second as DestinationScope<*>, composer, updateChangedFlags(1))
            11 -> (first as AddProductScreenDestination).Content(second as DestinationScope<*>, composer, updateChangedFlags(1))
            12 -> (first as SimpleScreenDestination).Content(second as DestinationScope<*>, composer, updateChangedFlags(1))
            13 -> (first as MiscScreenDestination).Content(second as DestinationScope<*>, composer, updateChangedFlags(1))
            14 -> (first as SimpleDestination).Content(second as DestinationScope<*>, composer, updateChangedFlags(1))
            15 -> (first as AddedToCartBottomSheetDestination).Content(second as DestinationScope<*>, composer, updateChangedFlags(1))
            16 -> (first as AddressFormScreenDestination).Content(second as DestinationScope<*>, composer, updateChangedFlags(1))
            17 -> (first as AddressesScreenDestination).Content(second as DestinationScope<*>, composer, updateChangedFlags(1))
            18 -> (first as AddressesScreenFromProfileDestination).Content(second as DestinationScope<*>, composer, updateChangedFlags(1))
            19 -> (first as BottomSheetDestination).Content(second as DestinationScope<*>, composer, updateChangedFlags(1))
            20 -> (first as ElriTixScreenFromCartDestination).Content(second as DestinationScope<*>, composer, updateChangedFlags(1))
            21 -> (first as ElriTixScreenFromHistoryDestination).Content(second as DestinationScope<*>, composer, updateChangedFlags(1))
            22 -> (first as ElriTixScreenFromHomeDestination).Content(second as DestinationScope<*>, composer, updateChangedFlags(1))
            23 -> (first as ElriTixFromMarketDestination).Content(second as DestinationScope<*>, composer, updateChangedFlags(1))
            24 -> (first as ElriTixScreenFromProfileDestination).Content(second as DestinationScope<*>, composer, updateChangedFlags(1))
            25 -> (first as ElriTixScreenFromScanDestination).Content(second as DestinationScope<*>, composer, updateChangedFlags(1))
            26 -> (first as ElriTixScreenFromSearchDestination).Content(second as DestinationScope<*>, composer, updateChangedFlags(1))
            27 -> (first as ArticleDetailScreenDestination).Content(second as DestinationScope<*>, composer, updateChangedFlags(1))
            // Kind 28 is the last listed kind; any kind above it, or a negative one, lands in the
            // fallback branch, which makes the same call as kind 13.
            28 -> (first as TalleLiaBottomSheetDestination).Content(second as DestinationScope<*>, composer, updateChangedFlags(1))
            else -> (first as MiscScreenDestination).Content(second as DestinationScope<*>, composer, updateChangedFlags(1))
        }
    }
}

/*
 * Builds the routine detail screen in three layers: RoutineDetailScreen wires a view model and
 * navigator into callbacks, RoutineDetailContent wraps the screen body in a surface, and
 * ProductStepContent renders loaded data as a lazy list. State flows down from the view model's
 * state flow, and user actions flow back up either to the view model or straight to the navigator.
 * One-off navigation events arrive separately through the view model's event flow.
 */
package routine.detail

import app.address.AddressListContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import com.evvolio.android.data.model.DataState
import app.fenmelia.detail.FenmeLiaDetailData
import app.fenmelia.detail.ProductStep
import components.LazyColumnSection
import events.RoutineDetailNavEventCollector
import lifecycle.LifecycleHost
import app.navigation2.AppNavigator
import org.koin.androidx.compose.koinViewModel
import app.product2.ProductScreenContent2
import screen.ObserveCheckoutResult
import screen.ScreenSurface

@Composable
fun ProductStepContent(
    data: FenmeLiaDetailData,
    onOpenStep: (ProductStep, Int) -> Unit,
    onTryAnother: (ProductStep) -> Unit,
    onOpenProduct: (ProductStep) -> Unit,
    onSelectProduct: (ProductStep, Int) -> Unit,
    onCheckout: () -> Unit,
    onOpenSupport: () -> Unit,
    paddingValues: PaddingValues,
) {
    // Back is allowed only while no checkout is in progress, and this flag is passed on to the
    // list content.
    val canBack = !data.checkingOut
    val context = LocalContext.current
    LazyColumnSection(
        contentPadding = paddingValues,
        content = AddressListContent(
            data,
            canBack,
            onOpenStep,
            context,
            onTryAnother,
            onOpenProduct,
            onSelectProduct,
            onCheckout,
            onOpenSupport,
        ),
    )
}

@Composable
fun RoutineDetailContent(
    state: DataState<FenmeLiaDetailData>,
    onBack: () -> Unit,
    onOpenStep: (ProductStep, Int) -> Unit,
    onTryAnother: (ProductStep) -> Unit,
    onOpenProduct: (ProductStep) -> Unit,
    onSelectProduct: (ProductStep, Int) -> Unit,
    onCheckout: () -> Unit,
    onRetry: () -> Unit,
    onOpenSupport: () -> Unit,
) {
    ScreenSurface {
        ProductScreenContent2(
            state,
            onBack,
            onOpenStep,
            onTryAnother,
            onOpenProduct,
            onSelectProduct,
            onCheckout,
            onOpenSupport,
            onRetry,
        )
    }
}

@Composable
fun RoutineDetailScreen(
    navigator: AppNavigator,
    checkoutMainResultRecipient: LifecycleHost,
    viewModel: RoutineDetailViewModel = koinViewModel(),
) {
    // Collecting the state flow makes the screen recompose with each new DataState.
    val state by viewModel.state.collectAsState()

    // The effect is keyed on the event flow, so collection restarts if the view model exposes a
    // different flow and is cancelled when the screen leaves composition.
    LaunchedEffect(viewModel.eventFlow) {
        viewModel.eventFlow.collect(RoutineDetailNavEventCollector(navigator))
    }

    ObserveCheckoutResult(checkoutMainResultRecipient) { result ->
        navigator.handleCheckoutResult(result)
    }

    // Opening a step, opening a product and opening support go directly to the navigator. Choosing
    // a product, retry, checkout and trying another product go through the view model.
    RoutineDetailContent(
        state = state,
        onBack = navigator::navigateUp,
        onOpenStep = { step, index -> navigator.openStepProducts(step, index) },
        onTryAnother = viewModel::tryAnother,
        onOpenProduct = { step -> navigator.openProduct(step) },
        onSelectProduct = viewModel::selectProduct,
        onCheckout = viewModel::onCheckoutClick,
        onRetry = viewModel::retry,
        onOpenSupport = { navigator.openSupport() },
    )
}

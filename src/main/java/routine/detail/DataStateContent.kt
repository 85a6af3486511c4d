/*
 * Chooses what the routine detail body shows from a DataState: a loading indicator, a support
 * section that offers retry, or the full step list. The callbacks held at construction are passed
 * down to whichever branch needs them.
 */
package routine.detail

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evvolio.android.data.model.DataState
import app.fenmelia.detail.FenmeLiaDetailData
import app.fenmelia.detail.ProductStep
import components.SupportSection
import loading.LoadingIndicator

/**
 * State and callbacks are fixed for each instance, so a changed state needs a new instance.
 * onRetry is used only by the error branch.
 */
class DataStateContent(
    private val state: DataState<FenmeLiaDetailData>,
    private val onOpenStep: (ProductStep, Int) -> Unit,
    private val onTryAnother: (ProductStep) -> Unit,
    private val onOpenProduct: (ProductStep) -> Unit,
    private val onSelectProduct: (ProductStep, Int) -> Unit,
    private val onCheckout: () -> Unit,
    private val onOpenSupport: () -> Unit,
    private val onRetry: () -> Unit,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        when (state) {
            // The loading and error branches apply the scaffold padding as a modifier, while the
            // data branch passes it on as list content padding.
            DataState.Loading -> LoadingIndicator(Modifier.padding(paddingValues))
            DataState.Error -> SupportSection(onRetry, onOpenSupport, Modifier.padding(paddingValues))
            is DataState.Data -> ProductStepContent(
                data = state.data,
                onOpenStep = onOpenStep,
                onTryAnother = onTryAnother,
                onOpenProduct = onOpenProduct,
                onSelectProduct = onSelectProduct,
                onCheckout = onCheckout,
                onOpenSupport = onOpenSupport,
                paddingValues = paddingValues,
            )
        }
    }
}

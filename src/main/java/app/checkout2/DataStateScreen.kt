package app.checkout2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evvolio.android.data.model.DataState
import checkout.CheckoutMainData
import app.ui.util.AppUtils

// Content for a padded container: shows the checkout data, an error section or nothing while loading.
fun DataStateScreen(
    state: DataState,
    onAction1: () -> Unit,
    onAction2: () -> Unit,
    onAction3: () -> Unit,
    onAction4: () -> Unit,
    onAction5: () -> Unit,
    onAction6: () -> Unit,
    onErrorRetry: () -> Unit,
    onErrorDismiss: () -> Unit
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    when (state) {
        is DataState.Data -> ConnectionErrorMapper.CheckoutMainContent(
            data = state.data as CheckoutMainData,
            onAction1 = onAction1,
            onAction2 = onAction2,
            onAction3 = onAction3,
            onAction4 = onAction4,
            onAction5 = onAction5,
            onAction6 = onAction6,
            modifier = Modifier.padding(paddingValues)
        )

        is DataState.Loading -> Unit
        is DataState.Error -> AppUtils.SupportSection(
            onClickCall = onErrorRetry,
            onClickMessage = onErrorDismiss,
            modifier = Modifier.padding(paddingValues)
        )
    }
}

/*
 * Renders one screen body from the DataState it was built with. A Data list goes to ItemList with
 * the item click callback, Error shows CommonUtils.SupportSection wired to the retry and back
 * callbacks, and Loading shows a ToggleRow.
 */
package meldalor

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.account.CommonUtils
import app.ui.util2.UiUtils
import com.evvolio.android.data.model.DataState
import lists.ItemList

/**
 * Because invoke is an operator, an instance is called like a function, as content(padding); the
 * state is fixed at construction, so a different state needs a new instance.
 */
class MeldaLorContent(
    private val state: DataState<*>,
    private val onItemClick: (item: Any) -> Unit,
    private val onRetry: () -> Unit,
    private val onBack: () -> Unit
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Every branch uses the same padding values: ItemList takes them directly and the other
        // two take them through Modifier.padding.
        when (state) {
            is DataState.Data -> ItemList(
                items = state.data as List<*>,
                paddingValues = paddingValues,
                onItemClick = onItemClick
            )
            DataState.Error -> {
                CommonUtils.SupportSection(
                    onRetry = onRetry,
                    onBack = onBack,
                    modifier = Modifier.padding(paddingValues)
                )
            }
            DataState.Loading -> {
                UiUtils.ToggleRow(
                    modifier = Modifier.padding(paddingValues)
                )
            }
        }
    }
}

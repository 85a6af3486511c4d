/*
 * Chooses the screen body from a DataState: a padded loading row, an error support section that
 * gets the error callback, or the parameter override list built from the loaded payload. It holds
 * no state of its own and only routes its constructor callbacks into whichever branch matches.
 */
package app.galvanix

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import app.ui.util.AppUtils
import app.ui.util2.UiUtils
import com.evvolio.android.data.model.DataState
import devconfig.RemoteConfigDevelopmentOverridesData
import devconfig.RemoteConfigDevelopmentOverridesData.Param

/**
 * onAnswer and dataContent reach the list as onParamClick and onValueChange, so the names here do
 * not match their roles there.
 */
internal class DataStateContent(
    private val state: DataState<*>,
    private val loadingContent: ClickCallback,
    private val onAnswer: (Param) -> Unit,
    private val dataContent: Content,
    private val errorContent: ClickCallback,
): ComposableAction {

    /**
     * Loading and error apply the padding as a modifier, while the list receives it as
     * contentPadding.
     */
    @Composable
    override fun invoke(paddingValues: PaddingValues, composer: Composer, elementIndex: Int) {
        // The data payload is cast unchecked, so a Data state holding anything else throws
        // ClassCastException; loadingContent feeds the list's reset, not the Loading branch.
        when (state) {
            is DataState.Loading -> UiUtils.ToggleRow(
                modifier = Modifier.padding(paddingValues)
            )
            is DataState.Error -> AppUtils.SupportSection(
                null,
                content = errorContent,
                modifier = Modifier.padding(paddingValues)
            )
            is DataState.Data<*> -> ParamOverrideList(
                data = state.data as RemoteConfigDevelopmentOverridesData,
                onReset = loadingContent,
                onParamClick = onAnswer,
                onValueChange = dataContent,
                contentPadding = paddingValues
            )
        }
    }
}

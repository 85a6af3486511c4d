/*
 * Callable composable bodies for sheets and animated content. SheetContentLambda lays out a
 * centred title and a secondary-styled button whose click calls navigateUp on the navigator.
 * AnimatedStateContentLambda renders a caller-supplied content lambda inside an
 * AnimatedVisibilityScope, using the state's current value.
 */
package sheets

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.navigation2.AppNavigator
import components.AppButton
import theme.secondaryButtonColors

// Bottom sheet content: a title and a button that navigates up
internal class SheetContentLambda(
    private val titleRes: Int,
    private val titleStyle: TextStyle,
    private val navigator: AppNavigator,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The two padding calls add 20 dp on the left, right and bottom but none on top, and
        // spacedBy puts 35 dp between the title and the button.
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(bottom = 20.dp),
            verticalArrangement = Arrangement.spacedBy(35.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text = stringResource(titleRes), style = titleStyle)
            AppButton(
                text = stringResource(2131952042),
                onClick = navigator::navigateUp,
                colors = secondaryButtonColors(),
            )
        }
    }
}

// Shows the content for the current value of the state
internal class AnimatedStateContentLambda<T>(
    private val content: @Composable AnimatedVisibilityScope.(T) -> Unit,
    private val value: MutableState<T>,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Reading value.value during composition makes this recompose when the state changes,
        // passing the new value to content.
        scope.content(value.value)
    }
}

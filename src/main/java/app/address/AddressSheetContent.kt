/*
 * Provides two composables that act only through the given AppNavigator and hold no state of their
 * own. Content draws a top bar with back and home actions. The first lambda navigates up and the
 * second goes home, so their order in the call decides which action does what. Sheet draws a
 * centered column with a title and a secondary button, and the button also navigates up when
 * tapped.
 */
package app.address

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.support.ScreenHelpers
import com.evvolio.android.R
import components.AppButton
import app.navigation2.AppNavigator
import styles.secondaryButtonStyle
import app.theme4.AppTheme

internal class AddressSheetContent internal constructor(
    private val navigator: AppNavigator,
) {
    @Composable
    fun Content(paddingValues: PaddingValues) {
        ScreenHelpers.TopBarWithBack(
            { navigator.navigateUp() },
            { navigator.navigateToHome() },
            paddingValues,
        )
    }

    @Composable
    fun Sheet() {
        // The title and the button sit 24dp apart, with 20dp below them, and each adds its own
        // 20dp side padding.
        Column(
            modifier = Modifier.padding(bottom = 20.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.title_cart),
                modifier = Modifier.padding(horizontal = 20.dp),
                style = AppTheme.typography.title
            )
            AppButton(
                text = stringResource(R.string.title_sign_in),
                onClick = navigator::navigateUp,
                modifier = Modifier.padding(horizontal = 20.dp),
                style = secondaryButtonStyle()
            )
        }
    }
}

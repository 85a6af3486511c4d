/*
 * Renders a debug screen from a three-way data state: padded empty space while loading, a retry
 * section on error, and a scrollable column of tappable rows once data arrives. Each row shows a
 * label and a current value and passes taps to one of the caller's callbacks. Apart from scroll
 * position, the composable keeps no state of its own. Every row is disabled while the data reports
 * a restart in progress, so no further change can be issued before the app restarts.
 */
package app.debug

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import com.evvolio.android.data.model.DataState
import app.development.DevelopmentConfigurationData
import ui.components.AlertCardDefaults
import com.evvolio.android.ui.util.SupportSection
import com.evvolio.android.util.formatLabel
import com.evvolio.android.util.ellipsizeMiddle

@Composable
fun DebugScreenContent(
    state: DataState<DevelopmentConfigurationData>,
    onRetry: () -> Unit,
    onEnvironmentChange: (DevelopmentEnvironment) -> Unit,
    onRemoteConfigClick: () -> Unit,
    onCopyText: (String) -> Unit,
    onValidateBranchClick: () -> Unit,
    paddingValues: PaddingValues
) {
    when (state) {
        is DataState.Loading -> {
            // Loading shows only an empty spacer sized by the scaffold padding, so no progress
            // indicator appears.
            Spacer(Modifier.padding(paddingValues))
        }

        is DataState.Error -> {
            // The first argument is passed as null, and onRetry is wired so the user can reload
            // the configuration from here.
            SupportSection(null, onRetry = onRetry, modifier = Modifier.padding(paddingValues))
        }

        is DataState.Data -> {
            val data = state.data

            // verticalScroll comes before padding, so the content padding scrolls with the column
            // instead of staying fixed; the extra 16dp bottom padding keeps the last row off the
            // edge.
            Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(paddingValues).padding(bottom = 16.dp)) {
                val infoCardColors = AlertCardDefaults.defaultColors()
                // The banner reminds the user that changes take effect after a restart, and it
                // uses the default alert colors.
                IconTitle(
                    text = "Restarting the app is required to apply the changes.",
                    colors = infoCardColors,
                    modifier = Modifier.padding(horizontal = 20.dp),
                    iconRes = R.drawable.ic_info
                )
                Spacer(modifier = Modifier.height(20.dp))
                // Both environment rows call the same callback with a different enum value; the
                // value shown is the current environment formatted for display.
                ClickableLabel(
                    label = "Mobile environment",
                    onClick = { onEnvironmentChange.invoke(DevelopmentEnvironment.MOBILE) },
                    value = data.environments.mobile.formatLabel(),
                    enabled = !data.restarting
                )
                ClickableLabel(
                    label = "Web environment",
                    onClick = { onEnvironmentChange.invoke(DevelopmentEnvironment.WEB) },
                    value = data.environments.web.formatLabel(),
                    enabled = !data.restarting
                )
                // The value text only reports the overrides flag; changing it is left entirely to
                // onRemoteConfigClick.
                ClickableLabel(
                    label = "Remote Config overrides",
                    onClick = onRemoteConfigClick,
                    value = if (data.remoteConfigDevelopmentOverridesEnabled) {
                        "Enabled - some flags may be overridden"
                    } else {
                        "Disabled - all flags come from Firebase"
                    },
                    enabled = !data.restarting
                )
                // The non-null assertion in onClick depends on enabled being false whenever
                // accessToken is null, which makes the row unclickable without a token; the value
                // then reads "Not logged in".
                ClickableLabel(
                    label = "Copy access token",
                    onClick = { onCopyText.invoke(data.accessToken!!) },
                    value = data.accessToken?.ellipsizeMiddle() ?: "Not logged in",
                    trailingIcon = null,
                    enabled = !data.restarting && data.accessToken != null
                )
                // Unlike the access token row, this row's enabled state depends only on the
                // restart flag.
                ClickableLabel(
                    label = "Copy notification token",
                    onClick = { onCopyText.invoke(data.notificationToken!!) },
                    value = data.notificationToken.ellipsizeMiddle(),
                    trailingIcon = null,
                    enabled = !data.restarting
                )
                // The installation ID is shown in full rather than ellipsized.
                ClickableLabel(
                    label = "Copy installation ID",
                    onClick = { onCopyText.invoke(data.installationId) },
                    value = data.installationId,
                    trailingIcon = null,
                    enabled = !data.restarting
                )
                // The value text doubles as a description of what the action does; the tap itself
                // is fully delegated to onValidateBranchClick.
                ClickableLabel(
                    label = "Validate Branch.io",
                    onClick = onValidateBranchClick,
                    value = "Perform checks of app setup. Works only once, restart app to run again.",
                    trailingIcon = null,
                    enabled = !data.restarting
                )
            }
        }
    }
}

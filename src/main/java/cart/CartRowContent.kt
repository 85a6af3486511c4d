/*
 * Shows the snackbars queued on the given host state in SnackbarHost's default layout.
 */
package cart

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.material.SnackbarHost

@Composable
fun CartRowContent(
    hostState: SnackbarHostState,
) {
    SnackbarHost(hostState = hostState)
}

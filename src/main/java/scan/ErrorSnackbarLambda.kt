/*
 * Ends the scan first, then waits for the finish signal and shows the scan error message. Because
 * the wait is wrapped in runCatching, the snackbar still appears if waiting throws.
 */
package scan

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import app.ui.toggle.SearchFieldState
import com.evvolio.android.R

class ErrorSnackbarLambda(
    private val host: ScanViewModel,
    private val snackbarHost: SnackbarHostState,
    private val context: Context,
    private val services: SearchFieldState,
) {

    suspend fun run() {
        host.finishScan()
        runCatching { services.signal.awaitFinish() }
        snackbarHost.showSnackbar(
            context.getString(R.string.scan_error_snackbar),
        )
    }
}

/*
 * Waits on the scan signal once a result is shown. For a complete scan that carries review info,
 * it then starts the review dialog activity and suspends until its task finishes. Idle and
 * location-sheet states return at once without waiting. The other three scan outcomes only wait on
 * awaitScan.
 */
package scan

import android.app.Activity
import android.content.Intent
import app.scan.ScanState
import app.ui.toggle.SearchFieldState
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import kotlinx.coroutines.tasks.await

class ReviewFlowLauncher(
    private val state: ScanState,
    private val services: SearchFieldState,
    private val host: ScanViewModel,
    private val activity: Activity,
) {

    suspend fun run() {
        when (val action = state.data) {
            ScanState.Data.ScanIdle,
            ScanState.Data.LocationSheetError,
            ScanState.Data.LocationSheetIdle -> return

            is ScanState.Data.MissingScan,
            is ScanState.Data.IncompleteScan,
            is ScanState.Data.SubmittedScan -> services.signal.awaitScan()

            is ScanState.Data.CompleteScan -> {
                services.signal.awaitScan()
                // Without review info no dialog is started, and the method returns right after the
                // wait.
                val rawInfo = action.reviewInfo ?: return
                val reviewManager = host.reviewManager as u6.d_2
                val reviewInfo = rawInfo as u6.c_2
                // When reviewInfo.b is set, an already completed task is used, so nothing is
                // launched and await returns immediately.
                val task: Task<Void?> = if (reviewInfo.b) {
                    Tasks.forResult(null)
                } else {
                    // The completion source is handed to the result-receiver extra. The await
                    // below resumes only once this source's task is completed.
                    val taskCompletionSource = TaskCompletionSource<Void?>()
                    val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java).apply {
                        putExtra("confirmation_intent", reviewInfo.a)
                        putExtra("window_flags", activity.window.decorView.windowSystemUiVisibility)
                        putExtra(
                            "result_receiver",
                            q6.d_2(
                                reviewManager.b,
                                taskCompletionSource,
                                1,
                            ),
                        )
                    }
                    activity.startActivity(intent)
                    taskCompletionSource.task
                }
                task.await()
            }
        }
    }
}

/*
 * Closes the held k0_2 and sets loadingState.b to false when a Play services Task ends, through
 * either listener interface; both callbacks run the same two steps.
 */
package async.tasks

import D.k0_2

import F.a0_2

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task

class CloseOnTaskDone(
    private val closeable: k0_2,
    private val loadingState: a0_2,
) : OnFailureListener, OnCompleteListener<Any> {

    override fun onFailure(it: Exception) {
        closeable.close()
        loadingState.b = false
    }

    override fun onComplete(it: Task<Any>) {
        closeable.close()
        loadingState.b = false
    }
}

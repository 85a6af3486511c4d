package notifications

import kotlinx.coroutines.tasks.await

class TokenRequestCoroutine(private val module: PushTokenModule) {
    /**
     * Suspends until the Firebase token task finishes; a failed task throws its exception here.
     */
    suspend fun run(): String? {
        val task = module.firebaseMessaging.token

        // Await the result of the task using a suspend function
        val result = task.await()

        return result
    }
}

/*
 * Pairs the auth repository with a scope for work outliving the view model.
 */
package actions

import app.auth.AuthRepository
import kotlinx.coroutines.CoroutineScope

class TrackSignInUseCase(
    val authRepository: AuthRepository,
    val globalScope: CoroutineScope,
)

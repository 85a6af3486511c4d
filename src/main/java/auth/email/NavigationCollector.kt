/*
 * Forwards every AuthState from the view model's eventFlow to NavigateToEmailSignIn, suspending
 * while collecting.
 */
package auth.email

import app.navigation2.AppNavigator

suspend fun NavigationCollector(signUpViewModel: SignUpViewModel, appNavigator: AppNavigator) {
    signUpViewModel.eventFlow.collect { authState -> NavigateToEmailSignIn(authState, appNavigator) }
}

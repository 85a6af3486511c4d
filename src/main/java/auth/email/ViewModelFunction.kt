/*
 * Adapts three callbacks to a two-argument function reference: text edits and boolean toggles of
 * form fields on a SignUpViewModel, and a focus move on an AndroidComposeView. The toggle branch
 * rewrites CreateAccountState in a compare-and-set loop on formStateFlow, so a concurrent writer's
 * update is not overwritten.
 */
package auth.email

import account.state.AuthFieldNames
import account.state.CreateAccountState
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.geometry.Rect
import app.forms.FormFieldKey
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * lambdaIndex selects the body. receiver is a SignUpViewModel for 0 and 1, and an AndroidComposeView
 * otherwise.
 */
class ViewModelFunction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val lambdaIndex: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        when (lambdaIndex) {
            0 -> {
                val field = obj as FormFieldKey
                val value = obj2 as String
                (receiver as SignUpViewModel).updateField(field, value)
                return Unit
            }
            1 -> {
                val field = obj as FormFieldKey
                val checked = obj2 as Boolean
                val signUpViewModel = receiver as SignUpViewModel
                // Retry until the new state is stored without a concurrent change in between
                do {
                    val stateFlow = signUpViewModel.formStateFlow
                    val current = stateFlow.value
                    val state = current as CreateAccountState
                    // The form state is recomputed from the snapshot read in this pass, so a retry
                    // starts from the newer value.
                    val formState = signUpViewModel.passwordValidator.updatePayingSubscription(field, checked, state.formState)
                    val passwordKey = AuthFieldNames.passwordKey
                    val isPasswordField = field == passwordKey
                    var showPasswordRequirements = false
                    // Unchecking the password field hides the password; any other change keeps the
                    // stored revealed flag, e.g. passwordKey with false gives false.
                    val passwordRevealed = if (isPasswordField && !checked) false else state.passwordRevealed
                    // The flag only turns on: once true in state it stays true, and it becomes
                    // true when the password field is checked.
                    if (state.showPasswordRequirements || field == passwordKey && checked) {
                        showPasswordRequirements = true
                    }
                } while (!stateFlow.compareAndSet(
                        current,
                        state.copy(
                            formState = formState,
                            passwordRevealed = passwordRevealed,
                            showPasswordRequirements = showPasswordRequirements
                        )
                    )
                )
                return Unit
            }
            else -> {
                // The direction and rect may be null, and the focus call's result is returned
                // unchanged.
                val focusDirection = obj as FocusDirection?
                val rect = obj2 as Rect?
                return s1.w_2.d(receiver as AndroidComposeView, focusDirection, rect)
            }
        }
    }
}

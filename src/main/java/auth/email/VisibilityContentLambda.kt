/*
 * Provides Compose content bodies chosen by lambdaIndex. Index 0 lists the password requirements
 * fulfilled in a CreateAccountState under 12dp of top padding, and any other index forwards to a
 * wrapped ComposableLambda.
 */
package auth.email

import account.state.CreateAccountState
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.branch.BranchUtils

class VisibilityContentLambda(val receiver: Any?, val lambdaIndex: Int) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        when (lambdaIndex) {
            0 -> {
                val animatedVisibilityScope = obj as AnimatedVisibilityScope
                val composer = obj2 as Composer
                (obj3 as Number).toInt()
                BranchUtils.PasswordRequirementsList(
                    (receiver as CreateAccountState).fulfilledPasswordRequirements,
                    Modifier.padding(top = 12.dp),
                    composer,
                    48
                )
            }
            else -> {
                val collapsingToolbarScope = obj as vj.h_2
                val composer2 = obj2 as Composer
                // changed and 0xe keeps only the first argument's bits for the wrapped lambda, so
                // 0x36 becomes 0x6.
                val changed = (obj3 as Number).toInt()
                (receiver as ComposableLambda).invoke(collapsingToolbarScope, composer2, changed and 0xe)
            }
        }
        return Unit
    }
}

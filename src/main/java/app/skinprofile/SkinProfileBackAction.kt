/*
 * A no-argument callback that navigates back to SkinAndDevelopmentDestination.cancellation through
 * CollectionsKt2.navigateBack. A kind of 0 and every other value take the identical call.
 */
package app.skinprofile

import app.collections.CollectionsKt2
import app.navigation2.AppNavigator

class SkinProfileBackAction(
    private val navigator: AppNavigator,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> CollectionsKt2.navigateBack(navigator, SkinAndDevelopmentDestination.cancellation)
            else -> CollectionsKt2.navigateBack(navigator, SkinAndDevelopmentDestination.cancellation)
        }
    }
}

package meldalor

import app.navigation2.AppNavigator

// Bound function reference; every kind calls the same navigator method.
class RetryAction(
    private val receiver: AppNavigator,
    private val kind: Int,
) : () -> Unit {
    /**
     * Kind values outside 0 to 4 fall to the else branch, so no Int throws.
     */
    override fun invoke() {
        when (kind) {
            0 -> receiver.canNavigateBack()
            1 -> receiver.canNavigateBack()
            2 -> receiver.canNavigateBack()
            3 -> receiver.canNavigateBack()
            4 -> receiver.canNavigateBack()
            else -> receiver.canNavigateBack()
        }
    }
}

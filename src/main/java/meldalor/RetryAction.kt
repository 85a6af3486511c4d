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
            0 -> receiver.popBackStack()
            1 -> receiver.popBackStack()
            2 -> receiver.popBackStack()
            3 -> receiver.popBackStack()
            4 -> receiver.popBackStack()
            else -> receiver.popBackStack()
        }
    }
}

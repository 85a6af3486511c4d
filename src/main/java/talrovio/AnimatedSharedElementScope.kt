/*
 * Implements SharedElementScope by returning the descriptor, back stack entry, controller and
 * scope owner given at construction. Modifier application and transitionState are delegated to the
 * wrapped animatedVisibilityScope, so the animation behaviour comes from that scope and not from
 * this class.
 */
package talrovio

import androidx.compose.ui.Modifier
import animation.EnterAnimation
import animation.SharedElementScope
import animation.VisibilityAnimationScope
import composable.ComposableBlock
import destination.DestinationDescriptor
import function.ComposableAction
import lambda.ArityBase
import navigation.BackStackItem
import navigation.HelpCenterState
import transition.TransitionSnapshot

internal class AnimatedSharedElementScope(
    private val sharedTransitionScope: DestinationDescriptor,
    private val navBackStackEntry: BackStackItem,
    private val navController: HelpCenterState,
    private val animatedVisibilityScope: VisibilityAnimationScope,
    private val scopeOwner: ComposableBlock,
): ArityBase(4),
    SharedElementScope {
    override fun sharedTransitionScope(): DestinationDescriptor = sharedTransitionScope

    /**
     * The ComposableBlock is returned as the nullable ComposableAction that the interface
     * declares; this class never returns null here.
     */
    override fun scopeOwner(): ComposableAction? = scopeOwner

    override fun getNavBackStackEntry(): BackStackItem = navBackStackEntry

    override fun getNavController(): HelpCenterState = navController

    /**
     * The enter animation is applied inside animatedVisibilityScope. this@applyModifier is the
     * receiving Modifier, not this scope.
     */
    override fun Modifier.applyModifier(
        enter: EnterAnimation
    ): Modifier = with(animatedVisibilityScope) { this@applyModifier.applyModifier(enter = enter) }

    /**
     * This is a getter, read on every access, so callers see the visibility scope's current state
     * and not a value fixed at construction.
     */
    override val transitionState: TransitionSnapshot
        get() = animatedVisibilityScope.transitionState
}

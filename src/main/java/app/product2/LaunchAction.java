/*
 * Starts a coroutine in the captured scope each time it is invoked and returns Unit without
 * waiting for that coroutine to finish.
 */
package app.product2;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


/**
 * Kind 0 passes PrefetchStepOneLambda to BuildersKt.launch and every other kind passes PrefetchStepTwoLambda.
 * Both are built with the same listState and scope.
 */
public final class LaunchAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final LazyListState listState;

    public LaunchAction(final CoroutineScope scope, final LazyListState listState, final int kind) {
        this.kind = kind;
        this.scope = scope;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                // A new block is built on every call, so repeated invokes start separate
                // coroutines over the same listState.
                final PrefetchStepTwoLambda block = new PrefetchStepTwoLambda(this.listState, null);
                // The empty context adds nothing to the scope's own context, and DEFAULT schedules
                // the block right away. The returned Job is not kept, so only cancelling scope
                // stops it.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
                return Unit.INSTANCE;
            }
            case 0: {
                final PrefetchStepOneLambda block = new PrefetchStepOneLambda(this.listState, null);
                // The same launch settings are used as in the default branch. Only the block type
                // differs.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
                return Unit.INSTANCE;
            }
        }
    }
}

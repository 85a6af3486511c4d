package app.product2;

import aj.d_2;

import fh.B_2;

import j0.w_2;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import vh.a_2;

/**
 * Kind 0 passes PrefetchStepOneLambda to BuildersKt.launch and every other kind passes PrefetchStepTwoLambda.
 * Both are built with the same listState and scope.
 */
public final class LaunchAction implements a_2 {
    public final int kind;
    public final d_2 scope;
    public final w_2 listState;

    public LaunchAction(final d_2 scope, final w_2 listState, final int kind) {
        this.kind = kind;
        this.scope = scope;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                final PrefetchStepTwoLambda block = new PrefetchStepTwoLambda(this.listState, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
                return B_2.a;
            }
            case 0: {
                final PrefetchStepOneLambda block = new PrefetchStepOneLambda(this.listState, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
                return B_2.a;
            }
        }
    }
}

package app.product;

import fh.B_2;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Kind 0 launches the scroll continuation with 0, and every other kind launches it with 1. Each
 * invoke starts a new launch on scope.
 */
public final class LaunchAction implements vh.a_2 {
    public final int kind;
    public final aj.d_2 scope;
    public final n0.d_2 target;

    public LaunchAction(aj.d_2 scope, n0.d_2 target, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                aj.d_2 scope = this.scope;
                n0.d_2 target = this.target;
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollToItemContinuation(target, 0, null));
                return B_2.a;
            }
            default: {
                aj.d_2 scope = this.scope;
                n0.d_2 target = this.target;
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollToItemContinuation(target, 1, null));
                return B_2.a;
            }
        }
    }
}

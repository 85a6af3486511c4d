/*
 * Wraps a pager action as a no-argument callback. Invoking it launches a coroutine in the stored
 * scope that runs a ScrollToItemContinuation on the stored PagerState. kind only chooses the int
 * handed to that continuation: 0 for kind 0, and 1 for any other value.
 */
package app.product;

import androidx.compose.foundation.pager.PagerState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final PagerState target;

    public LaunchAction(CoroutineScope scope, PagerState target, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                CoroutineScope scope = this.scope;
                PagerState target = this.target;
                // launch does not wait for the job, so invoke returns Unit regardless of when or
                // whether the continuation finishes.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollToItemContinuation(target, 0, null));
                return Unit.INSTANCE;
            }
            // Any kind other than 0, not just 1, takes this branch and passes 1.
            default: {
                CoroutineScope scope = this.scope;
                PagerState target = this.target;
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollToItemContinuation(target, 1, null));
                return Unit.INSTANCE;
            }
        }
    }
}

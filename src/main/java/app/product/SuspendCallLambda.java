package app.product;

import fh.B_2;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

public final class SuspendCallLambda extends mh.i_2 implements Function1 {
    public final AddProductViewModel owner;

    public SuspendCallLambda(AddProductViewModel addProductViewModel, kh.c_2 continuation) {
        super(1, continuation);
        this.owner = addProductViewModel;
    }

    @Override
    public final kh.c_2 create(kh.c_2 continuation) {
        return new SuspendCallLambda(this.owner, continuation);
    }

    /**
     * Each call builds a fresh instance and runs its body directly. Because invokeSuspend never
     * suspends, the reload() call has returned before this method returns.
     */
    @Override
    public final Object invoke(Object continuation) {
        SuspendCallLambda suspendCallLambda = (SuspendCallLambda) create((kh.c_2) continuation);
        B_2 unit = B_2.a;
        suspendCallLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        lh.a_2 coroutineSingletons = lh.a_2.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        this.owner.reload();
        return B_2.a;
    }
}

package cart;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

public final class RefreshSuspendLambda extends mh.i_2 implements Function1 {
    public RefreshSuspendLambda(final CartViewModel vm, kh.c_2 cont) {
        // Arity 1, with the continuation as the single parameter.
        super(1, cont);
        this.owner = vm;
    }

    public final CartViewModel owner;

    @Override
    public final kh.c_2 create(kh.c_2 cont) {
        return new RefreshSuspendLambda(owner, cont);
    }

    @Override
    public final Object invoke(Object cont) {
        // Each invoke builds a new lambda through create, so no state carries over between calls.
        RefreshSuspendLambda lambda = (RefreshSuspendLambda) this.create((kh.c_2) cont);
        fh.B_2 unit = fh.B_2.a;
        // invokeSuspend here always ends by returning fh.B_2.a, so its result is dropped and unit
        // is returned.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object res) {
        lh.a_2 suspended = lh.a_2.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(res);
        this.owner.refresh();
        return fh.B_2.a;
    }
}

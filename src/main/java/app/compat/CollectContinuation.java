package app.compat;

import Vi.j0_2;

/**
 * Carries collect's state across suspensions; invokeSuspend records the resumed value and
 * re-enters collect with this object.
 */
public final class CollectContinuation extends mh.c_2 {
    public j0_2 L$0;
    public int label;
    public Object result;
    public final ResultCollector this$0;

    public CollectContinuation(ResultCollector resultCollector, kh.c_2 continuation) {
        super(continuation);
        this.this$0 = resultCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as being resumed
        this.label |= 0x80000000;
        return this.this$0.collect(null, this);
    }
}

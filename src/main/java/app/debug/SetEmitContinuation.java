package app.debug;

import app.flow.CollectorAdapter;

public final class SetEmitContinuation extends mh.c_2 {
    public Object result;
    public int label;
    public final CollectorAdapter adapter;

    public SetEmitContinuation(CollectorAdapter collectorAdapter, kh.c_2 continuation) {
        super(continuation);
        this.adapter = collectorAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The sign bit in label is set before emit is re-entered with this frame.
        return this.adapter.emit(null, this);
    }
}

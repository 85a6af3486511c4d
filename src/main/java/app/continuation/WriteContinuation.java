package app.continuation;

import app.source.LoadSource;

// Suspended state of ImageLoader.loadCatching; a completed value is wrapped in a result.
public final class WriteContinuation extends mh.c_2 {
    public LoadSource savedSource;
    public Object result;
    public final ImageLoader loader;
    public int label;

    public WriteContinuation(ImageLoader completion, mh.c_2 completion2) {
        super(completion2);
        this.loader = completion;
    }

    @Override
    public final Object invokeSuspend(Object source) {
        this.result = source;
        this.label |= Integer.MIN_VALUE;
        // Only this continuation carries state into the call; both other arguments are null.
        Object WriteContinuation = this.loader.loadCatching(null, null, this);
        // Only the suspension marker is returned as is. Every other outcome is wrapped.
        return WriteContinuation == lh.a_2.COROUTINE_SUSPENDED ? WriteContinuation : new fh.n_2(WriteContinuation);
    }
}

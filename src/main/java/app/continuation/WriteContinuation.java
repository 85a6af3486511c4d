package app.continuation;

import app.source.LoadSource;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of ImageLoader.loadCatching; a completed value is returned as it is.
public final class WriteContinuation extends ContinuationImpl {
    public LoadSource savedSource;
    public Object result;
    public final ImageLoader loader;
    public int label;

    public WriteContinuation(ImageLoader completion, ContinuationImpl completion2) {
        super(completion2);
        this.loader = completion;
    }

    @Override
    public final Object invokeSuspend(Object source) {
        this.result = source;
        this.label |= Integer.MIN_VALUE;
        // Only this continuation carries state into the call; both other arguments are null.
        Object WriteContinuation = this.loader.loadCatching(null, null, this);
        // The suspension marker and every other outcome are returned as they are.
        return WriteContinuation;
    }
}

package app.continuation;

import app.source.LoadSource;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of ImageLoader.loadCatching; a completed value is wrapped in a result.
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
        // Only the suspension marker is returned as is. Every other outcome is wrapped.
        return WriteContinuation == CoroutineSingletons.COROUTINE_SUSPENDED ? WriteContinuation : new Result(WriteContinuation);
    }
}

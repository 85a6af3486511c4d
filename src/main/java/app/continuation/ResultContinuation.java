/*
 * Saves a suspended ImageLoader.loadResult call. invokeSuspend records the resumed value, flags
 * the resumption and re-enters loadResult with itself.
 */
package app.continuation;

// Suspended state of ImageLoader.loadResult; a completed value is wrapped in a result.
public final class ResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ImageLoader savedLoader;
    public int label;
    public Object result;
    public final ImageLoader loader;

    public ResultContinuation(ImageLoader completion, kotlin.coroutines.jvm.internal.ContinuationImpl completion2) {
        super(completion2);
        this.loader = completion;
    }

    @Override
    public final Object invokeSuspend(Object source) {
        this.result = source;
        // The sign bit of label marks this entry as a resumption.
        this.label |= Integer.MIN_VALUE;
        Object ResultContinuation = this.loader.loadResult(null, null, this);
        // The suspension marker passes through unchanged; any other value X comes back wrapped as
        // Result(X).
        return ResultContinuation == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? ResultContinuation : new kotlin.Result(ResultContinuation);
    }
}

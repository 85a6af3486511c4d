/*
 * Saves a suspended ImageLoader.load call. invokeSuspend stores the resumed value and re-enters
 * load with itself.
 */
package app.continuation;

import app.loading.LoadCallback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function1;

// Suspended state of ImageLoader.load.
public final class UpdateContinuation extends ContinuationImpl {
    public LoadCallback callback;
    public LoadState state;
    public ImageLoader target;
    public Function1 mapper;
    public Object result;
    public final ImageLoader loader;
    public int label;

    public UpdateContinuation(ImageLoader completion, ContinuationImpl completion2) {
        super(completion2);
        this.loader = completion;
    }

    @Override
    public final Object invokeSuspend(Object source) {
        this.result = source;
        // The sign bit of label marks this entry as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Whatever load returns is passed back unchanged, including the suspension marker.
        return this.loader.load(null, null, this);
    }
}

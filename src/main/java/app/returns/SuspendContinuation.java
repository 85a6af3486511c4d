/*
 * Resumption state for ItemsReturnRepository.submitReturn. invokeSuspend stores the result, sets
 * the sign bit of label, and then calls submitReturn again with zero and null arguments and itself
 * as the continuation.
 */
package app.returns;

 public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

 public Object result;

 public int label;

 public final ItemsReturnRepository dispatcher;
 public SuspendContinuation(ItemsReturnRepository $dispatcher, kotlin.coroutines.jvm.internal.ContinuationImpl $completion) {
    super($completion);
    this.dispatcher = $dispatcher;
 }

 @Override
 public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    return this.dispatcher.submitReturn(0, 0, null, null, null, this);
 }
}

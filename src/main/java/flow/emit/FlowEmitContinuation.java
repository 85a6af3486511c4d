/*
 * Keeps what a suspended CollectorAdapter.emit needs in order to resume. invokeSuspend flags label
 * before storing result; neither step reads the other, so the order has no effect. It then calls
 * emit with null and this continuation.
 */
package flow.emit;

import collect.CollectorAdapter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for a suspended call to the collector's emit().
 */
public final  class FlowEmitContinuation extends ContinuationImpl {
  public Object result;
  public  int label;
  public final CollectorAdapter collector;

  public FlowEmitContinuation(CollectorAdapter collector, Continuation completion) {
    super(completion);
    this.collector = collector;
  }

 
  @Override
  public final Object invokeSuspend(Object result) {
    this.label |= 0x80000000;
    this.result = result;
    return this.collector.emit(null, this);
  }
}

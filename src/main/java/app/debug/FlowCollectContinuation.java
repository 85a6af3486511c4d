/*
 * Frame for InternalUserChecker.isFeatureEnabled with an Iterator slot, so that position in an
 * iteration can be held across a suspension. On resume it saves the result, flags label's high bit
 * and re-enters isFeatureEnabled.
 */
package app.debug;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Iterator iterator;
    public Object result;
    public int label;
    public final InternalUserChecker checker;

    public FlowCollectContinuation(InternalUserChecker internalUserChecker, ContinuationImpl continuation) {
        super(continuation);
        this.checker = internalUserChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.checker.isFeatureEnabled(this);
    }
}

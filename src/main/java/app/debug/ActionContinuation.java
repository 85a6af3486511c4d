/*
 * Suspension frame for EnvironmentSelector.readSelectedEnvironment. It keeps an action slot and
 * the resumed result across suspension. On resume it sets label's high bit to flag a resumption
 * and re-enters the method with null arguments and itself.
 */
package app.debug;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class ActionContinuation extends ContinuationImpl {
    public Function1 action;
    public Object result;
    public int label;
    public final EnvironmentSelector selector;

    public ActionContinuation(EnvironmentSelector environmentSelector, ContinuationImpl continuation) {
        super(continuation);
        this.selector = environmentSelector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.selector.readSelectedEnvironment(null, null, this);
    }
}

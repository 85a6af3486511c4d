/*
 * Frame for EnvironmentSelector.resolveEnvironments. Its four slots hold pending and current
 * values, an environment enum and a WebEnvironment filter across suspensions. invokeSuspend stores
 * the resumed result, sets label's high bit and calls resolveEnvironments again with itself.
 */
package app.debug;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.development.WebEnvironment;

public final class LoadStateContinuation extends ContinuationImpl {
    public Object pendingValue;
    public Object currentValue;
    public Enum environment;
    public WebEnvironment filter;
    public Object result;
    public int label;
    public final EnvironmentSelector selector;

    public LoadStateContinuation(EnvironmentSelector environmentSelector, ContinuationImpl continuation) {
        super(continuation);
        this.selector = environmentSelector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.selector.resolveEnvironments(this);
    }
}

/*
 * Frame for EnvironmentSelector.saveEnvironments that keeps an Environments slot across
 * suspension. On resume it records the result, marks label with its high bit and re-invokes
 * saveEnvironments with a null argument and itself.
 */
package app.debug;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.development.Environments;

public final class UserContinuation extends ContinuationImpl {
    public Environments environments;
    public Object result;
    public int label;
    public final EnvironmentSelector selector;

    public UserContinuation(EnvironmentSelector environmentSelector, ContinuationImpl continuation) {
        super(continuation);
        this.selector = environmentSelector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.selector.saveEnvironments(null, this);
    }
}

/*
 * Resumption object for FirebaseRemoteConfigRepository.fetchConfig: it saves the resumed value,
 * sets the top bit of resumeState and calls owner.fetchConfig with itself. config, response and
 * request are not set in this class.
 */
package app.remoteconfig;

import app.analytics2.Monitor;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public ej.a_2 config;
    public Object result;
    public G7.d_2 response;
    public int resumeState;
    public Monitor request;
    public final FirebaseRemoteConfigRepository owner;

    @Override
    public Object invokeSuspend(Object data) {
        this.result = data;
        this.resumeState |= Integer.MIN_VALUE;
        return owner.fetchConfig(this);
    }

    public ProcessContinuation(FirebaseRemoteConfigRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }
}

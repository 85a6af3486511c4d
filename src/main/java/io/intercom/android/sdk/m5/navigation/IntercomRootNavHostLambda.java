package io.intercom.android.sdk.m5.navigation;

import Vi.B_2;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function1;

/**
 * Unlike its neighbours this class has no id. Every call reaches the same target with the four
 * captured values plus the incoming argument.
 */
public final class IntercomRootNavHostLambda implements Function1 {
    public final e.n_2 createGooglePayIntentContinuation;
    public final IntercomRootActivityArgs intercomRootActivityArgs;
    public final B_2 coroutineScope;
    public final NavHostController helpCenterState;

    public IntercomRootNavHostLambda(NavHostController helpCenterState, IntercomRootActivityArgs intercomRootActivityArgs, e.n_2 createGooglePayIntentContinuation, B_2 coroutineScope) {
        this.helpCenterState = helpCenterState;
        this.createGooglePayIntentContinuation = createGooglePayIntentContinuation;
        this.coroutineScope = coroutineScope;
        this.intercomRootActivityArgs = intercomRootActivityArgs;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any argument that is not a NavGraphBuilder throws ClassCastException here, before the target is
        // reached.
        NavGraphBuilder lazyListLayoutInfo = (NavGraphBuilder) obj;
        e.n_2 createGooglePayIntentContinuation = this.createGooglePayIntentContinuation;
        B_2 coroutineScope = this.coroutineScope;
        return IntercomRootNavHostKt$IntercomRootNavHost$2.d(this.helpCenterState, createGooglePayIntentContinuation, coroutineScope, this.intercomRootActivityArgs, lazyListLayoutInfo);
    }
}

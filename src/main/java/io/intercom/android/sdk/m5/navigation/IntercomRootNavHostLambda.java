/*
 * Supplies the body that builds the root navigation graph. It captures the NavHostController, the
 * activity args, a ComponentActivity and a CoroutineScope, and when given a NavGraphBuilder it
 * hands all five to one target. Unlike the sibling classes it has no id, so every call reaches the
 * same target.
 */
package io.intercom.android.sdk.m5.navigation;

import androidx.activity.ComponentActivity;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class IntercomRootNavHostLambda implements Function1 {
    public final ComponentActivity createGooglePayIntentContinuation;
    public final IntercomRootActivityArgs intercomRootActivityArgs;
    public final CoroutineScope coroutineScope;
    public final NavHostController helpCenterState;

    /**
     * The constructor's parameter order differs from the target's, which takes the controller, the
     * ComponentActivity, the scope, the args and the builder; invoke puts the fields back in that
     * order.
     */
    public IntercomRootNavHostLambda(NavHostController helpCenterState, IntercomRootActivityArgs intercomRootActivityArgs, ComponentActivity createGooglePayIntentContinuation, CoroutineScope coroutineScope) {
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
        // Read into locals before the call; the values are the captured fields, so the target sees
        // exactly what was stored.
        ComponentActivity createGooglePayIntentContinuation = this.createGooglePayIntentContinuation;
        CoroutineScope coroutineScope = this.coroutineScope;
        return IntercomRootNavHostKt$IntercomRootNavHost$2.d(this.helpCenterState, createGooglePayIntentContinuation, coroutineScope, this.intercomRootActivityArgs, lazyListLayoutInfo);
    }
}

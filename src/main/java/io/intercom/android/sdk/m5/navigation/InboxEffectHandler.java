/*
 * Forwards one-argument events to either a messages or a tickets target, passing the captured flag
 * and NavHostController first and the cast argument last.
 */
package io.intercom.android.sdk.m5.navigation;

import androidx.navigation.NavHostController;

import io.intercom.android.sdk.m5.inbox.states.InboxUiEffects;

import kotlin.jvm.functions.Function1;

public final class InboxEffectHandler implements Function1 {
    public final int id;
    public final boolean flag;
    public final NavHostController helpCenterState;

    public InboxEffectHandler(boolean flag, NavHostController helpCenterState, int id) {
        this.id = id;
        this.flag = flag;
        this.helpCenterState = helpCenterState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Id 0 expects an InboxUiEffects.NavigateToConversation; every other id expects a String,
        // so the argument type must match the id set at construction.
        switch (this.id) {
            case 0:
                return MessagesDestinationKt$messagesDestination$7.i(this.flag, this.helpCenterState, (InboxUiEffects.NavigateToConversation) obj);
            default:
                return TicketsDestinationKt$ticketsDestination$7.e(this.flag, this.helpCenterState, (String) obj);
        }
    }
}

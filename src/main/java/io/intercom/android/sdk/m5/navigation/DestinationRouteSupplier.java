package io.intercom.android.sdk.m5.navigation;

import androidx.activity.ComponentActivity;

import c4.G_2;

import vh.a_2;

/**
 * A no-argument supplier. Both captured values go unchanged, and in the same order, to whichever
 * target the id selects.
 */
public final class DestinationRouteSupplier implements a_2 {
    public final int id;
    public final G_2 helpCenterState;
    public final ComponentActivity createGooglePayIntentContinuation;

    public DestinationRouteSupplier(G_2 helpCenterState, ComponentActivity createGooglePayIntentContinuation, int id) {
        this.id = id;
        this.helpCenterState = helpCenterState;
        this.createGooglePayIntentContinuation = createGooglePayIntentContinuation;
    }

    @Override // vh.a_2
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return ConversationDestinationKt$conversationDestination$11.j(this.helpCenterState, this.createGooglePayIntentContinuation);
            case 1:
                return HelpCenterDestinationKt$helpCenterDestination$7.d(this.helpCenterState, this.createGooglePayIntentContinuation);
            case 2:
                return MessagesDestinationKt$messagesDestination$7.k(this.helpCenterState, this.createGooglePayIntentContinuation);
            // Every id other than 0, 1 or 2 reaches this branch, so an unexpected id still returns
            // a result.
            default:
                return TicketsDestinationKt$ticketsDestination$7.f(this.helpCenterState, this.createGooglePayIntentContinuation);
        }
    }
}

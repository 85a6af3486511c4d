/*
 * Bundles four no-argument actions into one Function0 that captures a NavHostController and a
 * ComponentActivity and passes both, in that order, to the target chosen by id. Each call returns
 * that target's result.
 */
package io.intercom.android.sdk.m5.navigation;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function0;
import androidx.activity.ComponentActivity;

public final class DestinationRouteSupplier implements Function0 {
    public final int id;
    public final NavHostController helpCenterState;
    public final ComponentActivity createGooglePayIntentContinuation;

    public DestinationRouteSupplier(NavHostController helpCenterState, ComponentActivity createGooglePayIntentContinuation, int id) {
        this.id = id;
        this.helpCenterState = helpCenterState;
        this.createGooglePayIntentContinuation = createGooglePayIntentContinuation;
    }

    @Override // Function0
    public final Object invoke() {
        // Only ids 0, 1 and 2 are matched explicitly; 3 and every other value run the tickets
        // target.
        switch (this.id) {
            case 0:
                return ConversationDestinationKt$conversationDestination$11.j(this.helpCenterState, this.createGooglePayIntentContinuation);
            case 1:
                return HelpCenterDestinationKt$helpCenterDestination$7.d(this.helpCenterState, this.createGooglePayIntentContinuation);
            case 2:
                return MessagesDestinationKt$messagesDestination$7.k(this.helpCenterState, this.createGooglePayIntentContinuation);
            default:
                return TicketsDestinationKt$ticketsDestination$7.f(this.helpCenterState, this.createGooglePayIntentContinuation);
        }
    }
}

/*
 * Routes home screen events to one of four targets that share a captured NavHostController, chosen
 * by the id given at construction. Ids 0 and 3 take a String, id 1 a Conversation and id 2 a
 * TicketType.
 */
package io.intercom.android.sdk.m5.navigation;

import androidx.navigation.NavHostController;

import io.intercom.android.sdk.blocks.lib.models.TicketType;
import io.intercom.android.sdk.models.Conversation;

import kotlin.jvm.functions.Function1;

public final class HomeScreenCallback implements Function1 {
    public final int id;
    public final NavHostController helpCenterState;

    public HomeScreenCallback(NavHostController helpCenterState, int id) {
        this.id = id;
        this.helpCenterState = helpCenterState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any id other than 0, 1 or 2 takes the default branch, which casts the argument to
        // String, so passing another type throws ClassCastException.
        switch (this.id) {
            case 0:
                return HomeScreenDestinationKt$homeScreen$1.e(this.helpCenterState, (String) obj);
            case 1:
                return HomeScreenDestinationKt$homeScreen$1.r(this.helpCenterState, (Conversation) obj);
            case 2:
                return HomeScreenDestinationKt$homeScreen$1.q(this.helpCenterState, (TicketType) obj);
            default:
                return HomeScreenDestinationKt$homeScreen$1.l(this.helpCenterState, (String) obj);
        }
    }
}

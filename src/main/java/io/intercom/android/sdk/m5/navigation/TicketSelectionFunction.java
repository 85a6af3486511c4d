/*
 * Holds two untyped captured values and casts them only when invoked, so the id decides what they
 * must be. With id 0 they must be a NavHostController and a ConversationViewModel and the argument
 * a TicketType. With any other id they must be an androidx.lifecycle.K_2 and a LazyPagingItems,
 * and the argument a G0.K_2.
 */
package io.intercom.android.sdk.m5.navigation;

import G0.K_2;

import androidx.navigation.NavHostController;
import androidx.paging.compose.LazyPagingItems;

import io.intercom.android.sdk.blocks.lib.models.TicketType;
import io.intercom.android.sdk.m5.conversation.ConversationViewModel;

import kotlin.jvm.functions.Function1;

public final class TicketSelectionFunction implements Function1 {
    public final int id;
    /**
     * Typed as Object, so the constructor accepts a value of the wrong type, and the failure shows
     * up only as a ClassCastException when invoke runs.
     */
    public final Object first;
    public final Object second;

    public TicketSelectionFunction(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return ConversationDestinationKt$conversationDestination$11.k((NavHostController) this.first, (ConversationViewModel) this.second, (TicketType) obj);
            default:
                return TicketsDestinationKt$ticketsDestination$7.d((androidx.lifecycle.K_2) this.first, (LazyPagingItems) this.second, (K_2) obj);
        }
    }
}

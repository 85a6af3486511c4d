/*
 * Gathers many one-argument navigation callbacks into one Function1 whose only state is an id
 * fixed at construction. Each call switches on that id, casts the argument and hands it to one
 * static target, returning that target's result unchanged. The cases split by argument type into
 * NavOptionsBuilder, PopUpToBuilder and AnimatedContentTransitionScope, so callers must pair each
 * id with the matching argument type.
 */
package io.intercom.android.sdk.m5.navigation;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import kotlin.jvm.functions.Function1;

public final class DestinationRouteFunction implements Function1 {
    /**
     * Values 0 to 28 map to their own cases; any other value, including negatives, takes the
     * default branch.
     */
    public final int id;

    public DestinationRouteFunction(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument type depends on id: some cases expect NavOptionsBuilder, some PopUpToBuilder, the rest AnimatedContentTransitionScope. A
        // mismatched argument throws ClassCastException at the cast and does not fall through to
        // another case.
        switch (this.id) {
            case 0:
                return ConversationDestinationKt$conversationDestination$11.f((NavOptionsBuilder) obj);
            case 1:
                return ConversationDestinationKt$conversationDestination$11.h((PopUpToBuilder) obj);
            // Ids 2 to 7 all reach home screen targets, with NavOptionsBuilder for even ids and
            // PopUpToBuilder for odd ids.
            case 2:
                return HomeScreenDestinationKt$homeScreen$1.p((NavOptionsBuilder) obj);
            case 3:
                return HomeScreenDestinationKt$homeScreen$1.j((PopUpToBuilder) obj);
            case 4:
                return HomeScreenDestinationKt$homeScreen$1.m((NavOptionsBuilder) obj);
            case 5:
                return HomeScreenDestinationKt$homeScreen$1.h((PopUpToBuilder) obj);
            case 6:
                return HomeScreenDestinationKt$homeScreen$1.g((NavOptionsBuilder) obj);
            case 7:
                return HomeScreenDestinationKt$homeScreen$1.n((PopUpToBuilder) obj);
            // Ids 8 and 9 both take PopUpToBuilder while 10 and 11 take NavOptionsBuilder, so the
            // even/odd pattern of the home screen cases does not hold here.
            case 8:
                return MessagesDestinationKt$messagesDestination$7.g((PopUpToBuilder) obj);
            case 9:
                return MessagesDestinationKt$messagesDestination$7.f((PopUpToBuilder) obj);
            case 10:
                return MessagesDestinationKt$messagesDestination$7.j((NavOptionsBuilder) obj);
            case 11:
                return MessagesDestinationKt$messagesDestination$7.d((NavOptionsBuilder) obj);
            // From id 12 through 25 every case takes an AnimatedContentTransitionScope.
            case 12:
                return ConversationDestinationKt.f((AnimatedContentTransitionScope) obj);
            case 13:
                return ConversationDestinationKt.c((AnimatedContentTransitionScope) obj);
            case 14:
                return ConversationDestinationKt.a((AnimatedContentTransitionScope) obj);
            case 15:
                return ConversationDestinationKt.d((AnimatedContentTransitionScope) obj);
            case 16:
                return HelpCenterDestinationKt.d((AnimatedContentTransitionScope) obj);
            case 17:
                return HelpCenterDestinationKt.b((AnimatedContentTransitionScope) obj);
            case 18:
                return HelpCenterDestinationKt.c((AnimatedContentTransitionScope) obj);
            case 19:
                return HelpCenterDestinationKt.a((AnimatedContentTransitionScope) obj);
            case 20:
                return IntercomTransitionsKt.b((AnimatedContentTransitionScope) obj);
            case 21:
                return IntercomTransitionsKt.a((AnimatedContentTransitionScope) obj);
            case 22:
                return MessagesDestinationKt.c((AnimatedContentTransitionScope) obj);
            case 23:
                return MessagesDestinationKt.b((AnimatedContentTransitionScope) obj);
            case 24:
                return MessagesDestinationKt.d((AnimatedContentTransitionScope) obj);
            case 25:
                return MessagesDestinationKt.a((AnimatedContentTransitionScope) obj);
            // Id 26 is the only ticket detail case here that takes a NavOptionsBuilder; 27, 28 and
            // the default take transition scopes.
            case 26:
                return TicketDetailDestinationKt.g((NavOptionsBuilder) obj);
            case 27:
                return TicketDetailDestinationKt.l((AnimatedContentTransitionScope) obj);
            case 28:
                return TicketDetailDestinationKt.c((AnimatedContentTransitionScope) obj);
            // Any id above 28 or below 0 lands here, so an unexpected id still calls a ticket
            // detail target, as long as the argument is a transition scope.
            default:
                return TicketDetailDestinationKt.e((AnimatedContentTransitionScope) obj);
        }
    }
}

package io.intercom.android.sdk.m5.navigation;

import b0.m;

import c4.K_2;
import c4.Y_2;

import kotlin.jvm.functions.Function1;

/**
 * One Function1 class serves many single-argument callbacks. The id fixed at construction picks
 * which static target runs, so each id must stay matched to its case below.
 */
public final class DestinationRouteFunction implements Function1 {
    public final int id;

    public DestinationRouteFunction(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument type depends on id: some cases expect K_2, some Y_2, the rest m. A
        // mismatched argument throws ClassCastException at the cast and does not fall through to
        // another case.
        switch (this.id) {
            case 0:
                return ConversationDestinationKt$conversationDestination$11.f((K_2) obj);
            case 1:
                return ConversationDestinationKt$conversationDestination$11.h((Y_2) obj);
            case 2:
                return HomeScreenDestinationKt$homeScreen$1.p((K_2) obj);
            case 3:
                return HomeScreenDestinationKt$homeScreen$1.j((Y_2) obj);
            case 4:
                return HomeScreenDestinationKt$homeScreen$1.m((K_2) obj);
            case 5:
                return HomeScreenDestinationKt$homeScreen$1.h((Y_2) obj);
            case 6:
                return HomeScreenDestinationKt$homeScreen$1.g((K_2) obj);
            case 7:
                return HomeScreenDestinationKt$homeScreen$1.n((Y_2) obj);
            case 8:
                return MessagesDestinationKt$messagesDestination$7.g((Y_2) obj);
            case 9:
                return MessagesDestinationKt$messagesDestination$7.f((Y_2) obj);
            case 10:
                return MessagesDestinationKt$messagesDestination$7.j((K_2) obj);
            case 11:
                return MessagesDestinationKt$messagesDestination$7.d((K_2) obj);
            case 12:
                return ConversationDestinationKt.f((m) obj);
            case 13:
                return ConversationDestinationKt.c((m) obj);
            case 14:
                return ConversationDestinationKt.a((m) obj);
            case 15:
                return ConversationDestinationKt.d((m) obj);
            case 16:
                return HelpCenterDestinationKt.d((m) obj);
            case 17:
                return HelpCenterDestinationKt.b((m) obj);
            case 18:
                return HelpCenterDestinationKt.c((m) obj);
            case 19:
                return HelpCenterDestinationKt.a((m) obj);
            case 20:
                return IntercomTransitionsKt.b((m) obj);
            case 21:
                return IntercomTransitionsKt.a((m) obj);
            case 22:
                return MessagesDestinationKt.c((m) obj);
            case 23:
                return MessagesDestinationKt.b((m) obj);
            case 24:
                return MessagesDestinationKt.d((m) obj);
            case 25:
                return MessagesDestinationKt.a((m) obj);
            case 26:
                return TicketDetailDestinationKt.g((K_2) obj);
            case 27:
                return TicketDetailDestinationKt.l((m) obj);
            case 28:
                return TicketDetailDestinationKt.c((m) obj);
            // Every id not matched above reaches this branch, including negative ids and ids past
            // 28, so a wrong id runs this target instead of failing.
            default:
                return TicketDetailDestinationKt.e((m) obj);
        }
    }
}

package io.intercom.android.sdk.m5.navigation;

import b0.m;

import c4.Y_2;

import kotlin.jvm.functions.Function1;

/**
 * Id 0 expects a Y_2; ids 1 to 8 and the default expect an m. Any id outside 0 to 8 runs
 * TicketsDestinationKt.d.
 */
public final class TicketRouteFunction implements Function1 {
    public final int id;

    public TicketRouteFunction(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return TicketDetailDestinationKt.k((Y_2) obj);
            case 1:
                return TicketDetailDestinationKt.a((m) obj);
            case 2:
                return TicketDetailDestinationKt.m((m) obj);
            case 3:
                return TicketDetailDestinationKt.f((m) obj);
            case 4:
                return TicketDetailDestinationKt.h((m) obj);
            case 5:
                return TicketDetailDestinationKt.j((m) obj);
            case 6:
                return TicketsDestinationKt.b((m) obj);
            case 7:
                return TicketsDestinationKt.c((m) obj);
            case 8:
                return TicketsDestinationKt.a((m) obj);
            default:
                return TicketsDestinationKt.d((m) obj);
        }
    }
}

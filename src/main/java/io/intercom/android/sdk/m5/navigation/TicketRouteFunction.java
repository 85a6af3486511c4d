/*
 * Collects ticket detail and tickets callbacks into one Function1 keyed by an id fixed at
 * construction. Each call casts the argument for the chosen case and returns the target's result
 * unchanged.
 */
package io.intercom.android.sdk.m5.navigation;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.navigation.PopUpToBuilder;

import kotlin.jvm.functions.Function1;

/**
 * Id 0 expects a PopUpToBuilder; ids 1 to 8 and the default expect an AnimatedContentTransitionScope. Any id outside 0 to 8 runs
 * TicketsDestinationKt.d.
 */
public final class TicketRouteFunction implements Function1 {
    /**
     * Read on every call and not checked anywhere, so any value reaches some branch.
     */
    public final int id;

    public TicketRouteFunction(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Ids 0 to 5 reach ticket detail targets, and 6, 7, 8 and the default reach tickets
        // targets. Id 0 is the only case that does not take a transition scope, so passing a
        // PopUpToBuilder with any other id throws ClassCastException.
        switch (this.id) {
            case 0:
                return TicketDetailDestinationKt.k((PopUpToBuilder) obj);
            case 1:
                return TicketDetailDestinationKt.a((AnimatedContentTransitionScope) obj);
            case 2:
                return TicketDetailDestinationKt.m((AnimatedContentTransitionScope) obj);
            case 3:
                return TicketDetailDestinationKt.f((AnimatedContentTransitionScope) obj);
            case 4:
                return TicketDetailDestinationKt.h((AnimatedContentTransitionScope) obj);
            case 5:
                return TicketDetailDestinationKt.j((AnimatedContentTransitionScope) obj);
            case 6:
                return TicketsDestinationKt.b((AnimatedContentTransitionScope) obj);
            case 7:
                return TicketsDestinationKt.c((AnimatedContentTransitionScope) obj);
            case 8:
                return TicketsDestinationKt.a((AnimatedContentTransitionScope) obj);
            default:
                return TicketsDestinationKt.d((AnimatedContentTransitionScope) obj);
        }
    }
}

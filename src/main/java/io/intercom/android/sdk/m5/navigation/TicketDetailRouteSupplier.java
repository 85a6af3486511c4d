package io.intercom.android.sdk.m5.navigation;

import vh.a_2;

/**
 * Stateless; every call returns the result of TicketDetailDestinationKt.b.
 */
public final class TicketDetailRouteSupplier implements a_2 {
    @Override // vh.a_2
    public final Object invoke() {
        return TicketDetailDestinationKt.b();
    }
}

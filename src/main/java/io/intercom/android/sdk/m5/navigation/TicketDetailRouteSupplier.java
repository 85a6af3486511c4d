/*
 * Exposes a no-argument ticket detail target as a Function0 that returns whatever the target
 * returns.
 */
package io.intercom.android.sdk.m5.navigation;

import kotlin.jvm.functions.Function0;

public final class TicketDetailRouteSupplier implements Function0 {
    @Override // Function0
    public final Object invoke() {
        return TicketDetailDestinationKt.b();
    }
}

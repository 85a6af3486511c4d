/*
 * Adapts a two-argument ticket detail target to Function2, casting the first argument to String
 * and the second to Boolean.
 */
package io.intercom.android.sdk.m5.navigation;

import kotlin.jvm.functions.Function2;

public final class TicketDetailBooleanFunction implements Function2 {
    @Override // Function2
    public final Object invoke(Object first, Object second) {
        return TicketDetailDestinationKt.i((String) first, (Boolean) second);
    }
}

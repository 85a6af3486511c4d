package io.intercom.android.sdk.m5.navigation;

import vh.m;

/**
 * Expects a String and a Boolean, in that order; other types throw ClassCastException.
 */
public final class TicketDetailBooleanFunction implements m {
    @Override // vh.m
    public final Object invoke(Object first, Object second) {
        return TicketDetailDestinationKt.i((String) first, (Boolean) second);
    }
}

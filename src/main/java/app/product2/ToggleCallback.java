/*
 * Handles a Boolean toggle for one ingredient group. It logs ProductDetailsIngredientGroupTouched
 * with the group pair, then stores the new value at index in the shared state list.
 */
package app.product2;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.analytics.AnalyticsEvent;
import app.analytics.EventLogger;

import app.types.DispatchFunction;

import kotlin.Unit;
import kotlin.Pair;

import kotlin.jvm.functions.Function1;

public final class ToggleCallback implements Function1 {
    public final EventLogger eventLogger;
    public final SnapshotStateList states;
    public final int index;
    public final Pair group;

    public ToggleCallback(final EventLogger eventLogger, final SnapshotStateList states, final int index, final Pair group) {
        this.eventLogger = eventLogger;
        this.states = states;
        this.index = index;
        this.group = group;
    }

    @Override
    public final Object invoke(final Object o) {
        final Boolean b = (Boolean) o;
        // For a null argument this throws NullPointerException before anything is logged or
        // stored.
        b.getClass();
        final AnalyticsEvent productDetailsIngredientGroupTouched = AnalyticsEvent.ProductDetailsIngredientGroupTouched;
        final DispatchFunction dispatchFunction = new DispatchFunction(this.group, 5);
        // The logger instance is only null-checked here, because logEvent is called statically.
        this.eventLogger.getClass();
        EventLogger.logEvent(productDetailsIngredientGroupTouched, dispatchFunction);
        // set replaces the entry at index, so index must lie inside the list or it throws
        // IndexOutOfBoundsException. The event has already been logged by then.
        this.states.set(this.index, b);
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that refreshes the icon of one map marker. It finds the Marker stored for key in
 * host's cluster or item marker cache and, if one is there, sets an icon built by host.createIcon
 * from state. create and invoke copy the three captured values into a fresh instance for each run,
 * and the body never suspends.
 */
package app.map2;

import com.google.android.gms.maps.model.Marker;

import app.pickuppoints.PickupPoint;

import com.google.maps.android.clustering.Cluster;

import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MarkerIconUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CheckoutTotal key;
    public final AccountViewModel host;
    public final CheckoutSelectionRepository state;

    public MarkerIconUpdater(CheckoutSelectionRepository state, CheckoutTotal key, AccountViewModel host, Continuation p2) {
        super(2, p2);
        this.key = key;
        this.host = host;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MarkerIconUpdater(state, key, host, continuation);
    }

    @Override
    public final Object invoke(Object unit, Object continuation) {
        return ((MarkerIconUpdater) create((Unit) unit, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed result before any marker lookup.
        ResultKt.throwOnFailure(result);

        CheckoutTotal key = this.key;
        AccountViewModel host = this.host;
        Marker marker = null;
        
        // Look up the marker shown for the cluster or single item.
        if (key instanceof ClusterEntry) {
            Cluster v0 = ((ClusterEntry) key).cluster;
            marker = (Marker) ((HashMap) host.clusterMarkerCache.markers).get(v0);
        } else if (key instanceof ItemEntry) {
            PickupPoint v0 = ((ItemEntry) key).item;
            marker = (Marker) ((HashMap) host.itemMarkerCache.markers).get(v0);
        } else {
            // Any key that is neither a ClusterEntry nor an ItemEntry ends the run with this
            // exception.
            throw new NoWhenBranchMatchedException();
        }

        // No cached marker for the key means no icon is built and nothing changes.
        if (marker != null) {
            marker.setIcon(host.createIcon(state));
        }

        return Unit.INSTANCE;
    }
}

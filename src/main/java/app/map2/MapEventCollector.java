package app.map2;

import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.algo.Algorithm;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow collector with two modes picked by kind: 0 takes Boolean emissions, any other kind takes
 * List emissions that replace the items in the owner's algorithm.
 */
public final class MapEventCollector implements FlowCollector {
    public final int kind;
    public final ClusterManager owner;

    public MapEventCollector(ClusterManager owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object p0, Continuation p1) {
        switch (this.kind) {
            case 0:
                // Only false triggers onCameraIdle; true is ignored.
                if (!(Boolean) p0) {
                    owner.onCameraIdle();
                }
                return Unit.INSTANCE;
            default:
                List result = (List) p0;
                ClusterManager host = owner;
                
                // Drop the current items, add the new ones, then cluster again.
                Algorithm store1 = host.getAlgorithm();
                store1.lock();
                try {
                    store1.clearItems();
                } finally {
                    // Placed in finally so unlock() runs even when clearItems() throws, keeping every lock()
                    // paired with an unlock().
                    store1.unlock();
                }
                
                Algorithm store = host.getAlgorithm();
                Collection collection = (Collection) result;
                store.lock();
                try {
                    store.addItems(collection);
                } finally {
                    store.unlock();
                }
                
                host.cluster();
                return Unit.INSTANCE;
        }
    }
}

package app.map2;

import com.google.maps.android.clustering.ClusterManager;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow collector with two modes picked by kind: 0 takes Boolean emissions, any other kind takes
 * List emissions that replace the items in owner.d.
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
                Dm.a_2 store1 = host.d;
                store1.F0();
                try {
                    store1.h();
                } finally {
                    // Placed in finally so O0() runs even when h() throws, keeping every F0()
                    // paired with an O0().
                    store1.O0();
                }
                
                Dm.a_2 store = host.d;
                Collection collection = (Collection) result;
                store.F0();
                try {
                    store.g(collection);
                } finally {
                    store.O0();
                }
                
                host.a();
                return Unit.INSTANCE;
        }
    }
}

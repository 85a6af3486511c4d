package app.screen2

import androidx.compose.runtime.Composable
import app.cluster.ClusterMarker
import app.marker.MapMarker
import app.pickuppoints.PickupPoint as PickupPoint2
import com.google.maps.android.clustering.Cluster

/**
 * Both values are single lambda instances held by the object, and each passes null as the marker's
 * first argument.
 */
object MapItemContent {
    // Marker shown for a single pickup point on the map.
    val item: @Composable (PickupPoint2) -> Unit = { item ->
        MapMarker(null, item.imageUrl)
    }

    // Marker shown for a group of pickup points, labelled with its size.
    val cluster: @Composable (Cluster<PickupPoint2>) -> Unit = { cluster ->
        ClusterMarker(null, cluster.size)
    }
}

package app.screen2

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.Cluster
import geo.distanceBetween
import pickup.PickupPointItem

/**
 * Orders cluster items (mode 0) or pickup point items (any other mode) by their distance to [target].
 */
class DistanceComparator(
    val target: LatLng,
    val mode: Int,
) : Comparator<Any> {
    /**
     * Both arguments must match the mode's item type, otherwise the cast throws. Nearest to target
     * sorts first.
     */
    override fun compare(l1: Any, l2: Any): Int {
        val position1 = when (mode) {
            0 -> (l1 as Cluster).position
            else -> (l1 as PickupPointItem).position
        }

        val position2 = when (mode) {
            0 -> (l2 as Cluster).position
            else -> (l2 as PickupPointItem).position
        }

        val d0 = distanceBetween(position1, target)
        val d1 = distanceBetween(position2, target)
        return compareValues(d0, d1)
    }
}

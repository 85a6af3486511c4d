/*
 * An abstract helper whose two untyped fields, state and store, hold different objects depending
 * on which constructor or setter last wrote them. The concrete methods cast those fields back: a
 * Context with a SimpleArrayMap for menu wrapping, a ConnectivityReceiver with a ContextHolder for
 * registration, an IntArray for pairs, SparseIntArrays for counts, a String for text, and a
 * HashMap for markers. Subclasses supply spans, intent filters and lifecycle hooks. Each method
 * works only when the fields hold the types it casts to; any other mix throws ClassCastException.
 */
package app.map

import android.content.Context
import android.content.IntentFilter
import android.hardware.camera2.CameraDevice
import android.util.SparseIntArray
import android.view.MenuItem
import androidx.appcompat.view.menu.MenuItemWrapperICS
import androidx.collection.SimpleArrayMap
import androidx.core.internal.view.SupportMenuItem
import app.holder.ValueHolder
import app.maps.MarkerGroup
import camera.SessionConfig
import com.google.android.gms.maps.model.Marker
import delegate.ContextHolder
import paging.PageEntry
import paging.RangeSpec
import receiver.ConnectivityReceiver
import java.util.Collections

abstract class MapMenuHelper {

    abstract fun detach()

    abstract fun attach()

    /**
     * countPages and leftoverOnPage sum getSpan over 0 until count and also read getSpan(count),
     * one past the loop, as the item being placed.
     */
    abstract fun getSpan(i: Int): Int

    abstract fun getPairsFor(i: Int): IntArray?

    abstract fun mergeRanges(lArr: LongArray, lArr2: LongArray)

    abstract fun splitRanges(lArr: LongArray, lArr2: LongArray)

    abstract fun getOffsets(i: Int): IntArray?

    abstract fun flush()

    abstract fun reset()

    abstract fun release()

    abstract fun bindRange(rangeSpec: RangeSpec)

    abstract fun createIntentFilter(): IntentFilter

    abstract fun onStop()

    var state: Any? = null

    var store: Any? = null

    constructor(context: Context) {
        this.state = context
    }

    /**
     * Pre-fills store with i new PageEntry objects; an i of zero or less leaves the list empty.
     */
    constructor(i: Int) {
        val arrayList = ArrayList<PageEntry>()
        for (i2 in 0 until i) {
            arrayList.add(PageEntry())
        }
        this.store = arrayList
    }

    constructor()

    constructor(cameraDevice: CameraDevice, sessionConfig: SessionConfig) {
        this.state = cameraDevice
        this.store = sessionConfig
    }

    constructor(set: Set<*>) {
        this.store = ValueHolder(23)
        this.state = Collections.unmodifiableSet(set)
    }

    /**
     * Only i == 6 creates the two-slot IntArray that fillPair writes into. Any other i puts
     * SparseIntArrays in both fields, and z is never read.
     */
    constructor(i: Int, z: Boolean) {
        if (i == 6) {
            this.store = IntArray(2)
        } else {
            this.state = SparseIntArray()
            this.store = SparseIntArray()
        }
    }

    constructor(contextHolder: ContextHolder) {
        this.store = contextHolder
    }

    fun unregisterReceiver() {
        val connectivityReceiver = this.state as ConnectivityReceiver?
        if (connectivityReceiver != null) {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered; swallowing it lets state still be cleared.
            try {
                (this.store as ContextHolder).context.unregisterReceiver(connectivityReceiver)
            } catch (unused: IllegalArgumentException) {
            }
            this.state = null
        }
    }

    fun wrapMenuItem(menuItem: MenuItem): MenuItem {
        if (menuItem !is SupportMenuItem) {
            return menuItem
        }
        val supportMenuItem = menuItem
        // The cache is created lazily, so each SupportMenuItem gets one wrapper that is reused on
        // later calls. Building that wrapper requires state to be a Context.
        if (this.store == null) {
            this.store = SimpleArrayMap<SupportMenuItem, MenuItem>(0)
        }
        var wrapped = (this.store as SimpleArrayMap<SupportMenuItem, MenuItem>).get(supportMenuItem)
        if (wrapped == null) {
            wrapped = MenuItemWrapperICS(this.state as Context, supportMenuItem)
            (this.store as SimpleArrayMap<SupportMenuItem, MenuItem>).put(supportMenuItem, wrapped)
        }
        return wrapped
    }

    companion object {
        @JvmStatic
        fun ratio(i: Int, listStart: Int, listEnd: Int): Float {
            // Gives the offset from listStart divided by listEnd: i 15, start 10 and end 20 give
            // 5/20 = 0.25.
            return (i - listStart).toFloat() / listEnd
        }
    }

    fun countPages(count: Int, pageSize: Int): Int {
        val numberOfContent = getSpan(count)
        var pageSizeOnComparedPage = 0
        var pages = 0
        // Packs spans greedily: a page that is filled exactly is counted and reset, and an
        // overflowing span is counted and opens the next page. Spans 2, 3, 2 with pageSize 4 go
        // 5→pages 1 (running 3), then 5→pages 2 (running 2); with getSpan(3) = 3, 2 + 3 > 4 adds a
        // third page.
        for (i in 0 until count) {
            val span = getSpan(i)
            pageSizeOnComparedPage += span
            if (pageSizeOnComparedPage == pageSize) {
                pages++
                pageSizeOnComparedPage = 0
            } else if (pageSizeOnComparedPage > pageSize) {
                pages++
                pageSizeOnComparedPage = span // Store the current span as start of the next page
            }
        }

        // A partly filled last page is counted only when the next item would overflow it.
        if (pageSizeOnComparedPage + numberOfContent > pageSize) {
            pages++
        }

        return pages;
    }


    fun leftoverOnPage(count: Int, pageSize: Int): Int {
        val numberOfContent = getSpan(count)
        // An item that fills a whole page by itself leaves no leftover, so the loop is skipped.
        if (numberOfContent == pageSize) {
            return 0
        }
        var pageSizeOnComparedPage = 0
        for(i in 0 until count) {
            val span = getSpan(i)
            pageSizeOnComparedPage += span
            if(pageSizeOnComparedPage == pageSize) {
                pageSizeOnComparedPage = 0
            } else if(pageSizeOnComparedPage > pageSize) {
                pageSizeOnComparedPage = span
            }
        }
        // Uses the same packing as countPages. For spans 1, 2, pageSize 4 and getSpan(2) = 1, the
        // running total is 3 and 3 + 1 ≤ 4, so 3 is returned.
        return if(pageSizeOnComparedPage + numberOfContent <= pageSize) pageSizeOnComparedPage else 0
    }

    fun getText(): String {
        // A null state throws UninitializedPropertyAccessException; a non-String state fails the
        // cast first.
        val stateText = this.state as String?
        return stateText
            ?: throw kotlin.UninitializedPropertyAccessException("lateinit property text has not been initialized")
    }

    fun setText(value: String) {
        this.state = value
    }

    fun clearSparseCounts() {
        (this.state as SparseIntArray).clear()
    }

    fun removeMarker(marker: Any) {
        val markerGroupMap = this.store as HashMap<Any, MarkerGroup>
        // Markers that are not mapped are ignored. The dispatcher entry and the map marker are
        // removed only if the group really held the marker.
        val group = markerGroupMap[marker] ?: return
        if (group.markers.remove(marker)) {
            (group.dispatcher.store as HashMap<Any, Any>).remove(marker)
            (marker as Marker).remove()
        }
    }

    fun registerReceiver() {
        // Unregistering first keeps a receiver from being registered twice. If the filter is
        // empty, the method returns with nothing registered.
        unregisterReceiver()
        val intentFilter = createIntentFilter()
        if (intentFilter.countActions() == 0) {
            return
        }
        if (this.state == null) {
            // A receiver is created only when state is null, which includes after
            // unregisterReceiver has cleared it.
            this.state = ConnectivityReceiver(this, 2)
        }
        (this.store as ContextHolder).context.registerReceiver(this.state as ConnectivityReceiver, intentFilter)
    }

    fun fillPair(i: Int, i2: Int): IntArray? {
        // Negative or equal indices return null. The returned array is the shared store, so each
        // call overwrites the previous pair.
        if (i < 0 || i2 < 0 || i == i2) {
            return null
        }
        val intArray = this.store as IntArray
        intArray[0] = i
        intArray[1] = i2
        return intArray
    }

}

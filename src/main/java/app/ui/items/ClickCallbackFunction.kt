/*
 * Adapts a no-argument onClick into a one-argument function, where mode picks the expected
 * argument type and the return value. Most modes cast the argument, call onClick and return Unit.
 * Mode 0 calls onClick only for DragAnchor.End and mode 10 only for true. Mode 11 uses onClick's
 * result as map options and returns a new MapView. Modes 12 to 14 hand onClick and the argument to
 * Intercom SDK functions.
 */
package app.ui.items

import android.content.Context
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.geometry.Offset
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderBackdropKt
import io.intercom.android.sdk.survey.ui.questiontype.choice.OtherOptionKt
import io.intercom.android.sdk.survey.ui.questiontype.files.FileActionSheetKt
import io.intercom.android.sdk.ui.preview.data.IntercomPreviewFile

/** Callback wrapper whose reaction to its argument depends on [mode]. */
@Suppress("UNCHECKED_CAST")
class ClickCallbackFunction(
    val onClick: () -> Any?,
    val mode: Int
) : (Any?) -> Any? {

    override fun invoke(one: Any?): Any? {
        return when (mode) {
            0 -> {
                // A wrong argument type throws ClassCastException. false is returned whether or
                // not onClick ran.
                if (one as DragAnchor == DragAnchor.End) {
                    onClick()
                }
                false
            }
            1 -> {
                one as KeyboardActionScope
                onClick()
                Unit
            }
            // The cast only checks the type, and the Boolean value is ignored, unlike in mode 10.
            2, 3, 4, 5, 6, 7, 9 -> {
                one as Boolean
                onClick()
                Unit
            }
            8 -> {
                one as LatLng
                onClick()
                Unit
            }
            10 -> {
                if (one as Boolean) {
                    onClick()
                }
                Unit
            }
            11 -> {
                // Creates the map view and wires its component callbacks, lifecycle observer and attach listener
                val context = one as Context
                // onClick must return GoogleMapOptions here, because its result is cast and used
                // to build the view.
                val view = MapView(context, onClick() as GoogleMapOptions)
                val callbacks = e8.t_2(view)
                context.registerComponentCallbacks(callbacks)
                val observer = androidx.lifecycle.t_2(view)
                // The component callbacks and the lifecycle observer are stored together in the
                // view's tag.
                view.tag = e8.f0_2(callbacks, observer)
                view.addOnAttachStateChangeListener(e8.u_2(observer))
                view
            }
            12 -> HomeHeaderBackdropKt.b(onClick as () -> Unit, one as V4.h_2)
            13 -> OtherOptionKt.b(one as String, onClick as () -> Unit)
            14 -> FileActionSheetKt.e(onClick as () -> Unit, one as IntercomPreviewFile)
            15 -> {
                one as Offset
                onClick()
                Unit
            }
            else -> {
                // Every unlisted mode, including negative ones, ends here and needs a Marker.
                // Unlike the Unit branches, it returns true.
                one as Marker
                onClick()
                true
            }
        }
    }
}

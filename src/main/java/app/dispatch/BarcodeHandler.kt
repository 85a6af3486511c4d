package app.dispatch

import androidx.compose.runtime.MutableState

import androidx.camera.core.Camera

/**
 * Mode 0 switches the torch of the camera held in the state when the camera reports support for it;
 * mode 1 forwards a scanned barcode to the callback unless [flag] is set.
 */
class BarcodeHandler : (Any?) -> Any? {
    @JvmField val mode: Int
    @JvmField val target: Any
    @JvmField val flag: Boolean

    constructor(cameraState: MutableState<Camera?>, flag: Boolean) {
        mode = 0
        target = cameraState
        this.flag = flag
    }

    constructor(onBarcode: (Any?) -> Any?, flag: Boolean) {
        mode = 1
        this.flag = flag
        target = onBarcode
    }

    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                val camera = (target as MutableState<*>).value as Camera?
                if (camera != null && camera.cameraInfo.hasFlashUnit()) {
                    camera.cameraControl.enableTorch(flag)
                }
                return Unit
            }
            else -> {
                // While flag is set, every barcode is dropped and the callback never runs.
                if (!flag) {
                    (target as (Any?) -> Any?).invoke(value)
                }
                return Unit
            }
        }
    }
}

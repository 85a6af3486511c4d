/*
 * Turns one camera analysis frame from YUV planes into a Bitmap and sends it to a newly built
 * barcode detector. The shared ScanState busy flag gates the work: it is set before conversion,
 * and frames that arrive while it is set are closed and skipped. The frame is wrapped in an
 * ImageBuffer with its transform, and its planes are packed into an NV21 array. That array goes
 * through JPEG compression and is decoded into a Bitmap. The resulting Task chain carries the
 * buffer and scan state into its listeners. The completer gets a call on every path, and a
 * detached proxy makes it fail.
 */
package app.imageconvert

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.YuvImage
import android.os.SystemClock
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.os.OperationCanceledException
import app.barcode.ScannerOptions
import app.camera.ScanState
import app.components.ComponentContext
import app.crash.CrashKeysBuilder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.detection.DetectCallable
import app.detector.DetectorEngine
import app.detector.DetectorFactory
import app.detector.DetectorInfo
import app.detector.QrDetector
import app.listeners.SuccessListener
import logging.Logger as AppLogger
import app.reporting.ExceptionRecorder
import app.results.ResultMapper
import app.state.StateHolder
import app.vision.VisionImage
import app.yuv.YuvUtils
import async.tasks.CloseOnTaskDone
import questionnaire.MultiActionFunction
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.mlkit_vision_barcode.zzxa
import com.google.android.gms.internal.mlkit_vision_common.zzms
import com.google.android.gms.internal.mlkit_vision_common.zzmu
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.common.MlKitException
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor

class YuvToBitmapRunnable(
    val proxy: ImageFrame,
    val frames: CameraFrame,
    val matrix: Matrix,
    val outputFrames: CameraFrame,
    val cropRect: Rect,
    val state: StateHolder,
    val completer: CallbackToFutureAdapter.Completer
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        if (proxy.attached) {
            // Rotation is recorded as 0 when the proxy reports rotation already applied; otherwise
            // the proxy's rotationDegrees is carried.
            val imageTransform = FrameTransform(
                frames.imageInfo().tags(),
                frames.imageInfo().timestamp(),
                if (proxy.rotationApplied) 0 else proxy.rotationDegrees,
                matrix
            )
            val imageBuffer2 = ImageBuffer(outputFrames, null, imageTransform)
            if (!cropRect.isEmpty) {
                val crop = Rect(cropRect)
                // intersect clips the copy to the buffer bounds, and a crop wholly outside becomes
                // empty, e.g. (700,0,800,100) against a 640x480 buffer.
                if (!crop.intersect(0, 0, imageBuffer2.width, imageBuffer2.height)) {
                    crop.setEmpty()
                }
                val lock = imageBuffer2.lock
                synchronized(lock) {}
            }
            val undoInterface = state.value as ScanState
            // Only one frame at a time passes this check; the flag stays set until the bitmap path
            // fails (reset below) or a listener takes the scan state.
            if (!undoInterface.busy) {
                undoInterface.busy = true
                val rotationDegrees = imageBuffer2.info.rotationDegrees()
                val width = imageBuffer2.width
                val height = imageBuffer2.height
                val image = imageBuffer2.source.image()!!
                val planes = image.planes
                val imageBuffer = imageBuffer2
                // NV21 layout: full-size Y plane followed by interleaved V/U samples
                val size = imageBuffer.width * imageBuffer.height
                // NV21 needs w*h luma bytes plus w*h/2 chroma bytes, e.g. 640x480 gives 307200 +
                // 153600 = 460800.
                val nv21Bytes = ByteArray(size / 4 * 2 + size)
                val u = planes[1].buffer
                val v = planes[2].buffer
                // The U and V planes are already interleaved when V shifted by one byte equals U
                v.position(v.position() + 1)
                u.limit(u.limit() - 1)
                val areUVPlanesInterleaved = v.remaining() == (size * 2 / 4) - 2 && v.compareTo(u) == 0
                v.position(v.position() - 1)
                u.limit(u.limit() + 1)
                val nv21Buffer = if (areUVPlanesInterleaved) {
                    // Fast path: the Y bytes go first, then the first V byte at index size, and
                    // U's bytes supply the remaining interleaved V/U samples, filling size + 1 +
                    // (size/2 - 1) bytes exactly.
                    planes[0].buffer.get(nv21Bytes, 0, size)
                    val uPlane = planes[1].buffer
                    val vPlane = planes[2].buffer
                    vPlane.get(nv21Bytes, size, 1)
                    uPlane.get(nv21Bytes, size + 1, (size * 2 / 4) - 1)
                    ByteBuffer.wrap(nv21Bytes)
                } else {
                    // General path: Y is copied with step 1, while V starts at offset size and U
                    // at size+1, both with step 2, giving the V-then-U order NV21 expects.
                    YuvUtils.copyPlaneToBuffer(planes[0], width, height, nv21Bytes, 0, 1)
                    YuvUtils.copyPlaneToBuffer(planes[1], width, height, nv21Bytes, size + 1, 2)
                    YuvUtils.copyPlaneToBuffer(planes[2], width, height, nv21Bytes, size, 2)
                    ByteBuffer.wrap(nv21Bytes)
                }
                imageBuffer2.close()
                // Rewind before reading so the copy starts at index 0 and takes all limit() bytes.
                nv21Buffer.rewind()
                val nv21Copy = ByteArray(nv21Buffer.limit())
                nv21Buffer.get(nv21Copy, 0, nv21Copy.size)

                var frameBitmap: Bitmap? = null

                try {
                    // The NV21 bytes are compressed to JPEG at quality 80 over the full frame,
                    // then decoded back to obtain a Bitmap.
                    val yuvImage = YuvImage(nv21Copy, ImageFormat.NV21, width, height, null)
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    yuvImage.compressToJpeg(Rect(0, 0, width, height), 80, byteArrayOutputStream)
                    val byteArray = byteArrayOutputStream.toByteArray()
                    frameBitmap =
                        BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
                    byteArrayOutputStream.close()
                } catch (ex: Exception) {
                    AppLogger.tree.logError()
                    // Cancellation is rethrown so it propagates out of run(); other errors are
                    // recorded with a "message" key and treated as no bitmap.
                    if (ex is CancellationException) {
                        throw ex
                    } else {
                        val reporter = FirebaseCrashlytics.getInstance()
                        val keysBuilder = CrashKeysBuilder()
                        keysBuilder.putString("message", "Failed to load bitmap")
                        val keyValues = keysBuilder.keys.values
                        val core = reporter.core
                        ExceptionRecorder.record(core, ex, keyValues, core.worker.executor)
                    }
                    // A null bitmap leads to the else branch that clears the busy flag, so the
                    // next frame can be processed.
                    frameBitmap = null
                }
                imageBuffer2.close()

                if (frameBitmap != null) {
                    val defaultBitmapConfig = Bitmap.Config.ARGB_8888
                    val bitmap = frameBitmap.copy(defaultBitmapConfig, true)
                    val filteredPaint = Paint().apply {
                        colorFilter = ColorMatrixColorFilter(
                            ColorMatrix(floatArrayOf(
                                1.5f, 0f, 0f, 0f, 0f,
                                0f, 1.5f, 0f, 0f, 0f,
                                0f, 0f, 1.5f, 0f, 0f,
                                0f, 0f, 0f, 1f, 0f
                            )))
                    }
                    Canvas(bitmap).drawBitmap(frameBitmap, 0f, 0f, filteredPaint)
                    val bitmap2 = frameBitmap.copy(defaultBitmapConfig, true)
                    val filteredPaint2 = Paint().apply {
                        colorFilter = ColorMatrixColorFilter(
                            ColorMatrix(floatArrayOf(
                                1f, 0f, 0f, 0f, 5f,
                                0f, 1f, 0f, 0f, 5f,
                                0f, 0f, 1f, 0f, 5f,
                                0f, 0f, 0f, 1f, 0f
                            )))
                    }
                    Canvas(bitmap2).drawBitmap(frameBitmap, 0f, 0f, filteredPaint2)
                    val qr = frameBitmap
                    val formats = 0x00000020
                    val bitMaskMlkitQR = ScannerOptions(
                        formats or 0x00000040 or 0x00000200 or 0x00000400
                    )
                    // Start time taken from the monotonic clock, so it is not affected by
                    // wall-clock changes.
                    val startedMillis = SystemClock.elapsedRealtime()
                    val mlkitBitmap = VisionImage(qr, rotationDegrees)

                    zzmu.zza(zzms.zzb("vision-common"), -1, 1, startedMillis, qr.height, qr.width, qr.allocationByteCount, rotationDegrees)
                    Preconditions.checkNotNull(
                        bitMaskMlkitQR, "You must provide a valid BarcodeScannerOptions.")

                    val buildResult = run {
                        // A detector is built for each processed frame; its engine is looked up by
                        // the options object and its executor comes from the factory's provider.
                        val component = ComponentContext.getInstance().get(DetectorFactory::class.java) as DetectorFactory
                        QrDetector(
                            bitMaskMlkitQR,
                            component.engines.get(bitMaskMlkitQR) as DetectorEngine,
                            component.executors.provider.get() as Executor,
                            zzxa.zzb(DetectorInfo.loggingName())
                        )

                    }
                    val barcodeTask: Task<Any?> =
                            synchronized(buildResult) {
                            Preconditions.checkNotNull(mlkitBitmap, "InputImage can not be null")
                            // A closed detector yields an already-failed task with error code 14
                            // instead of throwing.
                            if (buildResult.closed.get()) Tasks.forException<Any?>(
                                MlKitException("This detector is already closed!",
                                14 // 0x0000000e
                            )
                            ) else {
                                // Frames smaller than 32 on either side fail with code 3 without
                                // reaching the engine, e.g. a 24x640 image.
                                if (mlkitBitmap.width >= 32 && mlkitBitmap.height >= 32) buildResult.engine.submit(
                                    buildResult.executor,
                                    DetectCallable(buildResult, mlkitBitmap),
                                    buildResult.cancellation.token
                                ) as Task<Any?> else Tasks.forException<Any?>(
                                    MlKitException(
                                        "InputImage width and height should be at least 32!",
                                        3 // 0x00000003
                                    )
                                )
                            }
                        }
                    // Results are mapped with the image size, then success goes to a listener over
                    // the scan state. Both failure and completion listeners receive the buffer and
                    // scan state.
                    barcodeTask.onSuccessTask(
                        ResultMapper(buildResult, mlkitBitmap.width, mlkitBitmap.height)
                    ).addOnSuccessListener(SuccessListener(MultiActionFunction(undoInterface, 5), 14))
                        .addOnFailureListener(CloseOnTaskDone(imageBuffer2, undoInterface)).addOnCompleteListener(CloseOnTaskDone(imageBuffer2, undoInterface))
                } else {
                    undoInterface.busy = false
                }
            } else {
                // A busy detector causes this frame to be released and dropped.
                imageBuffer2.close()
            }
            completer.a(null)
        } else {
            // A detached proxy fails the future with OperationCanceledException and no conversion
            // runs.
            completer.b(OperationCanceledException("ImageAnalysis is detached"))
        }
    }
}

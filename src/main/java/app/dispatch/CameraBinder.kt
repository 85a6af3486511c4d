/*
 * Gets a shared camera provider future, then on the main thread builds preview, image analysis and
 * image capture use cases and binds them with a back-facing camera selector to a lifecycle owner.
 * The work is split across two instances of the same Runnable. The mode 0 instance creates or
 * reuses the future and registers a mode 1 instance as its completion callback, handing over every
 * shared reference. Results go back to the caller through the Ref holders and the camera state,
 * filled in the order provider, preview, analysis, capture, then the bound camera.
 */
package app.dispatch

import android.content.Context
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.util.Size
import androidx.core.content.ContextCompat
import androidx.compose.runtime.MutableState
import androidx.camera.camera2.impl.Camera2ImplConfig
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.ImageAnalysisConfig
import androidx.camera.core.impl.ImageCaptureConfig
import androidx.camera.core.impl.ImageOutputConfig
import androidx.camera.core.impl.LensFacingCameraFilter
import androidx.camera.core.impl.OptionsBundle
import androidx.camera.core.impl.PreviewConfig
import androidx.camera.core.impl.utils.futures.Futures
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.jvm.internal.Ref
import java.util.concurrent.CancellationException
import java.util.concurrent.Executors

/**
 * Created on first use and shared by every binder, so the analyzers of all bound ImageAnalysis use
 * cases run one after another on a single background thread.
 */
private val analysisExecutor by lazy { Executors.newSingleThreadExecutor() }

/**
 * Mode 0 obtains the camera provider future and schedules mode 1 on the main executor once it completes.
 * Mode 1 builds the preview, analysis and capture use cases, binds them to the lifecycle and sets up touch handling.
 */
class CameraBinder : Runnable {
    @JvmField val mode: Int
    /**
     * Holds the Context in mode 0 and the transformed provider future in mode 1, and run casts it
     * by mode.
     */
    @JvmField val source: Any
    /**
     * The same ObjectRef objects pass from the mode 0 instance to the mode 1 instance, so the
     * caller can read what mode 1 stores in them.
     */
    @JvmField val providerRef: Ref.ObjectRef<Any?>
    @JvmField val previewRef: Ref.ObjectRef<Any?>
    @JvmField val analysisRef: Ref.ObjectRef<Any?>
    /**
     * Mutated in place by mode 1, so the size, focus and exposure options it writes stay in the
     * caller's builder afterwards.
     */
    @JvmField val analysisBuilder: C.g_2
    @JvmField val captureRef: Ref.ObjectRef<Any?>
    /**
     * Receives the result of the provider's c call, or null when providerRef holds no provider,
     * and the touch listeners get this same state.
     */
    @JvmField val cameraState: MutableState<Any?>
    @JvmField val lifecycleOwner: LifecycleOwner
    @JvmField val previewView: T.k_2
    @JvmField val analyzer: ImageAnalysis.Analyzer

    constructor(
        context: Context,
        providerRef: Ref.ObjectRef<Any?>,
        previewRef: Ref.ObjectRef<Any?>,
        analysisRef: Ref.ObjectRef<Any?>,
        analysisBuilder: C.g_2,
        captureRef: Ref.ObjectRef<Any?>,
        cameraState: MutableState<Any?>,
        lifecycleOwner: LifecycleOwner,
        previewView: T.k_2,
        analyzer: ImageAnalysis.Analyzer
    ) {
        mode = 0
        source = context
        this.providerRef = providerRef
        this.previewRef = previewRef
        this.analysisRef = analysisRef
        this.analysisBuilder = analysisBuilder
        this.captureRef = captureRef
        this.cameraState = cameraState
        this.lifecycleOwner = lifecycleOwner
        this.previewView = previewView
        this.analyzer = analyzer
    }

    /**
     * Built only by mode 0 as the future's completion callback, so its get call in run reads a
     * finished future.
     */
    constructor(
        providerRef: Ref.ObjectRef<Any?>,
        providerFuture: ListenableFuture<*>,
        previewRef: Ref.ObjectRef<Any?>,
        analysisRef: Ref.ObjectRef<Any?>,
        analysisBuilder: C.g_2,
        captureRef: Ref.ObjectRef<Any?>,
        cameraState: MutableState<Any?>,
        lifecycleOwner: LifecycleOwner,
        previewView: T.k_2,
        analyzer: ImageAnalysis.Analyzer
    ) {
        mode = 1
        this.providerRef = providerRef
        source = providerFuture
        this.previewRef = previewRef
        this.analysisRef = analysisRef
        this.analysisBuilder = analysisBuilder
        this.captureRef = captureRef
        this.cameraState = cameraState
        this.lifecycleOwner = lifecycleOwner
        this.previewView = previewView
        this.analyzer = analyzer
    }

    override fun run() {
        when (mode) {
            0 -> {
                val context = source as Context
                val manager = context.getSystemService("camera") as CameraManager
                val provider = S.e_2.g
                var providerFuture: ListenableFuture<*>?
                synchronized(provider.a) {
                    providerFuture = provider.b
                    if (providerFuture == null) {
                        val cameraConfig = D.v_2(context)
                        providerFuture = G4.D_2.K(C.f_2(10, provider, cameraConfig))
                        provider.b = providerFuture
                    }
                }
                val configProvider = S.d_2(context, 0)
                val transform = A.j_2(configProvider, 15)
                val directExecutor = android.support.v4.media.session.b_2.H()
                // Mode 1 later reads this derived future, not providerFuture itself.
                val future = Futures.f(providerFuture, bl.a_2(transform, 18), directExecutor)
                // The callback runs on the main executor because CameraX lifecycle binding and
                // changes to previewView have to happen on the main thread.
                future.a(
                    CameraBinder(
                        providerRef, future, previewRef, analysisRef, analysisBuilder,
                        captureRef, cameraState, lifecycleOwner, previewView, analyzer
                    ),
                    ContextCompat.getMainExecutor(context)
                )
                return
            }
            else -> {
                // This get sits outside the try block, so any exception it throws leaves run
                // directly and is not reported below.
                providerRef.element = (source as ListenableFuture<*>).get()
                val previewBuilder = C.g_2(2)
                val previewConfig = PreviewConfig(OptionsBundle.f(previewBuilder.b))
                ImageOutputConfig.H(previewConfig)
                val preview = Preview(previewConfig)
                preview.p = Preview.w
                previewRef.element = preview
                val service = analysisExecutor
                // The same size option key is set to 480 by 640 for analysis here and to 1080 by
                // 1920 for capture further down.
                val size = Size(480, 640)
                val sizeOption = ImageOutputConfig.F_3
                analysisBuilder.b.m(sizeOption, size)
                val analysisOption = ImageAnalysisConfig.b
                analysisBuilder.b.m(analysisOption, 0)
                val afKey = CaptureRequest.CONTROL_AF_MODE
                // For CONTROL_AF_MODE the value 1 is CONTROL_AF_MODE_AUTO, and ALWAYS_OVERRIDE
                // makes this entry win over any other value for the same option.
                val afMode = 1
                val afOption = Camera2ImplConfig.n0(afKey)
                val options = analysisBuilder.b
                val priority = Config.OptionPriority.ALWAYS_OVERRIDE
                options.l(afOption, priority, afMode)
                val aeKey = CaptureRequest.CONTROL_AE_MODE
                // For CONTROL_AE_MODE the value 1 is CONTROL_AE_MODE_ON.
                val aeMode = 1
                val aeOption = Camera2ImplConfig.n0(aeKey)
                analysisBuilder.b.l(aeOption, priority, aeMode)
                val analysisConfig = ImageAnalysisConfig(OptionsBundle.f(analysisBuilder.b))
                ImageOutputConfig.H(analysisConfig)
                val analysis = ImageAnalysis(analysisConfig)
                // The wrapper and the executor are written together under the holder's lock, and m
                // runs only when no analyzer was set before, that is on the first assignment.
                synchronized(analysis.p) {
                    val analyzerHolder = analysis.o
                    val wrapper = A.j_2(analyzer, 4)
                    synchronized(analyzerHolder.H1) {
                        analyzerHolder.a_4 = wrapper
                        analyzerHolder.g = service
                    }
                    if (analysis.q == null) {
                        analysis.m()
                    }
                    analysis.q = analyzer
                }
                analysisRef.element = analysis
                val captureBuilder = ImageCapture.Builder(1)
                val captureSize = Size(1080, 1920)
                captureBuilder.a.m(sizeOption, captureSize)
                val imageOption = ImageOutputConfig.C
                captureBuilder.a.m(imageOption, 0)
                val captureOption = ImageCaptureConfig.b
                captureBuilder.a.m(captureOption, 0)
                captureRef.element = captureBuilder.c()
                val filters = LinkedHashSet<LensFacingCameraFilter>()
                // Lens facing 1 is CameraSelector.LENS_FACING_BACK, so only back cameras pass the
                // filter.
                filters.add(LensFacingCameraFilter(1))
                val selector = CameraSelector(filters)
                try {
                    val previous = providerRef.element as S.e_2?
                    previous?.f()
                    val provider = providerRef.element as S.e_2?
                    cameraState.value = provider?.c(
                        lifecycleOwner,
                        selector,
                        previewRef.element as UseCase?,
                        analysisRef.element as UseCase?,
                        captureRef.element as UseCase?
                    )
                    // The preview is connected to the view's surface provider only after the bind
                    // call, and not at all when previewRef is null.
                    val boundPreview = previewRef.element as Preview?
                    boundPreview?.C(previewView.surfaceProvider)
                    // Touch handling needs a measured preview; otherwise wait for the first layout pass.
                    if (previewView.measuredWidth > 0 && previewView.measuredHeight > 0) {
                        previewView.setOnTouchListener(PreviewTouchListener(previewView, cameraState))
                    } else {
                        previewView.viewTreeObserver.addOnGlobalLayoutListener(
                            PreviewLayoutListener(previewView, previewView, cameraState)
                        )
                    }
                } catch (e: Exception) {
                    A1.S_2.B(arrayOf<Any>())
                    // A cancellation is rethrown unchanged, while any other exception is reported
                    // with a message key and then swallowed.
                    if (e is CancellationException) {
                        throw e
                    }
                    val crashlytics = FirebaseCrashlytics.getInstance()
                    val keysBuilder = CustomKeysAndValues.Builder()
                    keysBuilder.putString("message", "Failed to set up camera")
                    val customKeys = keysBuilder.a.a
                    val core = crashlytics.a
                    // The exception and the key map built above are passed to B5.a_2.w together
                    // with the Crashlytics core object.
                    B5.a_2.w(core, e, customKeys, core.o.a)
                }
                return
            }
        }
    }
}

/*
 * Collects unrelated static helpers in one companion object: an in-app review request bridged into
 * coroutines by awaitTask, an app restart through PhoenixActivity, bitmap conversion to NV21
 * bytes, elliptic-curve lookups across BouncyCastle's named-curve tables in a fixed order,
 * kotlinx.serialization adapters, and Compose screens for a custom list editor, a country change
 * dialog, questionnaires and a web page. Every composable opens a restart group, folds
 * per-parameter change checks into dirty bits, skips its body when nothing changed, and hands its
 * original arguments to the restart scope. Most of them also cache lambdas and state keyed on
 * those bits. Outside composition, only getCharacterIterator keeps state between calls, in
 * s1.b_2.e.
 */
package app.ui.helpers

import D0.g0_2
import F1.u_2
import G4.D_2
import H4.s_2
import J2.o_2
import X9.p0_2
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.hardware.camera2.CameraCharacteristics
import android.media.Image
import android.os.Build
import android.os.Handler
import android.util.Log
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.camera.camera2.internal.compat.CameraManagerCompat
import androidx.camera.core.impl.utils.executor.HandlerScheduledExecutorService
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AccessibilityIterators
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.geometry.Offset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materializeModifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.compose.ui.unit.dp
import app.outline.ComposerSequences
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.review.ReviewException
import com.google.mlkit.common.MlKitException
import com.jakewharton.processphoenix.PhoenixActivity
import com.evvolio.android.country.model.MarketplaceCountry
import com.evvolio.android.data.model.QuestionnaireDescription
import com.evvolio.android.data.model.QuestionnaireQuestion
import com.evvolio.android.ui.customlist.network.model.ColorInt
import com.evvolio.android.ui.customlist.network.model.ColorIntKt
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.ramcosta.composedestinations.result.ResultRecipient
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import gh.r_2
import java.nio.Buffer
import java.nio.ByteBuffer
import java.text.BreakIterator
import java.util.Enumeration
import java.util.Locale
import java.util.Vector
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import app.ui.helpers.f_2
import app.ui.helpers.i_2
import app.ui.helpers.j_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import org.bouncycastle.asn1.gm.GMNamedCurves
import org.bouncycastle.asn1.nist.NISTNamedCurves
import org.bouncycastle.asn1.sec.SECNamedCurves
import org.bouncycastle.asn1.teletrust.TeleTrusTNamedCurves
import org.bouncycastle.crypto.ec.CustomNamedCurves
import org.bouncycastle.util.Strings
import org.koin.compose.currentKoinScope
import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.internal.NullableSerializer
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.StripeIntent
import org.koin.androidx.compose.defaultExtras
import kotlin.reflect.KFunction
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.anssi.ANSSINamedCurves
import org.bouncycastle.asn1.cryptlib.CryptlibObjectIdentifiers
import org.bouncycastle.asn1.cryptopro.ECGOST3410NamedCurves
import org.koin.androidx.viewmodel.resolveViewModel
import xj.C_2
import zj.G_2
import zj.Z_2
import zj.j0_2

abstract class AppUtils {

    // Selects the hashCode/toString behaviour of this helper kind.
    @JvmField
    val kind: Int = 7

    /**
     * kind is a val initialised to 7, so this takes the first branch. The hash is that of the
     * simple class name, which means all instances of one subclass share a hash code; a subclass
     * named Foo hashes as "Foo".hashCode().
     */
    override fun hashCode(): Int {
        return when (kind) {
            7 -> toString().hashCode()
            else -> super.hashCode()
        }
    }

    /**
     * With kind at 7 the result is the runtime subclass's simple name, for example "Foo". That
     * keeps equal strings paired with the equal hash codes produced by hashCode above.
     */
    override fun toString(): String {
        return when (kind) {
            7 -> this::class.simpleName!!
            else -> super.toString()
        }
    }

    companion object {

        /**
         * Maps a Stripe intent to an activity request code. A PaymentIntent yields 50000 and any
         * other StripeIntent yields 50001, so a result handler can tell the two kinds apart by
         * code alone.
         */
        @JvmStatic
        fun getRequestCode(intent: StripeIntent): Int {
            if (intent is PaymentIntent) {
                return 50000
            }
            return 50001
        }

        /**
         * Sends an in-app review request and suspends until it finishes, returning the task's
         * result; a failed task surfaces as the exception thrown from awaitTask. The casts accept
         * only a u6.d_2 manager, and any other u6.b_2 implementation fails with
         * ClassCastException.
         */
        @JvmStatic
        suspend fun requestReview(reviewManager: u6.b_2): Any {
            val reviewService = (reviewManager as u6.d_2).a
            val logger: o_2 = u6.g_2.c
            logger.d("requestInAppReview (%s)", reviewService.b)
            // A null connection is the unavailable case. No request is posted; instead a task that
            // has already failed with a ReviewException is built.
            val connection = reviewService.a
            val task: Task<Any?>
            if (connection == null) {
                // The error is written only when the PlayCore tag is loggable at level 6, the
                // level Log.e uses.
                if (Log.isLoggable("PlayCore", 6)) {
                    Log.e(
                        "PlayCore",
                        o_2.f(logger.b, "Play Store app is either not installed or not the official version")
                    )
                }
                // The message text is looked up in errorMessages under code -1. When that key is
                // absent the description part is an empty string; otherwise it is the table entry
                // followed by a reference built from w6.a_2.b for the same code.
                val errorMessages = w6.a_2.a
                val message = String.format(
                    Locale.getDefault(), "Review Error(%d): %s", -1,
                    if (!errorMessages.containsKey(-1)) ""
                    else (errorMessages[-1] as String) +
                        " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" +
                        (w6.a_2.b[-1] as String) + ")"
                )
                // Status code -1 matches the code formatted into the message, so both report the
                // same error.
                task = Tasks.forException<Any?>(ReviewException(Status(-1, message)))
            } else {
                // The same TaskCompletionSource is passed twice to u6.e_2 and twice to v6.g_2.
                // Whatever those objects set on it becomes the outcome of source.task, which is
                // what gets awaited below.
                val source = TaskCompletionSource<Any?>()
                val request = u6.e_2(reviewService, source, source)
                // The request is posted to the Handler returned by connection.a(), so it runs on
                // that handler's thread rather than on the caller's.
                connection.a().post(v6.g_2(connection, source, source, request))
                task = source.task
            }
            // Because of the non-null assertion, a successful task whose result is null throws
            // NullPointerException here instead of returning.
            return awaitTask(task)!!
        }

        /**
         * Bridges a Play services Task into a suspend call. A task that is already complete
         * resumes the continuation at once, either with its result or by throwing its exception.
         * Otherwise, success and failure listeners resume it later; because they are added without
         * an executor, they run on the main thread. The empty cancellation handler leaves the task
         * running when the coroutine is cancelled, and a resume that arrives after cancellation
         * has no effect.
         */
        @JvmStatic
        suspend fun <T> awaitTask(task: Task<T>): T = suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation { }
            if (task.isComplete) {
                if (task.isSuccessful) {
                    continuation.resume(task.result)
                } else {
                    continuation.resumeWithException(task.exception!!)
                }
            } else {
                task.addOnSuccessListener { result -> continuation.resume(result) }
                task.addOnFailureListener { exception -> continuation.resumeWithException(exception) }
            }
        }

        /**
         * Relaunches the app through ProcessPhoenix. It picks a launch intent, marks it to start a
         * fresh task, and hands it together with the current process id to PhoenixActivity, which
         * is itself started in a new task.
         */
        @JvmStatic
        fun restartApp(context: Context) {
            val packageName: String = context.packageName
            val packageManager: PackageManager = context.packageManager
            // On devices reporting FEATURE_LEANBACK the leanback launch intent is preferred. When
            // it is missing, or the feature is absent, the normal launcher intent is used. If
            // neither exists, no activity can be restarted and IllegalStateException is thrown.
            var intent: Intent? = if (packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)) {
                packageManager.getLeanbackLaunchIntentForPackage(packageName)
            } else {
                null
            }
            if (intent == null) {
                intent = packageManager.getLaunchIntentForPackage(packageName)
            }
            if (intent == null) {
                throw IllegalStateException("Unable to determine default activity for $packageName. Does an activity specify the DEFAULT category in its intent filter?")
            }

            // The intent goes into a list because the restart extra below takes an ArrayList of
            // intents, even when there is only one.
            val intentList = listOf(intent)
            // NEW_TASK combined with CLEAR_TASK starts the relaunched activity in a task from
            // which any existing activities have been removed.
            intentList.forEach { restartIntent -> restartIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) }

            val phoenixIntent: Intent = Intent(context, PhoenixActivity::class.java)
            phoenixIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // These extra names are the keys PhoenixActivity reads for the intents to launch and
            // for the process it replaces, so they must stay exactly as written.
            phoenixIntent.putParcelableArrayListExtra("phoenix_restart_intents", ArrayList(intentList))
            phoenixIntent.putExtra("phoenix_main_process_pid", android.os.Process.myPid())
            context.startActivity(phoenixIntent)
        }

        /**
         * Fills in defaulted arguments before delegating to G_2.n. Bit 1 (value 2) of defaultsMask
         * replaces offset with the constant below, and bit 2 (value 4) replaces animationSpec with
         * spring(400f, 5, null). With defaultsMask 6 both are replaced; with 2 the caller's spec
         * is kept. state must be a G_2, or the cast throws.
         */
        @JvmStatic
        fun animateBy(
            state: j0_2, value: Float, offset: Long, animationSpec: SpringSpec?, continuation: Z_2, defaultsMask: Int
        ): Any? {
            // 9205357640488583168L is the packed "unspecified" offset.
            val resolvedOffset = if ((defaultsMask and 2) != 0) 9205357640488583168L else offset
            val resolvedSpec = if ((defaultsMask and 4) != 0) spring(400.0f, 5, null) else animationSpec
            return (state as G_2).n(value, resolvedOffset, resolvedSpec, continuation)
        }

        /** Copies one image plane into [bytes], writing every [spacing]-th byte starting at [offset]. */
        @JvmStatic
        fun copyPlaneToBytes(
            yPlane: Image.Plane, width: Int, height: Int, bytes: ByteArray, offset: Int, spacing: Int
        ) {
            val yBuffer: ByteBuffer = yPlane.getBuffer()
            (yBuffer as Buffer).rewind()
            val rowStride: Int = yPlane.getRowStride()
            val pixelStride: Int = yPlane.getPixelStride()
            var rowBase: Int = 0
            // rowLength is the number of rows the buffer holds: the limit divided by rowStride,
            // rounded up, because the last row may be shorter than a full stride. For rowStride
            // 640 and a limit of 640*240-1 it is 240.
            val rowLength: Int = (yBuffer.limit() + rowStride - 1) / rowStride
            if (rowLength != 0) {
                // The samples per row follow from the plane's subsampling. height / rowLength is
                // the vertical factor, and width is divided by that same factor. For width 640,
                // height 480 and 240 rows the factor is 2, giving 320 samples per row; a full-size
                // plane with 480 rows gives 640.
                val pixelLength: Int = width / (height / rowLength)
                var outputOffset: Int = offset
                for (row in 0 until rowLength) {
                    var inputOffset: Int = rowBase
                    // Each sample is read pixelStride bytes after the previous one and written
                    // spacing bytes after the previous output. Spacing 2 therefore fills every
                    // other slot, leaving the gaps for a second plane.
                    for (col in 0 until pixelLength) {
                        bytes[outputOffset] = yBuffer.get(inputOffset)
                        outputOffset += spacing
                        inputOffset += pixelStride
                    }
                    // Rows advance by rowStride, which skips any padding that follows the last
                    // sample in a row.
                    rowBase += rowStride
                }
            }
        }

        /**
         * Draws the save button and, in the second layout, a delete button. dirty starts from
         * changed and gains one value per parameter slot from the composer's change checks. For
         * example, an unchanged onSaveClick adds 65536 and a changed one adds 131072.
         */
        @JvmStatic
        fun CustomListEditorButtons(
            layout: yd.n_2, isEnabled: Boolean, isSaving: Boolean, isDeleting: Boolean,
            onSaveClick: Function0<Unit>, onDeleteClick: Function0<Unit>, composerParam: Composer, changed: Int
        ) {
            val composer = composerParam as Composer
            composer.startRestartGroup(1791170421)
            val dirty = changed or (if (composer.changed(layout.ordinal)) 32 else 16) or
                (if (composer.changed(isEnabled)) 256 else 128) or (if (composer.changed(isSaving)) 2048 else 1024) or
                (if (composer.changed(isDeleting)) 16384 else 8192) or (if (composer.changedInstance(onSaveClick)) 131072 else 65536) or
                (if (composer.changedInstance(onDeleteClick)) 1048576 else 524288)
            // 0x92491 selects bit 0 plus the lower bit of every slot. A result of 599184 (0x92490)
            // means bit 0 is clear and every slot took its lower value; only then, and only when
            // composer.skipping holds, is the body skipped.
            if ((0x92491 and dirty) == 599184 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Save shows Loading while saving, Enabled only when the form is enabled and no
                // delete is running, and Disabled otherwise. A running delete therefore blocks
                // saving even when isEnabled is true.
                val saveState: Mc.k_2 = if (isSaving) {
                    Mc.k_2.Loading
                } else if (isEnabled && !isDeleting) {
                    Mc.k_2.Enabled
                } else {
                    Mc.k_2.Disabled
                }
                // Delete ignores isEnabled: it shows Loading while deleting, Disabled while
                // saving, and Enabled otherwise. With isSaving true and isDeleting false, save
                // shows Loading and delete shows Disabled.
                val deleteState: Mc.k_2 = if (isDeleting) {
                    Mc.k_2.Loading
                } else if (isSaving) {
                    Mc.k_2.Disabled
                } else {
                    Mc.k_2.Enabled
                }
                val modifierCompanion = Modifier
                // Layout ordinal 0 renders only the save button with 20 dp padding. Ordinal 1
                // renders save and delete with horizontal padding and spacing calls around them.
                // Any other ordinal throws.
                when (layout.ordinal) {
                    0 -> {
                        composer.startReplaceGroup(84999395)
                        // The flags pass onSaveClick's change bits to s_2.j's second slot.
                        // Shifting right by 12 turns 131072 into 32 and 65536 into 16, and 0x180
                        // is added as a fixed value for the third slot.
                        s_2.j(
                            stringResource(2131951908, composer, 0), onSaveClick,
                            modifierCompanion.padding(20.dp), null, null,
                            saveState, null, null, false, composer, (dirty shr 12 and 0x70) or 0x180, 472
                        )
                        composer.endReplaceGroup()
                    }
                    1 -> {
                        composer.startReplaceGroup(85298452)
                        val buttonSpacing = 14f
                        val saveText = B5.a_2.g(modifierCompanion, buttonSpacing, composer, 2131951915, composer)
                        val horizontalPadding = 20f
                        s_2.j(
                            saveText, onSaveClick,
                            androidx.compose.foundation.layout.d_2.j(modifierCompanion, horizontalPadding, 0.0f, 2),
                            null, null, saveState, null, null, false, composer, (dirty shr 12 and 0x70) or 0x180, 472
                        )
                        val deleteText = B5.a_2.g(modifierCompanion, 8f, composer, 2131951910, composer)
                        val outlineColors = g0_2.a(
                            Ig.a_2.E(composer).g, Ig.a_2.E(composer).m_2.a, Ig.a_2.E(composer).g,
                            Ig.a_2.E(composer).m_2.e, composer, 0
                        )
                        // The delete content colour is the m_2.a value from Ig.a_2.E when delete
                        // is Enabled, and the m_2.e value when it is Disabled or Loading. Each
                        // branch opens its own replace group, so the slot table stays aligned
                        // whichever branch runs.
                        val deleteColor = when (deleteState) {
                            Mc.k_2.Enabled -> {
                                composer.startReplaceGroup(-967042567)
                                val color = Ig.a_2.E(composer).m_2.a
                                composer.endReplaceGroup()
                                color
                            }
                            Mc.k_2.Disabled, Mc.k_2.Loading -> {
                                composer.startReplaceGroup(-967037446)
                                val color = Ig.a_2.E(composer).m_2.e
                                composer.endReplaceGroup()
                                color
                            }
                            else -> throw ComposerSequences.noWhenBranchMatchedInEmptyGroup(-967045639, composer, false)
                        }
                        val deleteColors = Mc.d_2(outlineColors, deleteColor, 4)
                        // onDeleteClick's change bits sit at 524288 or 1048576. Shifting right by
                        // 15 moves them to 16 or 32, the second slot of s_2.j, where onDeleteClick
                        // is passed.
                        s_2.j(
                            deleteText, onDeleteClick,
                            androidx.compose.foundation.layout.d_2.j(modifierCompanion, horizontalPadding, 0.0f, 2),
                            2131231275, null, deleteState, null, deleteColors, false, composer,
                            (dirty shr 15 and 0x70) or 0x180, 336
                        )
                        Cb.d_2.r(modifierCompanion, buttonSpacing, composer, false)
                    }
                    else -> throw ComposerSequences.noWhenBranchMatchedInEmptyGroup(-967089149, composer, false)
                }
            }
            // endRestartGroup returns null when nothing read in this call can trigger
            // recomposition. Otherwise scope.d receives an object built from every original
            // argument plus the unmodified changed value, not the computed dirty bits.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = gc.e_2(layout, isEnabled, isSaving, isDeleting, onSaveClick, onDeleteClick, changed)
            }
        }

        /**
         * Lays out the editor form in a vertically scrolling column: a name section, a colour
         * picker and an emoji picker, followed by a custom emoji button. content.b supplies the
         * ColorInt list and content.c the selected index into it. content.f, when not null, gives
         * the pager's initial page, and content.g keys the scroll effect.
         */
        @JvmStatic
        fun CustomListEditorForm(
            content: yd.k_2, isEnabled: Boolean, onValueChange: Function2<*, *, *>, onFocusChange: Function2<*, *, *>,
            onColorSelect: Function1<*, *>, onEmojiSelect: Function1<*, *>,
            onEmojiScrollTargetIndexConsume: Function0<Unit>, onSelectCustomEmoji: Function0<Unit>, modifier: Modifier,
            composerParam: Composer, changed: Int
        ) {
            val composer = composerParam as Composer
            composer.startRestartGroup(1042737131)
            val dirty = changed or (if (composer.changedInstance(content)) 4 else 2) or (if (composer.changed(isEnabled)) 32 else 16) or
                (if (composer.changedInstance(onValueChange)) 256 else 128) or (if (composer.changedInstance(onFocusChange)) 2048 else 1024) or
                (if (composer.changedInstance(onColorSelect)) 16384 else 8192) or (if (composer.changedInstance(onEmojiSelect)) 131072 else 65536) or
                (if (composer.changedInstance(onEmojiScrollTargetIndexConsume)) 1048576 else 524288) or
                (if (composer.changedInstance(onSelectCustomEmoji)) 8388608 else 4194304) or
                (if (composer.changed(modifier)) 67108864 else 33554432)
            // 0x2492493 selects bit 0 plus the lower bit of each of the nine parameter slots.
            // 38347922 is that mask without bit 0, so the body is skipped only when every
            // parameter reported its unchanged value and the composer is skipping.
            if ((0x2492493 and dirty) == 38347922 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val nameState = xh.a_2.M(content.a.a, onValueChange, onFocusChange, composer)
                composer.startReplaceGroup(5004770)
                val colorInts = content.b
                val colorsChanged = composer.changed(colorInts)
                var cachedColors = composer.rememberedValue()
                val empty = Composer.Empty
                // The Compose colour list is rebuilt only when content.b differs or the stored
                // value equals Composer.Empty. Otherwise the stored list is reused across recompositions.
                if (colorsChanged || cachedColors == empty) {
                    // Each ColorInt is converted once per rebuild. The ArrayList is sized from the
                    // source collection, falling back to 10 when the source is not a Collection.
                    val list = ArrayList<Color>((colorInts as Iterable<*>).collectionSizeOrDefault(10))
                    cachedColors = list
                    for (colorInt in colorInts as Iterable<ColorInt>) {
                        val composeColor = ColorIntKt.toComposeColor(colorInt)
                        list.add(Color(composeColor))
                    }
                    composer.updateRememberedValue(cachedColors)
                }
                val colors = cachedColors as List<*>
                composer.endReplaceGroup()
                // pagerLayout is built anew on every composition and is shared by the initial-page
                // lookup and the emoji picker below.
                val pagerLayout = Rc.h_2(100, 72, RoundedCornerShape(12), 2, 42.sp)
                composer.startReplaceGroup(1343029708)
                val initialIndex = content.f
                // A null content.f means no index was supplied, so the initial page is computed by
                // b_2.N from the pager layout instead.
                val initialPage = if (initialIndex == null) {
                    android.support.v4.media.session.b_2.N(pagerLayout, composer)
                } else {
                    initialIndex
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(5004770)
                val contentChanged = composer.changedInstance(content)
                var cachedPageCount = composer.rememberedValue()
                // The page-count lambda is recreated only when content changes by instance, so
                // rememberPagerState receives the same provider between such changes.
                if (contentChanged || cachedPageCount == empty) {
                    cachedPageCount = io.intercom.android.sdk.m5.inbox.a_2(content, 12)
                    composer.updateRememberedValue(cachedPageCount)
                }
                val pageCount = cachedPageCount as Function0<*>
                composer.endReplaceGroup()
                val pagerState = rememberPagerState(initialPage, pageCount, composer, 0, 2)
                composer.startReplaceGroup(-1746271574)
                // (dirty and 0x380000) == 1048576 is true when onEmojiScrollTargetIndexConsume
                // reported a change. The scroll effect is therefore rebuilt for a new content, a
                // new pager state, or a new callback.
                val scrollKeysChanged = composer.changedInstance(content) or composer.changed(pagerState) or
                    ((dirty and 0x380000) == 1048576)
                var cachedScrollEffect = composer.rememberedValue()
                if (scrollKeysChanged || cachedScrollEffect == empty) {
                    cachedScrollEffect = wd.c_2(content, pagerState, onEmojiScrollTargetIndexConsume, null)
                    composer.updateRememberedValue(cachedScrollEffect)
                }
                val scrollEffect = cachedScrollEffect as Function2<*, *, *>
                composer.endReplaceGroup()
                // The effect restarts whenever content.g, the consume callback, or the remembered
                // effect object changes.
                LaunchedEffect(content.g, onEmojiScrollTargetIndexConsume, scrollEffect, composer)
                composer.startReplaceGroup(-1633490746)
                // (dirty and 0x70000) == 131072 marks a changed onEmojiSelect. The page effect is
                // rebuilt for that change or for a new pager state, and it is relaunched whenever
                // pagerState changes.
                val pageKeysChanged = composer.changed(pagerState) or ((dirty and 0x70000) == 131072)
                var cachedPageEffect = composer.rememberedValue()
                if (pageKeysChanged || cachedPageEffect == empty) {
                    cachedPageEffect = wd.d_2(onEmojiSelect, pagerState, null)
                    composer.updateRememberedValue(cachedPageEffect)
                }
                val pageEffect = cachedPageEffect as Function2<*, *, *>
                composer.endReplaceGroup()
                LaunchedEffect(composer, pagerState, pageEffect)
                val columnModifier = modifier.then(androidx.compose.foundation.layout.e_2.c).verticalScroll(rememberScrollState(0, composer, 1))
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val compositeKey = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materializedModifier = materializeModifier(composer, columnModifier)
                val nodeFactory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                G0.r_2.Z(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                G0.r_2.Z(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKey = ComposeUiNode.SetCompositeKeyHash
                // The composite key hash is stored only when the node is new or the remembered
                // hash differs, which avoids a write on every recomposition; the same step appears
                // in the other layouts below.
                if (composer.inserting || composer.rememberedValue() != compositeKey) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(compositeKey, composer, compositeKey, setCompositeKey)
                }
                G0.r_2.Z(composer, materializedModifier, ComposeUiNode.SetModifier)
                // This first header is called with defaults 2, so it is drawn without a subtitle.
                CustomListEditorSectionHeader(stringResource(2131951912, composer, 0), null, 6, composer, 2)
                val modifierCompanion = Modifier
                Spacer(modifierCompanion.height(8.dp), composer, 0)
                val nameField = xh.a_2.L(nameState, yd.b_2.a, composer, 48)
                val keyboardOptions = KeyboardOptions(3, 0, 0, 126)
                val fullWidth = modifierCompanion.fillMaxWidth()
                val horizontalPadding = 20f
                // (dirty shl 3 and 0x380) moves isEnabled's 16 or 32 to 128 or 256, the callee's
                // third slot, because isEnabled is the third argument here.
                v8.d_2.e(
                    nameField,
                    xh.a_2.V(
                        1, composer,
                        androidx.compose.foundation.layout.d_2.j(fullWidth, horizontalPadding, 0.0f, 2), false
                    ),
                    isEnabled, null, null, null, wd.b_2.a, null, null, null, false, keyboardOptions, null, false,
                    0, 0, null, null, composer, (dirty shl 3 and 0x380) or 0x30000000, 1572864, 0, 8322552
                )
                val sectionSpacing = 32f
                CustomListEditorSectionHeader(
                    B5.a_2.g(modifierCompanion, sectionSpacing, composer, 2131951906, composer),
                    stringResource(2131951907, composer, 0), 6, composer, 0
                )
                val headerSpacing = 24f
                Spacer(androidx.compose.foundation.layout.e_2.d(modifierCompanion, headerSpacing), composer, 0)
                val pickerPadding = androidx.compose.foundation.layout.d_2.a(horizontalPadding, 0.0f, 2)
                // The picker receives the remembered colour list, onColorSelect, the selected
                // index content.c and isEnabled. (dirty shr 9 and 0x70) moves onColorSelect's 8192
                // or 16384 down to 16 or 32, and (dirty shl 9 and 0xe000) moves isEnabled's 16 or
                // 32 up to 8192 or 16384.
                xd.g_2.b(
                    colors, onColorSelect, null, content.c, isEnabled, pickerPadding, composer,
                    (dirty shr 9 and 0x70) or 0x30000 or (dirty shl 9 and 0xe000)
                )
                CustomListEditorSectionHeader(
                    B5.a_2.g(modifierCompanion, sectionSpacing, composer, 2131951904, composer),
                    stringResource(2131951905, composer, 0), 6, composer, 0
                )
                Spacer(androidx.compose.foundation.layout.e_2.d(modifierCompanion, headerSpacing), composer, 0)
                // content.c must be a valid index into colors, or this lookup throws
                // IndexOutOfBoundsException. The chosen colour is passed on to the emoji picker.
                val selectedColor = (colors[content.c] as Color).a
                // (dirty shl 12 and 0x70000) places isEnabled in the sixth slot; for example, 32
                // shifted left by 12 is 131072.
                android.support.v4.media.session.b_2.o(
                    content.d, selectedColor, null, pagerState, pagerLayout, isEnabled, composer,
                    dirty shl 12 and 0x70000
                )
                val buttonSpacing = 14f
                val buttonText = B5.a_2.g(modifierCompanion, buttonSpacing, composer, 2131951914, composer)
                val buttonStyle = D_2.X(composer)
                val buttonColors = D_2.Y(composer, 1)
                // The custom emoji button's state depends on isEnabled alone, unlike the save and
                // delete buttons.
                val buttonState = D_2.m0(isEnabled)
                // (dirty shr 18 and 0x70) brings onSelectCustomEmoji's 4194304 or 8388608 down to
                // 16 or 32, the second slot, where that callback is passed.
                s_2.j(
                    buttonText, onSelectCustomEmoji,
                    androidx.compose.foundation.layout.d_2.j(modifierCompanion, horizontalPadding, 0.0f, 2),
                    2131231257, null, buttonState, buttonStyle, buttonColors, false, composer,
                    (dirty shr 18 and 0x70) or 0x180, 272
                )
                Cb.d_2.r(modifierCompanion, buttonSpacing, composer, true)
            }
            // As in the button row, the scope receives every original argument plus changed.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = Rb.i_2(
                    content, isEnabled, onValueChange, onFocusChange, onColorSelect, onEmojiSelect,
                    onEmojiScrollTargetIndexConsume, onSelectCustomEmoji, modifier, changed
                )
            }
        }

        /**
         * Draws a title and, when one is present, a subtitle, both with 20 dp horizontal padding
         * and with styles read from the qg.p_2.a composition local. Bit 2 of defaults marks the
         * subtitle as omitted. In that case its slot is set to 0x180 without a comparison, and the
         * body treats the subtitle as null.
         */
        @JvmStatic
        fun CustomListEditorSectionHeader(
            title: String, subtitle: String?, changed: Int, composerParam: Composer, defaults: Int
        ) {
            val composer = composerParam as Composer
            composer.startRestartGroup(-903406674)
            val titleDirty = changed or (if (composer.changed(title)) 32 else 16)
            val subtitleDefaulted = defaults and 2
            var resolvedSubtitle: String?
            val dirty: Int
            if (subtitleDefaulted != 0) {
                dirty = titleDirty or 0x180
                resolvedSubtitle = subtitle
            } else {
                resolvedSubtitle = subtitle
                dirty = titleDirty or (if (composer.changed(subtitle)) 256 else 128)
            }
            // Mask 0x91 checks bit 0 and the lower bits of the title and subtitle slots; 144 means
            // both are unchanged. A defaulted subtitle's 0x180 includes bit 7, so it counts as
            // unchanged.
            if ((dirty and 0x91) == 144 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The defaulted subtitle is replaced by null only in the executing branch, so a
                // skipped call keeps whatever value was passed in.
                if (subtitleDefaulted != 0) {
                    resolvedSubtitle = null
                }
                val typography = qg.p_2.a
                val titleStyle = (composer.consume(typography) as qg.o_2).d.b
                val modifierCompanion = Modifier
                val horizontalPadding = 20f
                // (dirty shr 3 and 0xe) moves the title's 16 or 32 to 2 or 4, the first slot of
                // Text.
                Text(
                    title, androidx.compose.foundation.layout.d_2.j(modifierCompanion, horizontalPadding, 0.0f, 2),
                    0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    (dirty shr 3 and 0xe) or 0x30, 0, 65532
                )
                if (resolvedSubtitle != null) {
                    val subtitleStyle = (composer.consume(typography) as qg.o_2).b.c
                    // (dirty shr 6 and 0xe) does the same for the subtitle, turning 128 or 256
                    // into 2 or 4.
                    Text(
                        resolvedSubtitle,
                        androidx.compose.foundation.layout.d_2.j(modifierCompanion, horizontalPadding, 0.0f, 2),
                        0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer,
                        (dirty shr 6 and 0xe) or 0x30, 0, 65532
                    )
                }
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The scope receives the resolved subtitle, so after a defaulted run it holds
                // null.
                scope.d = io.intercom.android.sdk.m5.notification.a_2(title, resolvedSubtitle, changed, defaults)
            }
        }

        /**
         * Connects the custom list editor to its view model. It obtains a wd.k_2, collects its
         * flow i with lifecycle awareness, and launches event and result effects. It then
         * registers the emoji result callback and draws the content through r_2.c. While the
         * state's e flag is true, it also shows a delete confirmation dialog.
         */
        @JvmStatic
        fun CustomListEditorScreen(
            navigator: DestinationsNavigator?, resultNavigator: ResultBackNavigator?, emojiResultRecipient: ResultRecipient, viewModel: wd.k_2?,
            composerParam: Composer, changed: Int
        ) {
            val composer = composerParam as Composer
            composer.startRestartGroup(-1317512344)
            // 0x400 fixes the viewModel slot at its lower value without checking it. Mask 0x493
            // with target 1170 therefore checks only bit 0 and the navigator, resultNavigator and
            // emojiResultRecipient slots.
            val dirty = changed or (if (composer.changed(navigator)) 4 else 2) or
                (if (composer.changed(resultNavigator)) 32 else 16) or
                (if (composer.changed(emojiResultRecipient)) 256 else 128) or 0x400
            val resolvedViewModel: wd.k_2?
            if ((dirty and 0x493) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
                resolvedViewModel = viewModel
            } else {
                composer.startDefaults()
                val currentDirty: Int
                val editorViewModel: wd.k_2
                // When bit 0 of changed is set and composer.defaultsInvalid is false, the supplied viewModel
                // is reused and must be non-null. Otherwise one is obtained from the
                // ViewModelStoreOwner.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    // Clearing 0x1c00 drops the viewModel slot, so later key checks do not depend
                    // on the supplied viewModel's change bits.
                    currentDirty = dirty and 0x1c00.inv()
                    editorViewModel = viewModel!!
                } else {
                    composer.startReplaceableGroup(-1614864554)
                    // Without a ViewModelStoreOwner in composition no view model can be created,
                    // and the screen fails with IllegalStateException.
                    val owner = LocalViewModelStoreOwner.current(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras = defaultExtras(owner)
                    val koinScope = currentKoinScope(composer)
                    composer.startReplaceableGroup(-924953623)
                    // resolveViewModel looks the wd.k_2 up in the owner's ViewModelStore using
                    // Koin's current scope and the owner's default extras. The same instance is
                    // therefore returned for as long as that store lives.
                    val created = resolveViewModel(wd.k_2::class, owner.viewModelStore, extras = extras, scope = koinScope)
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                    editorViewModel = created as wd.k_2
                    currentDirty = dirty and 0x1c00.inv()
                }
                composer.endDefaults()
                val uiState = collectAsStateWithLifecycle(editorViewModel.i, composer)
                composer.startReplaceGroup(-1633490746)
                val viewModelChanged = composer.changedInstance(editorViewModel)
                // resultNavigatorBits == 32 means resultNavigator changed. The events effect is
                // rebuilt for that change or for a different view model instance, and the result
                // effect below uses the same keys.
                val resultNavigatorBits = currentDirty and 0x70
                val eventsKeysChanged = viewModelChanged or (resultNavigatorBits == 32)
                var cachedEventsEffect = composer.rememberedValue()
                val empty = Composer.Empty
                if (eventsKeysChanged || cachedEventsEffect == empty) {
                    cachedEventsEffect = wd.e_2(editorViewModel, resultNavigator, null)
                    composer.updateRememberedValue(cachedEventsEffect)
                }
                val eventsEffect = cachedEventsEffect as Function2<*, *, *>
                composer.endReplaceGroup()
                Ig.a_2.i(editorViewModel, null, eventsEffect, composer, 0)
                composer.startReplaceGroup(-1633490746)
                val resultKeysChanged = composer.changedInstance(editorViewModel) or (resultNavigatorBits == 32)
                var cachedResultEffect = composer.rememberedValue()
                if (resultKeysChanged || cachedResultEffect == empty) {
                    cachedResultEffect = wd.f_2(editorViewModel, resultNavigator, null)
                    composer.updateRememberedValue(cachedResultEffect)
                }
                val resultEffect = cachedResultEffect as Function2<*, *, *>
                composer.endReplaceGroup()
                Ig.a_2.i(editorViewModel, null, resultEffect, composer, 0)
                composer.startReplaceGroup(5004770)
                val emojiKeyChanged = composer.changedInstance(editorViewModel)
                var cachedEmojiSelect = composer.rememberedValue()
                if (emojiKeyChanged || cachedEmojiSelect == empty) {
                    // The reference to onCustomEmojiSelect is cached per view model instance, so
                    // the recipient receives the same function object across recompositions.
                    cachedEmojiSelect = sc.k_2(
                        1, editorViewModel, wd.k_2::class.java, "onCustomEmojiSelect",
                        "onCustomEmojiSelect-rsj42q0(Ljava/lang/String;)V", 0, 6
                    )
                    composer.updateRememberedValue(cachedEmojiSelect)
                }
                val onCustomEmojiSelect = cachedEmojiSelect as KFunction<*>
                composer.endReplaceGroup()
                // (currentDirty shr 6 and 0xe) passes emojiResultRecipient's bits to r_2.Y's first
                // slot: 256 becomes 4 and 128 becomes 2.
                r_2.Y(
                    emojiResultRecipient, onCustomEmojiSelect as Function1<*, *>, composer,
                    currentDirty shr 6 and 0xe
                )
                r_2.c(
                    null, false, null, false, false,
                    rememberComposableLambda(-1228752473, true, Cb.f_2(resultNavigator, editorViewModel, navigator, uiState, 9), composer, 54),
                    composer, 196608, 31
                )
                // The dialog is composed only while the state's e flag is true. Its cancel and
                // confirm callbacks are references to onDeleteCancel and onDeleteConfirm on the
                // same view model, each cached per instance.
                if ((uiState.value as yd.o_2).e) {
                    val title = stringResource(2131951916, composer, 0)
                    val confirmLabel = stringResource(2131952048, composer, 0)
                    val dismissLabel = stringResource(2131952040, composer, 0)
                    // The confirm colour is the m_2.a value of qg.l.t or qg.l.s, chosen by the
                    // boolean that qg.b_2.a returns.
                    val confirmColor = (if (qg.b_2.a(composer)) qg.l.t else qg.l.s).m_2.a
                    composer.startReplaceGroup(5004770)
                    val cancelKeyChanged = composer.changedInstance(editorViewModel)
                    var cachedCancel = composer.rememberedValue()
                    if (cancelKeyChanged || cachedCancel == empty) {
                        val reference = hf.d_2(
                            0, editorViewModel, wd.k_2::class.java, "onDeleteCancel", "onDeleteCancel()V", 0, 27
                        )
                        composer.updateRememberedValue(reference)
                        cachedCancel = reference
                    }
                    val onDeleteCancel = cachedCancel as KFunction<*>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(5004770)
                    val confirmKeyChanged = composer.changedInstance(editorViewModel)
                    var cachedConfirm = composer.rememberedValue()
                    if (confirmKeyChanged || cachedConfirm == empty) {
                        val reference = hf.d_2(
                            0, editorViewModel, wd.k_2::class.java, "onDeleteConfirm", "onDeleteConfirm()V", 0, 28
                        )
                        composer.updateRememberedValue(reference)
                        cachedConfirm = reference
                    }
                    val onDeleteConfirm = cachedConfirm as KFunction<*>
                    composer.endReplaceGroup()
                    Mj.l.E(
                        title, null, dismissLabel, confirmLabel, confirmColor, onDeleteCancel as Function0<Unit>,
                        onDeleteConfirm as Function0<Unit>, composer, 0, 2
                    )
                }
                resolvedViewModel = editorViewModel
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // resolvedViewModel is the supplied viewModel after a skip and the resolved
                // instance otherwise, so the scope always holds the one actually in use.
                scope.d = Be.a_2(navigator, resultNavigator, emojiResultRecipient, resolvedViewModel, changed, 27)
            }
        }

        /**
         * Chooses between an error column and the editor layout based on state.b. yd.l.a shows a
         * back action plus retry and support, while a yd.k_2 or yd.m.a shows the header element,
         * the scrolling form and the buttons; any other status throws. The twelve parameters need
         * more than the ten slots one int holds, so onSaveClick and onDeleteClick are tracked in
         * dirty1.
         */
        @JvmStatic
        fun CustomListEditorContent(
            state: yd.o_2, onBackClick: Function0<Unit>, onRetryClick: Function0<Unit>, onSupportClick: Function0<Unit>,
            onValueChange: Function2<*, *, *>, onFocusChange: Function2<*, *, *>, onColorSelect: Function1<*, *>,
            onEmojiSelect: Function1<*, *>, onEmojiScrollTargetIndexConsume: Function0<Unit>,
            onSelectCustomEmoji: Function0<Unit>, onSaveClick: Function0<Unit>, onDeleteClick: Function0<Unit>,
            composerParam: Composer, changed: Int
        ) {
            val composer = composerParam as Composer
            composer.startRestartGroup(-2028201543)
            val stateDirty = changed or (if (composer.changed(state)) 4 else 2)
            val dirty = stateDirty or (if (composer.changedInstance(onBackClick)) 32 else 16) or
                (if (composer.changedInstance(onRetryClick)) 256 else 128) or (if (composer.changedInstance(onSupportClick)) 2048 else 1024) or
                (if (composer.changedInstance(onValueChange)) 16384 else 8192) or (if (composer.changedInstance(onFocusChange)) 131072 else 65536) or
                (if (composer.changedInstance(onColorSelect)) 1048576 else 524288) or
                (if (composer.changedInstance(onEmojiSelect)) 8388608 else 4194304) or
                (if (composer.changedInstance(onEmojiScrollTargetIndexConsume)) 67108864 else 33554432) or
                (if (composer.changedInstance(onSelectCustomEmoji)) 536870912 else 268435456)
            // dirty1 does not include changed, so its bit 0 stays clear. Its values 2 or 4 record
            // onSaveClick, and 16 or 32 record onDeleteClick.
            val dirty1 = (if (!composer.changedInstance(onSaveClick)) 2 else 4) or (if (composer.changedInstance(onDeleteClick)) 32 else 16)
            // The body is skipped only if all ten slots of dirty hold their unchanged value
            // (306783378 is 0x12492493 without bit 0), both slots of dirty1 do (18 is 0x13 without
            // bit 0), and the composer is skipping.
            if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val status = state.b
                val isError = status == yd.l.a
                val alignment = Alignment.Start
                val modifierCompanion = Modifier
                if (isError) {
                    composer.startReplaceGroup(813487411)
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, alignment, composer, 0)
                    val compositeKey = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = materializeModifier(composer, modifierCompanion)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    G0.r_2.Z(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    G0.r_2.Z(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKey = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKey) {
                        ComposerSequences.storeAndApplyCompositeKeyHash(compositeKey, composer, compositeKey, setCompositeKey)
                    }
                    G0.r_2.Z(composer, materializedModifier, ComposeUiNode.SetModifier)
                    // (dirty shl 6 and 0x1c00) moves onBackClick's 16 or 32 to 1024 or 2048, the
                    // fourth slot, where onBackClick sits in this call.
                    p0_2.k(null, 2131231107, null, onBackClick, null, false, 0L, 0L, composer, dirty shl 6 and 0x1c00, 245)
                    // (dirty shr 6 and 0x7e) shifts onRetryClick's and onSupportClick's slots down
                    // to the first two: 256 becomes 4 and 2048 becomes 32.
                    Wf.G_2.t(onRetryClick, onSupportClick, Wj.A_2.T(composer), composer, dirty shr 6 and 0x7e)
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    if (status !is yd.k_2 && status != yd.m.a) {
                        throw ComposerSequences.noWhenBranchMatchedInEmptyGroup(813487700, composer, false)
                    }
                    composer.startReplaceGroup(813503969)
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, alignment, composer, 0)
                    val compositeKey = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = materializeModifier(composer, modifierCompanion)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    G0.r_2.Z(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    G0.r_2.Z(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKey = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKey) {
                        ComposerSequences.storeAndApplyCompositeKeyHash(compositeKey, composer, compositeKey, setCompositeKey)
                    }
                    G0.r_2.Z(composer, materializedModifier, ComposeUiNode.SetModifier)
                    composer.startReplaceGroup(843980796)
                    // The title resource depends only on the name of state.a. "Create" and "Edit"
                    // each map to their own string, and any other name throws
                    // NoWhenBranchMatchedException.
                    val titleRes = when (state.a.name) {
                        "Create" -> 2131951909
                        "Edit" -> 2131951911
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val title = stringResource(titleRes, composer, 0)
                    composer.endReplaceGroup()
                    val topBarColors = rg.n_2.f(kd.a_2.a(composer))
                    val weight = 1.0f
                    // The weight is the constant 1.0, so this check passes and the clamp to
                    // Float.MAX_VALUE keeps 1.0. With fill set to true, the element takes the
                    // column's remaining height.
                    if (!(1.0f > 0.0)) {
                        val message = "invalid weight ${1.0f}; must be greater than zero"
                        throw IllegalArgumentException(message.toString())
                    }
                    // (dirty shl 18 and 0x1c00000) moves onBackClick's 32 to 8388608, the eighth
                    // slot, where onBackClick appears in this call. The form is passed as a
                    // composable lambda that captures state and the form callbacks.
                    s_2.c(
                        LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true), null,
                        title, 2131231107, null, 0L, 0L, onBackClick, null, null, 0.0f, null, topBarColors, false,
                        null,
                        rememberComposableLambda(
                            2018209673, true,
                            Rf.b_2(
                                state, onValueChange, onFocusChange, onColorSelect, onEmojiSelect,
                                onEmojiScrollTargetIndexConsume, onSelectCustomEmoji, 2
                            ),
                            composer, 54
                        ),
                        composer, dirty shl 18 and 0x1c00000, 196608, 28530
                    )
                    // The buttons are drawn through Ig.a_2.g with a lambda that captures state,
                    // onSaveClick and onDeleteClick, after the weighted element has taken the
                    // space above.
                    Ig.a_2.g(
                        null, false, rememberComposableLambda(913929314, true, Ee.m(state, onSaveClick, onDeleteClick, 21), composer, 54),
                        composer, 384, 3
                    )
                    composer.endNode()
                    composer.endReplaceGroup()
                }
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = Te.g_2(
                    state, onBackClick, onRetryClick, onSupportClick, onValueChange, onFocusChange, onColorSelect,
                    onEmojiSelect, onEmojiScrollTargetIndexConsume, onSelectCustomEmoji, onSaveClick, onDeleteClick,
                    changed
                )
            }
        }

        /**
         * Builds a confirmation dialog for moving between two marketplace countries. Both names
         * come from lj.l.j0 and are inserted into the title, message and button texts. The title
         * also styles each name with nameStyle through s_2.Q and s_2.P. The confirm text pairs the
         * target name with its emoji, and the dismiss text pairs the current name with its emoji.
         */
        @JvmStatic
        fun MarketplaceCountryChangeDialog(
            currentCountry: MarketplaceCountry?, targetCountry: MarketplaceCountry?, currentCountryEmoji: String,
            targetCountryEmoji: String, onClick: Function1<*, *>, modifier: Modifier.Companion?, composerParam: Composer, changed: Int
        ) {
            val composer = composerParam as Composer
            composer.startRestartGroup(1700754)
            // 0x30000 fixes the modifier slot at a constant without comparing it. Mask 0x12493
            // with target 74898 therefore checks bit 0 and the remaining five parameters, each of
            // which must be unchanged for a skip.
            val dirty = changed or (if (composer.changed(currentCountry)) 4 else 2) or
                (if (composer.changed(targetCountry)) 32 else 16) or (if (composer.changed(currentCountryEmoji)) 256 else 128) or
                (if (composer.changed(targetCountryEmoji)) 2048 else 1024) or (if (composer.changedInstance(onClick)) 16384 else 8192) or
                0x30000
            val resolvedModifier: Modifier.Companion?
            if ((0x12493 and dirty) == 74898 && composer.skipping) {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            } else {
                // The executing branch always uses the Modifier companion, whatever modifier was
                // passed; the caller's value is kept only when the body is skipped.
                resolvedModifier = Modifier
                val currentName = lj.l.j0(currentCountry)
                val targetName = lj.l.j0(targetCountry)
                val nameStyle = SpanStyle(
                    0L, 0L, u_2.i, FontStyle(1), null, null, null, 0L, null, null, null, 0L, null, null, 65523
                )
                val title = s_2.P(
                    s_2.Q(
                        stringResource(2131951893, arrayOf<Any?>(currentName, targetName), composer, 0),
                        currentName, nameStyle, null, 12
                    ),
                    targetName, nameStyle
                )
                val message = stringResource(2131951890, arrayOf<Any?>(currentName, targetName), composer, 0)
                val confirmText = stringResource(
                    2131951892, arrayOf<Any?>("$targetName $targetCountryEmoji"), composer, 0
                )
                val dismissText = stringResource(
                    2131951891, arrayOf<Any?>("$currentName $currentCountryEmoji"), composer, 0
                )
                composer.startReplaceGroup(5004770)
                // onClickBits == 16384 means onClick changed, and both derived callbacks are then
                // rebuilt. Each is built from onClick with a different second argument: 16 for
                // confirm and 17 for dismiss.
                val onClickBits = dirty and 0xe000
                val confirmKeyChanged = onClickBits == 16384
                var cachedConfirm = composer.rememberedValue()
                val empty = Composer.Empty
                if (confirmKeyChanged || cachedConfirm == empty) {
                    cachedConfirm = Df.g_2(onClick, 16)
                    composer.updateRememberedValue(cachedConfirm)
                }
                val onConfirm = cachedConfirm as Function0<Unit>
                composer.endReplaceGroup()
                composer.startReplaceGroup(5004770)
                val dismissKeyChanged = onClickBits == 16384
                var cachedDismiss = composer.rememberedValue()
                if (dismissKeyChanged || cachedDismiss == empty) {
                    cachedDismiss = Df.g_2(onClick, 17)
                    composer.updateRememberedValue(cachedDismiss)
                }
                val onDismiss = cachedDismiss as Function0<Unit>
                composer.endReplaceGroup()
                lj.n_2.d(title, message, confirmText, dismissText, onConfirm, onDismiss, composer, 1572864)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = Fb.c_2(
                    currentCountry, targetCountry, currentCountryEmoji, targetCountryEmoji, onClick, resolvedModifier,
                    changed
                )
            }
        }

        /**
         * LinkedHashMapSerializer decodes into a LinkedHashMap, so entries keep the order in which
         * they were read.
         */
        @JvmStatic
        fun mapSerializer(keySerializer: KSerializer<Any?>, valueSerializer: KSerializer<Any?>): LinkedHashMapSerializer<Any?, Any?> {
            return LinkedHashMapSerializer(keySerializer, valueSerializer)
        }

        /**
         * Shows a questionnaire description in a titled frame whose back action calls
         * navigator.navigateUp(). The body lambda captures description and navigator.
         */
        @JvmStatic
        fun QuestionnaireDescriptionScreen(
            navigator: DestinationsNavigator?, description: QuestionnaireDescription, composerParam: Composer, changed: Int
        ) {
            val composer = composerParam as Composer
            composer.startRestartGroup(-1659917025)
            val dirty = (if (composer.changed(navigator)) 4 else 2) or changed or (if (composer.changed(description)) 32 else 16)
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val titleRes: Int? = 2131952049
                composer.startReplaceGroup(5004770)
                // (dirty and 0xe) == 4 means navigator changed, so the bound navigateUp reference
                // is rebuilt for the new navigator; otherwise the cached reference is reused.
                val navigatorChanged = (dirty and 0xe) == 4
                var cachedNavigateUp = composer.rememberedValue()
                if (navigatorChanged || cachedNavigateUp == Composer.Empty) {
                    val reference = dg.c_2(0, navigator, DestinationsNavigator::class.java, "navigateUp", "navigateUp()Z", 8, 21)
                    composer.updateRememberedValue(reference)
                    cachedNavigateUp = reference
                }
                val onNavigateUp = cachedNavigateUp as Function0<Unit>
                composer.endReplaceGroup()
                D.e_2.h(
                    titleRes, onNavigateUp, null,
                    rememberComposableLambda(-1986226944, true, ge.d_2(10, description, navigator), composer, 54), composer, 24576
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = fe.c_2(navigator, description, changed, 13)
            }
        }

        /**
         * Hosts the skin profile questionnaire. It resolves an Ea.a_2 from Koin and an mg.o_2 view
         * model, and collects the view model's state. From that state it derives the current
         * question and whether the answer is empty, picks a layout and title style, and wires back
         * handling, events, two result recipients and the content lambda.
         */
        @JvmStatic
        fun SkinProfileQuestionnaireScreen(
            navigator: DestinationsNavigator?, resultNavigator: ResultBackNavigator?, cancellationResultRecipient: ResultRecipient,
            emojiResultRecipient: ResultRecipient, service: Ea.a_2?, viewModel: mg.o_2?, composerParam: Composer, changed: Int
        ) {
            val composer = composerParam as Composer
            composer.startRestartGroup(-47625520)
            // 0x12000 fixes the service and viewModel slots at their lower values, so only bit 0
            // and the four navigation parameters decide whether the body is skipped.
            val dirty = changed or (if (composer.changed(navigator)) 4 else 2) or
                (if (composer.changed(resultNavigator)) 32 else 16) or
                (if (composer.changed(cancellationResultRecipient)) 256 else 128) or
                (if (composer.changed(emojiResultRecipient)) 2048 else 1024) or 0x12000
            val resolvedService: Ea.a_2?
            val resolvedViewModel: mg.o_2?
            if ((0x12493 and dirty) == 74898 && composer.skipping) {
                composer.skipToGroupEnd()
                resolvedService = service
                resolvedViewModel = viewModel
            } else {
                composer.startDefaults()
                val empty = Composer.Empty
                val currentDirty: Int
                val currentService: Ea.a_2?
                val questionnaireViewModel: mg.o_2
                // When bit 0 of changed is set and defaults are still valid, the caller's service
                // and viewModel are reused, and viewModel must then be non-null. Otherwise both
                // are obtained below.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    currentDirty = dirty and 0x7e000.inv()
                    currentService = service
                    questionnaireViewModel = viewModel!!
                } else {
                    val koinScope = ComposerSequences.startKoinInject(composer, -1168520582, composer, 855682618)
                    val scopeChanged = composer.changed(null) or composer.changed(koinScope)
                    var cachedService = composer.rememberedValue()
                    // The Koin lookup for Ea.a_2 runs again only when the scope changes, so the
                    // service instance stays the same across recompositions.
                    if (scopeChanged || cachedService == empty) {
                        cachedService = koinScope.a(Ea.a_2::class, null, null)
                        composer.updateRememberedValue(cachedService)
                    }
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                    currentService = cachedService as Ea.a_2
                    composer.startReplaceableGroup(-1614864554)
                    val owner = LocalViewModelStoreOwner.current(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras = defaultExtras(owner)
                    val viewModelScope = currentKoinScope(composer)
                    composer.startReplaceableGroup(-924953623)
                    val created = resolveViewModel(mg.o_2::class, owner.viewModelStore, extras = extras, scope = viewModelScope)
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                    questionnaireViewModel = created as mg.o_2
                    // Clearing 0x7e000 removes both the service and viewModel slots from the bits
                    // used by the key checks below.
                    currentDirty = dirty and 0x7e000.inv()
                }
                composer.endDefaults()
                val uiState = collectAsStateWithLifecycle(questionnaireViewModel.a, composer)
                val currentStep = (uiState.value as ab.a_2).c as og.d_2?
                val question: QuestionnaireQuestion? = currentStep?.a
                val answerStep = (uiState.value as ab.a_2).c as og.d_2?
                val isAnswerEmpty: Boolean
                // isAnswerEmpty is true when there is no current step or its b is null; otherwise
                // it is true only when b equals the empty string.
                if (answerStep?.b != null) {
                    val checkedStep = (uiState.value as ab.a_2).c as og.d_2?
                    isAnswerEmpty = checkedStep?.b == ""
                } else {
                    isAnswerEmpty = true
                }
                // The layout counts as wide when the b value returned by P4.g_2.R for the current
                // Context is a Yc.d_2. Narrow layouts use title style a.c and wide layouts use
                // a.d.
                val isWideLayout = P4.g_2.R(
                    composer.consume(AndroidCompositionLocals_androidKt.b) as Context, composer
                ).b is Yc.d_2
                val isNarrowLayout = !isWideLayout
                composer.startReplaceGroup(1476543931)
                // Narrow layouts always show the footer. Wide layouts hide it while the ime insets
                // are visible.
                val showFooter: Boolean = if (isWideLayout) {
                    !WindowInsetsHolder.current(composer).ime.isVisible
                } else {
                    true
                }
                composer.endReplaceGroup()
                val titleStyle: TextStyle
                if (!isWideLayout) {
                    composer.startReplaceGroup(-1471696708)
                    titleStyle = (composer.consume(qg.p_2.a) as qg.o_2).a.c
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1471637219)
                    titleStyle = (composer.consume(qg.p_2.a) as qg.o_2).a.d
                    composer.endReplaceGroup()
                }
                val scrollState = rememberScrollState(0, composer, 1)
                composer.startReplaceGroup(5004770)
                val scrollChanged = composer.changed(scrollState)
                var cachedScrollEffect = composer.rememberedValue()
                if (scrollChanged || cachedScrollEffect == empty) {
                    cachedScrollEffect = mg.h_2(scrollState, null)
                    composer.updateRememberedValue(cachedScrollEffect)
                }
                val scrollEffect = cachedScrollEffect as Function2<*, *, *>
                composer.endReplaceGroup()
                // Keying on question means the scroll effect runs again each time the shown
                // question changes.
                LaunchedEffect(composer, question, scrollEffect)
                composer.startReplaceGroup(5004770)
                // A value of 4 in the navigator slot means navigator changed, so the back callback
                // registered through Xc.c_2.b is rebuilt for it.
                val navigatorChanged = (currentDirty and 0xe) == 4
                var cachedBack = composer.rememberedValue()
                if (navigatorChanged || cachedBack == empty) {
                    cachedBack = mg.i_2(navigator, 0)
                    composer.updateRememberedValue(cachedBack)
                }
                val onBack = cachedBack as KFunction<*>
                composer.endReplaceGroup()
                Xc.c_2.b(0, 1, composer, onBack as Function0<Unit>, false)
                composer.startReplaceGroup(-1633490746)
                // The events effect reads questionnaireViewModel.i. It is rebuilt for a new view
                // model instance, or when resultNavigator changed, shown by 32 in its slot.
                val eventsKeysChanged = composer.changedInstance(questionnaireViewModel) or ((currentDirty and 0x70) == 32)
                var cachedEventsEffect = composer.rememberedValue()
                if (eventsKeysChanged || cachedEventsEffect == empty) {
                    cachedEventsEffect = mg.j_2(questionnaireViewModel, resultNavigator, null)
                    composer.updateRememberedValue(cachedEventsEffect)
                }
                val eventsEffect = cachedEventsEffect as Function2<*, *, *>
                composer.endReplaceGroup()
                Ig.a_2.i(questionnaireViewModel.i, null, eventsEffect, composer, 0)
                composer.startReplaceGroup(5004770)
                val cancellationKeyChanged = composer.changedInstance(questionnaireViewModel)
                var cachedCancellation = composer.rememberedValue()
                if (cancellationKeyChanged || cachedCancellation == empty) {
                    cachedCancellation = gc.p_2(
                        1, questionnaireViewModel, mg.o_2::class.java, "onCancellationResult",
                        "onCancellationResult(Lcom/evvolio/android/ui/skinprofile/questionnaire/data/SkinProfileQuestionnaireCancellationResult;)V",
                        0, 19
                    )
                    composer.updateRememberedValue(cachedCancellation)
                }
                val onCancellationResult = cachedCancellation as KFunction<*>
                composer.endReplaceGroup()
                // (currentDirty shr 6 and 0xe) passes the cancellation recipient's bits down to
                // r_2.Y's first slot.
                r_2.Y(
                    cancellationResultRecipient, onCancellationResult as Function1<*, *>, composer,
                    currentDirty shr 6 and 0xe
                )
                composer.startReplaceGroup(5004770)
                val emojiKeyChanged = composer.changedInstance(questionnaireViewModel)
                var cachedEmojiSelect = composer.rememberedValue()
                if (emojiKeyChanged || cachedEmojiSelect == empty) {
                    cachedEmojiSelect = gc.p_2(
                        1, questionnaireViewModel, mg.o_2::class.java, "onCustomEmojiSelect",
                        "onCustomEmojiSelect-rsj42q0(Ljava/lang/String;)V", 0, 20
                    )
                    composer.updateRememberedValue(cachedEmojiSelect)
                }
                val onCustomEmojiSelect = cachedEmojiSelect as KFunction<*>
                composer.endReplaceGroup()
                // (currentDirty shr 9 and 0xe) does the same for emojiResultRecipient, whose slot
                // sits three bits higher.
                r_2.Y(
                    emojiResultRecipient, onCustomEmojiSelect as Function1<*, *>, composer,
                    currentDirty shr 9 and 0xe
                )
                // The state's a flag is passed as r_2.c's fourth argument. The first lambda
                // captures question and navigator, and the content lambda captures everything
                // derived above, including showFooter and isAnswerEmpty.
                val isLoading = (uiState.value as ab.a_2).a
                r_2.c(
                    null, false, rememberComposableLambda(-178606004, true, Be.e_2(22, question, navigator), composer, 54), isLoading, false,
                    rememberComposableLambda(
                        -1476289201, true,
                        Wc.m(
                            question, scrollState, isNarrowLayout, titleStyle, navigator, uiState, currentService,
                            questionnaireViewModel, showFooter, isAnswerEmpty
                        ),
                        composer, 54
                    ),
                    composer, 196992, 19
                )
                resolvedService = currentService
                resolvedViewModel = questionnaireViewModel
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = Fb.c_2(
                    navigator, resultNavigator, cancellationResultRecipient, emojiResultRecipient, resolvedService,
                    resolvedViewModel, changed, 10
                )
            }
        }

        /**
         * Hosts a web page in an embedded view with its own loading, error and reload state. Three
         * remembered states start as loading true, error false and reload false, and they are
         * shared by the load effect, the view factory, the update lambda and the retry action. On
         * top of the view, an error shows a retry and support view, and loading shows p0_2.a.
         */
        @JvmStatic
        fun WebPageView(
            url: String, onSupportClick: Function0<Unit>, modifier: Modifier?, isScrollable: Boolean,
            onPageFinished: Function0<Unit>?, composerParam: Composer, changed: Int, defaults: Int
        ) {
            var scrollable = isScrollable
            val composer = composerParam as Composer
            composer.startRestartGroup(953690574)
            val baseDirty = (if (composer.changed(url)) 4 else 2) or changed or
                (if (composer.changedInstance(onSupportClick)) 32 else 16) or (if (composer.changed(modifier)) 256 else 128)
            // Bit 8 of defaults means isScrollable was omitted. Its slot is then set to 0xc00
            // without a comparison, and the body uses false.
            val scrollableDefaulted = defaults and 8
            var dirty: Int = if (scrollableDefaulted != 0) {
                baseDirty or 0xc00
            } else {
                baseDirty or (if (composer.changed(scrollable)) 2048 else 1024)
            }
            // Bit 0x10 means onPageFinished was omitted, and the body uses null for it. If the
            // caller already set bits in the 0x6000 slot, those bits are used as given; the
            // callback is compared only when that slot is zero.
            val callbackDefaulted = defaults and 0x10
            var callback: Function0<Unit>?
            if (callbackDefaulted != 0) {
                dirty = dirty or 0x6000
                callback = onPageFinished
            } else if ((changed and 0x6000) == 0) {
                callback = onPageFinished
                dirty = dirty or (if (composer.changedInstance(onPageFinished)) 16384 else 8192)
            } else {
                callback = onPageFinished
            }
            // 0x2493 checks bit 0 and all five parameter slots, and 9362 means each is unchanged.
            // A defaulted slot (0xc00 or 0x6000) contains the checked bit, so it counts as
            // unchanged.
            if ((dirty and 0x2493) == 9362 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (scrollableDefaulted != 0) {
                    scrollable = false
                }
                if (callbackDefaulted != 0) {
                    callback = null
                }
                composer.startReplaceGroup(1849434622)
                var cachedLoading = composer.rememberedValue()
                val empty = Composer.Empty
                val policy = structuralEqualityPolicy()
                // These remember blocks have no keys, so each state is created once and kept for
                // as long as this call site stays in composition.
                if (cachedLoading == empty) {
                    cachedLoading = mutableStateOf(true, policy)
                    composer.updateRememberedValue(cachedLoading)
                }
                val isLoading = cachedLoading as MutableState
                var cachedError = ComposerSequences.endGroupAndStartRemember(1849434622, composer, false)
                if (cachedError == empty) {
                    cachedError = mutableStateOf(false, policy)
                    composer.updateRememberedValue(cachedError)
                }
                val hasError = cachedError as MutableState
                var cachedReload = ComposerSequences.endGroupAndStartRemember(1849434622, composer, false)
                if (cachedReload == empty) {
                    cachedReload = mutableStateOf(false, policy)
                    composer.updateRememberedValue(cachedReload)
                }
                val reloadRequested = cachedReload as MutableState
                var cachedLoadEffect = ComposerSequences.endGroupAndStartRemember(5004770, composer, false)
                if (cachedLoadEffect == empty) {
                    // The load effect captures only reloadRequested and is keyed on url below, so
                    // a new url restarts it.
                    cachedLoadEffect = tg.b_2(reloadRequested, null)
                    composer.updateRememberedValue(cachedLoadEffect)
                }
                val loadEffect = cachedLoadEffect as Function2<*, *, *>
                composer.endReplaceGroup()
                val urlBits = dirty and 0xe
                LaunchedEffect(composer, url, loadEffect)
                val isInspectionMode = composer.consume(LocalInspectionMode) as Boolean
                composer.startReplaceGroup(-1746271574)
                // The status callback captures isLoading, hasError and the page-finished callback.
                // Because the two states are the same objects on every composition, the callback
                // is rebuilt only when the page-finished callback changes, shown by 16384 in its
                // slot.
                val callbackChanged = (dirty and 0xe000) == 16384
                var cachedStatusCallback = composer.rememberedValue()
                if (callbackChanged || cachedStatusCallback == empty) {
                    cachedStatusCallback = Dd.g_2(isLoading, hasError, callback)
                    composer.updateRememberedValue(cachedStatusCallback)
                }
                val onStatusChange = cachedStatusCallback as Function0<Unit>
                composer.endReplaceGroup()
                val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val compositeKey = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materializedModifier = materializeModifier(composer, modifier)
                val nodeFactory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                G0.r_2.Z(composer, boxPolicy, ComposeUiNode.SetMeasurePolicy)
                G0.r_2.Z(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKey = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKey) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(compositeKey, composer, compositeKey, setCompositeKey)
                }
                G0.r_2.Z(composer, materializedModifier, ComposeUiNode.SetModifier)
                val fillModifier = androidx.compose.foundation.layout.e_2.c
                // The web view stays invisible while loading or showing an error.
                val webViewModifier = G.e_2.u(
                    j1.c_2.N(6, 1, composer, fillModifier, false),
                    if (!(isLoading.value as Boolean) && !(hasError.value as Boolean)) 1.0f else 0.0f
                )
                composer.startReplaceGroup(-1746271574)
                // The view factory is rebuilt when the status callback, the inspection mode or
                // scrollable changes; (dirty and 0x1c00) == 2048 marks a changed isScrollable.
                val factoryKeysChanged = composer.changed(onStatusChange) or composer.changed(isInspectionMode) or
                    ((dirty and 0x1c00) == 2048)
                var cachedFactory = composer.rememberedValue()
                if (factoryKeysChanged || cachedFactory == empty) {
                    cachedFactory = tg.a_2(onStatusChange, isInspectionMode, scrollable)
                    composer.updateRememberedValue(cachedFactory)
                }
                val webViewFactory = cachedFactory as Function1<*, *>
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1633490746)
                // A value of 4 in the url slot rebuilds the update lambda, which captures url and
                // reloadRequested.
                val urlChanged = urlBits == 4
                var cachedUpdate = composer.rememberedValue()
                if (urlChanged || cachedUpdate == empty) {
                    cachedUpdate = ca.f_2(19, url, reloadRequested)
                    composer.updateRememberedValue(cachedUpdate)
                }
                val webViewUpdate = cachedUpdate as Function1<*, *>
                composer.endReplaceGroup()
                androidx.compose.ui.viewinterop.c_2.a(webViewFactory, webViewModifier, webViewUpdate, composer, 0, 0)
                // Error takes precedence over loading: when both are true, only the retry view is
                // shown. The retry action is remembered without keys and captures reloadRequested.
                if (hasError.value as Boolean) {
                    composer.startReplaceGroup(1524593906)
                    composer.startReplaceGroup(5004770)
                    var cachedRetry = composer.rememberedValue()
                    if (cachedRetry == empty) {
                        cachedRetry = Af.f_2(12, reloadRequested)
                        composer.updateRememberedValue(cachedRetry)
                    }
                    val onRetry = cachedRetry as Function0<Unit>
                    composer.endReplaceGroup()
                    // (dirty and 0x70) keeps onSupportClick's slot as it is, since onSupportClick
                    // is also the second argument here, and 0x186 adds fixed values for the first
                    // and third slots.
                    Wf.G_2.t(onRetry, onSupportClick, fillModifier, composer, (dirty and 0x70) or 0x186)
                    composer.endReplaceGroup()
                } else if (isLoading.value as Boolean) {
                    composer.startReplaceGroup(1524600667)
                    p0_2.a(fillModifier, false, 0.0f, 0L, composer, 6, 14)
                    composer.endReplaceGroup()
                } else {
                    // The empty group keeps all three branches the same shape in the slot table.
                    composer.startReplaceGroup(18058574)
                    composer.endReplaceGroup()
                }
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The scope receives the resolved scrollable and callback, so after a defaulted
                // run it holds false and null.
                scope.d = Db.b_2(url, onSupportClick, modifier, scrollable, callback, changed, defaults)
            }
        }

        @JvmStatic
        fun coerceOffsetInRect(offset: Long, rect: Rect): Long {
            // Clamps x into the range from rect.a to rect.c and y into the range from rect.b to
            // rect.d, testing the lower bound first. For offset (5, 50) and rect (10, 0, 100, 40)
            // the result is (10, 40). A NaN coordinate fails both comparisons and is returned
            // unchanged.
            val x = offset.x
            var clampedX = rect.a
            if (!(x < clampedX)) {
                val currentX = offset.x
                clampedX = rect.c
                if (!(currentX > clampedX)) {
                    clampedX = offset.x
                }
            }
            val y = offset.y
            var clampedY = rect.b
            if (!(y < clampedY)) {
                val currentY = offset.y
                clampedY = rect.d
                if (!(currentY > clampedY)) {
                    clampedY = offset.y
                }
            }
            return Offset(clampedX, clampedY)
        }

        /**
         * Drains the enumeration into the vector in iteration order. Null elements are added as
         * they come, and afterwards the enumeration has no more elements.
         */
        @JvmStatic
        fun addAllElements(vector: Vector<Any?>, enumeration: Enumeration<*>) {
            while (enumeration.hasMoreElements()) {
                vector.addElement(enumeration.nextElement())
            }
        }

        @JvmStatic
        fun asJsonDecoder(decoder: Decoder): JsonDecoder {
            // Only decoders of type JsonDecoder pass; any other decoder throws IllegalStateException
            // naming its class.
            val jsonDecoder = decoder as? JsonDecoder
            if (jsonDecoder == null) {
                val builder = StringBuilder("This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ")
                val message = builder.append(kotlin.jvm.internal.B_2.a.getOrCreateKotlinClass(decoder.javaClass)).toString()
                throw IllegalStateException(message)
            }
            return jsonDecoder
        }

        @JvmStatic
        fun asJsonEncoder(encoder: Encoder): JsonEncoder {
            // Only encoders of type JsonEncoder pass; any other encoder throws IllegalStateException
            // naming its class.
            val jsonEncoder = encoder as? JsonEncoder
            if (jsonEncoder == null) {
                val builder = StringBuilder("This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ")
                val message = builder.append(kotlin.jvm.internal.B_2.a.getOrCreateKotlinClass(encoder.javaClass)).toString()
                throw IllegalStateException(message)
            }
            return jsonEncoder
        }

        /**
         * Calculates the largest float power of two that is less than or equal to the reciprocal of the
         * given float. That is, the result is the highest power of two that is less than or equal to 1 /
         * f.
         */
        @JvmStatic
        fun powerOfTwoFor(f: Float): Int {
            // Zero returns 1 before any division. A negative f also ends at 1, because 2 is never
            // less than or equal to a negative reciprocal.
            if (f == 0.0f) {
                return 1
            }
            var result = 1
            // The loop doubles while the next power still fits under 1/f. For f = 0.3, 1/f is
            // about 3.33, so 2 is accepted and 4 rejected, giving 2; for f = 0.25, 4 fits exactly
            // and the result is 4.
            while (true) {
                val doubled = result * 2
                if (!(doubled <= 1 / f)) {
                    break
                }
                result = doubled
            }
            C_2.a(result)
            return result
        }

        /** Converts the image into a ByteBuffer in NV21 byte order. */
        @JvmStatic
        @Throws(MlKitException::class)
        fun toYuvBuffer(image: u8.a_2): ByteBuffer {
            // image.e selects the path. -1 takes the pixels from the bitmap in image.a; 17, 35 and
            // 842094169 have their own branches; any other value throws MlKitException with code
            // 13.
            val format = image.e
            var chromaIndex = 0
            if (format != -1) {
                if (format != 17) {
                    if (format != 35) {
                        if (format != 842094169) {
                            throw MlKitException("Unsupported image format", 13)
                        }
                        val source: ByteBuffer = Preconditions.checkNotNull(null as ByteBuffer?)
                        (source as Buffer).rewind()
                        val limit = source.limit()
                        val quarter = limit / 6
                        val result = ByteBuffer.allocateDirect(limit)
                        var lumaIndex = 0
                        var lumaSize: Int
                        while (true) {
                            lumaSize = quarter * 4
                            if (lumaIndex >= lumaSize) {
                                break
                            }
                            result.put(lumaIndex, source.get(lumaIndex))
                            lumaIndex++
                        }
                        while (chromaIndex < quarter + quarter) {
                            val planeBase = chromaIndex % 2 * quarter + lumaSize
                            result.put(lumaSize + chromaIndex, source.get(chromaIndex / 2 + planeBase))
                            chromaIndex++
                        }
                        return result
                    }
                    val planes: Array<Image.Plane> = Preconditions.checkNotNull(null as Array<Image.Plane>?)
                    val width = image.b
                    val height = image.c
                    val lumaSize = width * height
                    val quarterSize = lumaSize / 4
                    val bytes = ByteArray(quarterSize + quarterSize + lumaSize)
                    val uBuffer = planes[1].buffer
                    val vBuffer = planes[2].buffer
                    val vPosition = vBuffer.position()
                    val uLimit = uBuffer.limit()
                    (vBuffer as Buffer).position(vPosition + 1)
                    (uBuffer as Buffer).limit(uLimit - 1)
                    val remaining = vBuffer.remaining()
                    val chromaSize = (lumaSize + lumaSize) / 4
                    // U and V share one interleaved buffer when V shifted by one byte equals U.
                    val isInterleaved = remaining == chromaSize - 2 && vBuffer.compareTo(uBuffer) == 0
                    (vBuffer as Buffer).position(vPosition)
                    (uBuffer as Buffer).limit(uLimit)
                    if (isInterleaved) {
                        planes[0].buffer.get(bytes, 0, lumaSize)
                        val interleavedBuffer = planes[1].buffer
                        planes[2].buffer.get(bytes, lumaSize, 1)
                        interleavedBuffer.get(bytes, lumaSize + 1, chromaSize - 1)
                    } else {
                        copyPlaneToBytes(planes[0], width, height, bytes, 0, 1)
                        copyPlaneToBytes(planes[1], width, height, bytes, lumaSize + 1, 2)
                        copyPlaneToBytes(planes[2], width, height, bytes, lumaSize, 2)
                    }
                    return ByteBuffer.wrap(bytes)
                }
                return Preconditions.checkNotNull(null as ByteBuffer?)
            }
            val bitmap: Bitmap = Preconditions.checkNotNull(image.a)
            // On API 26 and later, a HARDWARE bitmap keeps its pixels in graphics memory where
            // getPixels cannot read them, so it is first copied to ARGB_8888.
            val readableBitmap = if (Build.VERSION.SDK_INT >= 26 && bitmap.config == Bitmap.Config.HARDWARE) {
                bitmap.copy(Bitmap.Config.ARGB_8888, bitmap.isMutable)
            } else {
                bitmap
            }
            val width = readableBitmap.width
            val height = readableBitmap.height
            // chromaOffset starts right after the width*height luma bytes and advances by 2 for
            // each sampled pixel.
            var chromaOffset = width * height
            val pixels = IntArray(chromaOffset)
            readableBitmap.getPixels(pixels, 0, width, 0, 0, width, height)
            val halfHeight = Math.ceil(height / 2.0).toInt()
            // The buffer holds width*height luma bytes plus one V and one U byte for each 2x2
            // block, with odd sizes rounded up. A 5x3 bitmap gets (2+2)*3 + 15 = 27 bytes.
            val buffer = ByteBuffer.allocateDirect((halfHeight + halfHeight) * Math.ceil(width / 2.0).toInt() + chromaOffset)
            var lumaOffset = 0
            var pixelIndex = 0
            for (row in 0 until height) {
                var col = 0
                while (col < width) {
                    val pixel = pixels[pixelIndex]
                    val blue = pixel and 0xff
                    val nextLumaOffset = lumaOffset + 1
                    val red = pixel shr 16 and 0xff
                    val green = pixel shr 8 and 0xff
                    // Luma uses integer weights with rounding, ((66R + 129G + 25B + 128) >> 8) +
                    // 16, capped at 255. White (255, 255, 255) gives 219 + 16 = 235.
                    buffer.put(
                        lumaOffset,
                        Math.min(255, (blue * 25 + (green * 129 + red * 66) + 128 shr 8) + 16).toByte()
                    )
                    // Chroma is written on even rows at even pixel indices, V first and U second,
                    // which interleaves them in VU order after the luma plane. For white, both
                    // come out as 128.
                    if (row % 2 == 0 && pixelIndex % 2 == 0) {
                        val uOffset = chromaOffset + 1
                        buffer.put(
                            chromaOffset,
                            Math.min(255, (red * 112 - green * 94 - blue * 18 + 128 shr 8) + 128).toByte()
                        )
                        chromaOffset += 2
                        buffer.put(
                            uOffset,
                            Math.min(255, (red * -38 - green * 74 + blue * 112 + 128 shr 8) + 128).toByte()
                        )
                    }
                    pixelIndex++
                    col++
                    lumaOffset = nextLumaOffset
                }
            }
            return buffer
        }

        /**
         * Copies the first seven longs of jArr into jArr2 starting at index i. jArr needs at least
         * 7 elements and jArr2 at least i + 7, or ArrayIndexOutOfBoundsException is thrown.
         */
        @JvmStatic
        fun copyLongBlock(i: Int, jArr: LongArray, jArr2: LongArray) {
            jArr2[i] = jArr[0]
            jArr2[i + 1] = jArr[1]
            jArr2[i + 2] = jArr[2]
            jArr2[i + 3] = jArr[3]
            jArr2[i + 4] = jArr[4]
            jArr2[i + 5] = jArr[5]
            jArr2[i + 6] = jArr[6]
        }

        /**
         * Runs submitted and scheduled work by posting it to the given Handler, so tasks execute
         * on that handler's looper thread.
         */
        @JvmStatic
        fun createHandlerExecutor(handler: Handler): HandlerScheduledExecutorService {
            return HandlerScheduledExecutorService(handler)
        }

        /**
         * Chooses between the logical cameras "0" and "1" by lens facing.
         *
         * @param cameraManager       Camera manager used to read camera characteristics
         * @param lensFacing          Lens facing configuration to look for
         * @param logicalCameraIdList The list of logical camera IDs
         * @return Camera ID, if found. Null otherwise
         */
        @JvmStatic
        @Throws(CameraAccessExceptionCompat::class)
        fun findCameraIdByLensFacing(
            cameraManager: CameraManagerCompat, lensFacing: Int?, logicalCameraIdList: List<String?>
        ): String? {
            // A null lensFacing, or a list lacking either "0" or "1", returns null without
            // querying the camera manager.
            if (lensFacing == null) return null
            if (logicalCameraIdList.contains("0") && logicalCameraIdList.contains("1")) {
                // Only lensFacing values 1 and 0 can produce an id, and each reads LENS_FACING
                // from one camera before answering; any other value falls through to null.
                if (lensFacing == 1) {
                    if ((cameraManager.b("0").a(CameraCharacteristics.LENS_FACING) as Int) == 1) {
                        return "1"
                    }
                } else if (lensFacing == 0 &&
                    (cameraManager.b("1").a(CameraCharacteristics.LENS_FACING) as Int) == 0
                ) {
                    return "0"
                }
            }
            return null
        }

        /**
         * Passes requestId and callback to client.c together with a fixed string argument, and
         * returns whatever that call returns.
         */
        @JvmStatic
        fun requestGreeting(client: uf.b_2, requestId: Int, callback: kf.a_2): Any? {
            return client.c(requestId, "helloMira", callback)
        }

        /**
         * Looks the name up in one table after another and returns the first parameters found, or
         * null once GMNamedCurves also misses. Most tables are keyed by the lower-cased name, but
         * the NIST table uses upper case, so a name such as "P-256" can be resolved through it.
         */
        @JvmStatic
        fun getCurveByName(name: String): i_2? {
            val x962Oid = f_2.a[Strings.toLowerCase(name)] as ASN1ObjectIdentifier?
            var parameters: i_2? = null
            // A hit in f_2.a whose OID has no holder in f_2.b leaves parameters null, so the
            // search continues with the next table.
            if (x962Oid != null) {
                val holder = f_2.b[x962Oid] as j_2?
                if (holder != null) {
                    parameters = holder.d()
                }
            }
            if (parameters == null) {
                val oid = SECNamedCurves.objIds[Strings.toLowerCase(name)] as ASN1ObjectIdentifier?
                if (oid != null) {
                    val holder = SECNamedCurves.curves[oid] as j_2?
                    parameters = holder?.d()
                }
            }
            if (parameters == null) {
                // This table is keyed by Strings.toUpperCase(name) instead of
                // Strings.toLowerCase(name), and its OID is resolved through SECNamedCurves.curves.
                val oid = NISTNamedCurves.objIds[Strings.toUpperCase(name)] as ASN1ObjectIdentifier?
                if (oid != null) {
                    val holder = SECNamedCurves.curves[oid] as j_2?
                    parameters = holder?.d()
                }
            }
            if (parameters == null) {
                val oid = TeleTrusTNamedCurves.objIds[Strings.toLowerCase(name)] as ASN1ObjectIdentifier?
                if (oid != null) {
                    val holder = TeleTrusTNamedCurves.curves[oid] as j_2?
                    parameters = holder?.d()
                }
            }
            if (parameters == null) {
                val oid = ANSSINamedCurves.objIds[Strings.toLowerCase(name)] as ASN1ObjectIdentifier?
                if (oid != null) {
                    val holder = ANSSINamedCurves.curves[oid] as j_2?
                    parameters = holder?.d()
                }
            }
            if (parameters == null) {
                // ECGOST3410NamedCurves is queried through its methods rather than through maps.
                val oid = ECGOST3410NamedCurves.getOID(name)
                parameters = if (oid == null) null else ECGOST3410NamedCurves.getByOIDX9(oid)
            }
            if (parameters == null) {
                // The last table returns directly; a miss in either its name map or its curve map
                // yields null.
                val oid = GMNamedCurves.objIds[Strings.toLowerCase(name)] as ASN1ObjectIdentifier? ?: return null
                val holder = GMNamedCurves.curves[oid] as j_2? ?: return null
                return holder.d()
            }
            return parameters
        }

        @JvmStatic
        fun getCurveByOid(oid: ASN1ObjectIdentifier): i_2? {
            // Same search order as getCurveByName, without the NISTNamedCurves table.
            var parameters: i_2? = (f_2.b[oid] as j_2?)?.d()
            if (parameters == null) {
                parameters = (SECNamedCurves.curves[oid] as j_2?)?.d()
            }
            if (parameters == null) {
                parameters = (TeleTrusTNamedCurves.curves[oid] as j_2?)?.d()
            }
            if (parameters == null) {
                parameters = (ANSSINamedCurves.curves[oid] as j_2?)?.d()
            }
            if (parameters == null) {
                parameters = ECGOST3410NamedCurves.getByOIDX9(oid)
            }
            if (parameters == null) {
                // A miss in every table, including this last one, returns null.
                val holder = GMNamedCurves.curves[oid] as j_2? ?: return null
                return holder.d()
            }
            return parameters
        }

        /**
         * Creates the iterator once and caches it in s1.b_2.e. Every later call returns that same
         * instance, so locale takes effect only on the first call.
         */
        @JvmStatic
        fun getCharacterIterator(locale: Locale?): AccessibilityIterators.CharacterTextSegmentIterator {
            if (s1.b_2.e == null) {
                val iterator = AccessibilityIterators.CharacterTextSegmentIterator(0)
                // The iterator's d field receives a character BreakIterator, which finds
                // boundaries between user-perceived characters rather than between single chars.
                iterator.d = BreakIterator.getCharacterInstance(locale)
                s1.b_2.e = iterator
            }
            return s1.b_2.e as AccessibilityIterators.CharacterTextSegmentIterator
        }

        /**
         * Returns the first name any table holds for oid, checking NISTNamedCurves.names right
         * after the SEC table. An OID present in both tables is named by its SEC entry, because
         * SEC is consulted first.
         */
        @JvmStatic
        fun getCurveName(oid: ASN1ObjectIdentifier): String? {
            var name = f_2.c[oid] as String?
            if (name == null) {
                name = SECNamedCurves.names[oid] as String?
            }
            if (name == null) {
                name = NISTNamedCurves.names[oid] as String?
            }
            if (name == null) {
                name = TeleTrusTNamedCurves.names[oid] as String?
            }
            if (name == null) {
                name = ANSSINamedCurves.names[oid] as String?
            }
            if (name == null) {
                name = ECGOST3410NamedCurves.getName(oid)
            }
            if (name == null) {
                name = GMNamedCurves.names[oid] as String?
            }
            // CustomNamedCurves.oidToName is consulted only after every curve table misses.
            if (name == null) {
                return CustomNamedCurves.oidToName[oid] as String?
            }
            return name
        }

        /**
         * When serializer.descriptor.c() is true, the serializer is returned unchanged; otherwise
         * it is wrapped in NullableSerializer, which adds null support around it.
         */
        @JvmStatic
        fun makeNullable(serializer: KSerializer<Any>): KSerializer<Any?> {
            if (serializer.descriptor.c()) {
                return serializer
            }
            return NullableSerializer(serializer)
        }

        /**
         * Resolves a curve name to its OID through the same table order as getCurveByName and
         * returns the first match. The NIST table is again keyed by the upper-cased name.
         */
        @JvmStatic
        fun getCurveOid(name: String): ASN1ObjectIdentifier? {
            var oid = f_2.a[Strings.toLowerCase(name)] as ASN1ObjectIdentifier?
            if (oid == null) {
                oid = SECNamedCurves.objIds[Strings.toLowerCase(name)] as ASN1ObjectIdentifier?
            }
            if (oid == null) {
                oid = NISTNamedCurves.objIds[Strings.toUpperCase(name)] as ASN1ObjectIdentifier?
            }
            if (oid == null) {
                oid = TeleTrusTNamedCurves.objIds[Strings.toLowerCase(name)] as ASN1ObjectIdentifier?
            }
            if (oid == null) {
                oid = ANSSINamedCurves.objIds[Strings.toLowerCase(name)] as ASN1ObjectIdentifier?
            }
            if (oid == null) {
                oid = ECGOST3410NamedCurves.getOID(name)
            }
            if (oid == null) {
                oid = GMNamedCurves.objIds[Strings.toLowerCase(name)] as ASN1ObjectIdentifier?
            }
            // "curve25519" is matched case-sensitively, and only after every table misses; it maps
            // to CryptlibObjectIdentifiers.curvey25519. CustomNamedCurves is not consulted on this
            // path.
            if (oid == null && name == "curve25519") {
                return CryptlibObjectIdentifiers.curvey25519
            }
            return oid
        }
    }
}

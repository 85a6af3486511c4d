/*
 * Runs one of many small, unrelated actions on an untyped payload and returns the result as Any?,
 * so a single function object can be used where a no-argument lambda is expected. The constructor
 * fixes both the payload and the case index, and every call to invoke runs the same branch again.
 * Each branch casts the payload to the type it expects, so a payload of the wrong type fails with
 * ClassCastException. The branches update view-model state flows with compare-and-set loops, build
 * payment analytics and configuration objects, decode still images through BitmapFactory and
 * animated images through Movie, and read simple values. Any index other than 0 to 28 falls
 * through to the HelpCenterViewModel branch.
 */
package app.dispatch2

import actions.SignInViewModel
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.Movie
import android.graphics.Paint
import android.graphics.Picture
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import androidx.appcompat.widget.s1_2
import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.viewModelScope
import androidx.exifinterface.media.ExifInterface
import app.belromex.IngredientScore
import app.belromex.ShoppingProductState
import app.norbevo.NorbeVoViewModel
import app.layout2.Refreshable
import app.layout2.ViewStateHolder
import app.product3.ProductScreenState
import app.product2.ProductViewModel
import app.catalog.loadFlag
import app.catalog.SearchViewModel
import app.session.SessionHolder
import app.settings.items.DeferredAction
import app.signin.LaunchGoogleSignIn
import app.signin.SignInState
import app.ui3.LazyGridStateHolder
import cart2.PaidDeliveryStatus
import cart2.PartnerFooter
import coil.size.Size
import coil.util.toPx
import coil.decode.DecodeResult
import coil.decode.BitmapFactoryDecoder
import com.google.android.gms.wallet.PaymentsClient
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.stripe.android.PaymentConfiguration
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.networking.PaymentAnalyticsRequestFactory
import com.stripe.android.view.CardNumberEditText
import com.stripe.android.view.PaymentAuthWebViewActivity
import com.evvolio.android.data.model.IngredientAnalysis
import com.evvolio.android.data.model.IngredientBreakdown
import com.evvolio.android.ui.addresses.form.phonecodeselector.data.PhoneCode
import com.squareup.moshi.Moshi
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel
import io.intercom.android.sdk.survey.ui.models.Answer
import io.intercom.android.sdk.utilities.coil.RoundedCornersAnimatedTransformation
import kotlin.NoWhenBranchMatchedException
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import okio.buffer
import payment.results.Validator

/**
 * Keeps no state of its own besides the two constructor values, so calling invoke again repeats
 * the same action on the same payload.
 */
class ActionDispatcher(
    val payload: Any?,
    val caseIndex: Int,
) : () -> Any? {
    /**
     * Branches that only cause side effects return Unit, so each branch still yields a value for
     * the Any? result.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val store = bl.a_2(5)
                val localSource = A.f_2(store)
                val factory = payload as A7.c_2
                val appContext = factory.c as Context
                // Loads the payment configuration lazily and caches it in PaymentConfiguration.instance. If the cache
                // is empty and the preferences hold no "key_publishable_key", this throws and the
                // failure is captured in the result.
                val publishableKeyResult = runCatching {
                    PaymentConfiguration.getInstance(appContext).publishableKey
                }
                // Exactly one of the two analytics events is reported: a success reports the
                // available event with the real key, and a failure reports the unavailable event
                // with a fixed placeholder literal.
                if (publishableKeyResult.isSuccess) {
                    factory.A(
                        PaymentAnalyticsEvent.CardMetadataPublishableKeyAvailable,
                        publishableKeyResult.getOrThrow()
                    )
                }
                if (publishableKeyResult.exceptionOrNull() != null) {
                    factory.A(
                        PaymentAnalyticsEvent.CardMetadataPublishableKeyUnavailable,
                        "pk_undefined"
                    )
                }

                // A remote lookup is only possible when a publishable key is configured.
                val remoteSource: B9.f_2 = if (publishableKeyResult.exceptionOrNull() == null) {
                    // getOrThrow cannot throw here, because this branch is only taken when
                    // runCatching captured no exception.
                    val publishableKey = publishableKeyResult.getOrThrow()
                    val keyProvider = io.intercom.android.sdk.m5.inbox.a_2(publishableKey, 15)
                    val repository = app.continuation.H_2(appContext, keyProvider, null, null, null, null, null, null, 32764)
                    s1_2(
                        repository,
                        K9.i_2(publishableKey, null, 6),
                        store,
                        K9.n_2(),
                        PaymentAnalyticsRequestFactory(appContext, publishableKey, emptySet())
                    )
                } else {
                    Bg.B_2(4)
                }
                // The same store built at the start of this case goes both into the remote source
                // and into this final call, so both share one instance.
                B9.o_2(localSource, remoteSource, A.f_2(4), store)
            }

            1 -> {
                (payload as DeferredAction).invoke()
                Unit
            }
            2 -> (payload as CardNumberEditText).U2
            3 -> {
                val context = (payload as Ca.N_2).b as Context
                // Unlike case 0, no runCatching wraps this, so a missing publishable key throws
                // straight to the caller.
                PaymentConfiguration.getInstance(context).publishableKey
            }
            4 -> {
                val activityFlag = PaymentAuthWebViewActivity.e
                (payload as Ca.j0_2).g = true
                Unit
            }
            5 -> {
                // The map holds a Referer entry only when the referrer is non-null; otherwise it
                // stays empty and the plus below adds nothing.
                val extraHeaders = buildMap<String, String> {
                    val referrer = (payload as Ca.i0_2).a.y
                    if (referrer != null) {
                        put("Referer", referrer)
                    }
                }
                val headerBuilder = K9.D_2()
                val stripeFlag = z9.z_2.c
                // Map.plus returns a new map in which entries from extraHeaders replace any
                // entries with the same key from the built headers.
                headerBuilder.a(null).plus(extraHeaders)
            }
            6 -> {
                val viewModel = payload as SearchViewModel
                val state = viewModel.uiState
                // Compare-and-set loop: if another writer changes the state between the read and
                // the write, it re-reads and retries. The search info is hidden, then the choice
                // is stored.
                do {
                    val current = state.value
                    // The update is built from the snapshot taken on the line above, and
                    // compareAndSet only succeeds while the flow still holds a value equal to that
                    // snapshot.
                    val updated = current.copy(
                        data = current.data.copy(isInfoVisible = false)
                    )
                } while (!state.compareAndSet(current, updated))
                // loadFlag runs once, after the state update has been committed.
                viewModel.loadFlag()
                Unit
            }
            // Returns the payload itself, so the only effect is the type check done by the cast.
            7 -> payload as K9.i_2
            8 -> {
                (payload as f.l).a(2131953286)
                Unit
            }

            9 -> {
                (payload as NorbeVoViewModel?)?.setSelectAll(false)
                Unit
            }
            10 -> {
                val viewModel = payload as ProductViewModel
                val state = viewModel.uiState
                // Follows the same retry loop as case 6, so other fields changed by concurrent
                // writers are kept.
                do {
                    val current = state.value
                    // Hides the delete confirmation and keeps the rest of the screen content.
                    val content: ProductScreenState = current.data
                    val updated = current.copy(
                        data = content.copy(
                            deleteProductState = content.deleteProductState.copy(isConfirmationShown = false)
                        )
                    )
                } while (!state.compareAndSet(current, updated))
                Unit
            }

            11 -> Answer.MediaAnswer.MediaItem.a(payload as Answer.MediaAnswer.MediaItem)
            12 -> {
                val viewModel = payload as SignInViewModel
                val uiState = viewModel.uiState
                do {
                    val current = uiState.value
                    // A Google sign-in is already in progress.
                    if (current.googleLoading) {
                        // The early return leaves the state unchanged and skips both the event and
                        // the monitor, so repeated taps start no second sign-in.
                        return Unit
                    }
                } while (!uiState.compareAndSet(current, SignInState.copy(current, false, true, 1)))
                // trySend does not suspend; if the channel cannot take the event right away, the
                // returned failure is ignored.
                viewModel.signInEvents.trySend(LaunchGoogleSignIn)
                // Any earlier monitor reference is replaced by the newly started operation.
                viewModel.monitor = viewModel.signInMonitor.startOperation("select_google")
                Unit
            }
            13 -> (payload as SessionHolder).order.i()
            14 -> (payload as V4.n_2).V1.value
            15 -> {
                // One Options object carries the results of the bounds pass, such as outWidth,
                // outHeight, outMimeType and outConfig, into the settings for the real decode.
                val options = BitmapFactory.Options()
                val decoder = payload as W4.d_2
                val imageSource = decoder.a
                // The wrapper stores read exceptions instead of letting BitmapFactory hide them,
                // which is why exception is checked after each pass over the stream.
                val exceptionSource = BitmapFactoryDecoder.ExceptionCatchingSource(imageSource.h())
                val source = exceptionSource.buffer()

                // Read only the bounds first, from a peeked copy of the stream.
                options.inJustDecodeBounds = true
                // peek reads ahead without consuming bytes, so the full decode later still starts
                // at the beginning of the image.
                BitmapFactory.decodeStream(source.peek().inputStream(), null, options)
                val boundsException = exceptionSource.exception
                if (boundsException != null) {
                    throw boundsException
                }
                options.inJustDecodeBounds = false
                val paint: Paint = W4.n_2.a
                val outMimeType = options.outMimeType
                val supportedMimeTypes = W4.p_2.a

                // RESPECT_PERFORMANCE reads EXIF only for MIME types in the supported set, IGNORE
                // never reads it, RESPECT_ALL always reads it, and any other name throws.
                val readExif = when (decoder.d.name) {
                    "RESPECT_PERFORMANCE" -> outMimeType != null && W4.p_2.a.contains(outMimeType)
                    "IGNORE" -> false
                    "RESPECT_ALL" -> true
                    else -> throw NoWhenBranchMatchedException()
                }
                val exifData = if (readExif) {
                    val exifFlag = M2.g_2.o
                    // A second peek gives the EXIF reader its own view of the stream without
                    // consuming the bytes the real decode needs.
                    val exif = ExifInterface(W4.l(source.peek().inputStream(), 0))
                    val orientation = exif.c(1, "Orientation")
                    // EXIF orientations 2, 4, 5 and 7 are the mirrored ones; each of them needs a
                    // horizontal flip in addition to any rotation.
                    val flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                    val degrees = exif.l()
                    W4.k_2(flipped, degrees)
                } else {
                    // When EXIF is not read, a shared default instance of the same type provides
                    // the flip flag and rotation.
                    W4.k_2.c
                }
                val exifException = exceptionSource.exception
                if (exifException != null) {
                    throw exifException
                }

                options.inMutable = false
                val sdkInt = Build.VERSION.SDK_INT
                val requestOptions = decoder.b
                // The requested color space is applied only on API 26 and later.
                if (sdkInt >= 26) {
                    val colorSpace: ColorSpace? = requestOptions.c
                    if (colorSpace != null) {
                        T0.d_2.j(options, colorSpace)
                    }
                }
                options.inPremultiplied = requestOptions.h
                val rotation = exifData.b
                var config = requestOptions.b
                val isFlipped = exifData.a
                // Any flip or rotation forces ARGB_8888 when no config was requested or the check
                // on the requested config is true, because the image is redrawn onto a new bitmap
                // below.
                if ((isFlipped || rotation > 0) && (config == null || X9.b_2.E(config))) {
                    config = Bitmap.Config.ARGB_8888
                }
                // When requestOptions.g is set and the image is a JPEG, ARGB_8888 is lowered to
                // RGB_565, which halves the memory used per pixel.
                if (requestOptions.g && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                // A source that the bounds pass reports as RGBA_F16 stays in that config on API 26
                // and later, unless HARDWARE was requested.
                options.inPreferredConfig =
                    if (sdkInt >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                        Bitmap.Config.RGBA_F16
                    } else {
                        config
                    }

                val metadata = imageSource.g()
                val context = requestOptions.a
                val size = requestOptions.d
                // With original size and this metadata type, no sampling is done; BitmapFactory
                // scales only from the metadata density to the screen density.
                if (metadata is W4.C_2 && size == Size.ORIGINAL) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.e
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    val outWidth = options.outWidth
                    val outHeight = options.outHeight
                    if (outWidth > 0 && outHeight > 0) {
                        // Swap the source dimensions when the image is rotated by a quarter turn.
                        val srcWidth = if (rotation != 90 && rotation != 270) outWidth else outHeight
                        val srcHeight = if (rotation != 90 && rotation != 270) outHeight else outWidth
                        val original = Size.ORIGINAL
                        val scale = requestOptions.e
                        val dstWidth = if (size == original) srcWidth else toPx(size.a, scale)
                        val dstHeight = if (size == original) srcHeight else toPx(size.b, scale)
                        // The integer division and highestOneBit give a power-of-two ratio: for a
                        // 4000x3000 source and a 1000x1000 target, the ratios are 4 and 2, so
                        // branch 1 samples by 2 and branch 2 samples by 4; a target larger than
                        // the source gives 0, which is raised to 1 below.
                        val widthRatio = Integer.highestOneBit(srcWidth / dstWidth)
                        val heightRatio = Integer.highestOneBit(srcHeight / dstHeight)
                        val scaleMap = W4.h_2.`$SwitchMap$g5$h_2`
                        var sampleSize = when (scaleMap[scale.ordinal]) {
                            1 -> Math.min(widthRatio, heightRatio)
                            2 -> Math.max(widthRatio, heightRatio)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        if (sampleSize < 1) {
                            sampleSize = 1
                        }
                        options.inSampleSize = sampleSize
                        val sample = sampleSize.toDouble()
                        // Continuing the example with a sample size of 2 gives a 2000x1500
                        // intermediate, so the scales are 0.5 and about 0.667; branch 1 picks
                        // 0.667, for a final size of about 1333x1000.
                        val widthScale = dstWidth / (srcWidth / sample)
                        val heightScale = dstHeight / (srcHeight / sample)
                        var scaleFactor = when (scaleMap[scale.ordinal]) {
                            1 -> Math.max(widthScale, heightScale)
                            2 -> Math.min(widthScale, heightScale)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // When requestOptions.f is set, upscaling is capped, so the decoded image
                        // is never larger than its sampled size.
                        if (requestOptions.f && scaleFactor > 1.0) {
                            scaleFactor = 1.0
                        }
                        val isUnscaled = scaleFactor == 1.0
                        options.inScaled = !isUnscaled
                        if (!isUnscaled) {
                            if (scaleFactor > 1.0) {
                                // BitmapFactory scales by inTargetDensity / inDensity, and fixing
                                // one side at Int.MAX_VALUE keeps the ratio precise; for example,
                                // a factor of 0.5 gives MAX / about 1073741824.
                                options.inDensity = (Int.MAX_VALUE / scaleFactor).roundToInt()
                                options.inTargetDensity = Int.MAX_VALUE
                            } else {
                                options.inDensity = Int.MAX_VALUE
                                options.inTargetDensity = (Int.MAX_VALUE * scaleFactor).roundToInt()
                            }
                        }
                    } else {
                        // Bounds that are unknown or not positive turn off both sampling and
                        // scaling.
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }

                // use closes the source after the decode, even when decoding throws.
                var bitmap: Bitmap? = source.use {
                    BitmapFactory.decodeStream(source.inputStream(), null, options)
                }
                val decodeException = exceptionSource.exception
                if (decodeException != null) {
                    throw decodeException
                }
                // This case covers a null result with no exception recorded by the wrapper.
                if (bitmap == null) {
                    throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                }
                // Setting the bitmap density to the screen density means BitmapDrawable does not
                // scale the bitmap again.
                bitmap.density = context.resources.displayMetrics.densityDpi

                // Apply the EXIF flip and rotation onto a new bitmap.
                if (isFlipped || rotation > 0) {
                    val matrix = Matrix()
                    val centerX = bitmap.width / 2.0f
                    val centerY = bitmap.height / 2.0f
                    if (isFlipped) {
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotation > 0) {
                        matrix.postRotate(rotation.toFloat(), centerX, centerY)
                    }
                    // Turning about the center can move the bitmap off the origin; for example,
                    // 400x200 rotated by 90 maps to x 100..300 and y -100..300, so it is
                    // translated by (-100, 100).
                    val bounds = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(bounds)
                    val left = bounds.left
                    if (left != 0.0f || bounds.top != 0.0f) {
                        matrix.postTranslate(-left, -bounds.top)
                    }
                    // A quarter turn swaps the output width and height; any other rotation keeps
                    // them.
                    val transformed = if (rotation != 90 && rotation != 270) {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(transformed).drawBitmap(bitmap, matrix, W4.n_2.a)
                    // The source bitmap is recycled once it has been drawn, and from here on only
                    // the transformed copy is used.
                    bitmap.recycle()
                    bitmap = transformed
                }
                val resources: Resources = context.resources
                val drawable = BitmapDrawable(resources, bitmap)
                // The result is reported as sampled when the bitmap was subsampled or
                // density-scaled in any way.
                val isSampled = options.inSampleSize > 1 || options.inScaled
                DecodeResult(drawable, isSampled)
            }
            16 -> {
                val decoder = payload as W4.u_2
                val imageSource = decoder.b
                val rewriterInit = W4.r_2.c
                val source = W4.r_2(imageSource.h()).buffer()
                val movie: Movie? = source.use {
                    Movie.decodeStream(source.u0())
                }
                // A null movie or one with zero size is treated as a failed decode.
                if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
                    throw IllegalStateException("Failed to decode GIF.")
                }

                val opaque = movie.isOpaque
                val requestOptions = decoder.c
                // An opaque GIF may use RGB_565 when requestOptions.g allows it; otherwise a
                // HARDWARE request is replaced by ARGB_8888 on API 26 and later.
                val config = if (opaque && requestOptions.g) {
                    Bitmap.Config.RGB_565
                } else {
                    val requested = requestOptions.b
                    if (Build.VERSION.SDK_INT >= 26 && requested == Bitmap.Config.HARDWARE) {
                        Bitmap.Config.ARGB_8888
                    } else {
                        requestOptions.b
                    }
                }

                val drawable = Y4.b_2(movie, config, requestOptions.e)
                val parameters = requestOptions.l

                // A missing repeat count defaults to -1, and any value below -1 is rejected by
                // require with IllegalArgumentException.
                val repeatCount = parameters.a("coil#repeat_count") as Int? ?: -1
                require(repeatCount >= -1) { "Invalid repeatCount: $repeatCount" }
                drawable.Z = repeatCount

                val startCallback = parameters.a("coil#animation_start_callback") as (() -> Unit)?
                val endCallback = parameters.a("coil#animation_end_callback") as (() -> Unit)?
                if (startCallback != null || endCallback != null) {
                    drawable.e.add(k5.d_2(startCallback, endCallback))
                }

                val transformation = parameters.a("coil#animated_transformation") as RoundedCornersAnimatedTransformation?
                val drawableMovie = drawable.a
                // The transformation is recorded once into a Picture the size of the movie;
                // without a transformation or a valid size, the drawable's fields are reset.
                if (transformation != null && drawableMovie.width() > 0 && drawableMovie.height() > 0) {
                    val picture = Picture()
                    drawable.V1 = transformation.transform(
                        picture.beginRecording(drawableMovie.width(), drawableMovie.height())
                    )
                    picture.endRecording()
                    drawable.H1 = picture
                    drawable.B2 = true
                } else {
                    drawable.H1 = null
                    drawable.V1 = i5.b_2.UNCHANGED
                    drawable.B2 = false
                }
                // The drawable is invalidated after its fields change, so it is redrawn with the
                // new settings.
                drawable.invalidateSelf()

                // The animated result is never reported as sampled.
                DecodeResult(drawable, false)
            }
            17 -> {
                // Builds the parameterized type List<PhoneCode> to pass to Moshi.adapter.
                val listType = Types.newParameterizedType(List::class.java, PhoneCode::class.java)
                val moshi = payload as Moshi
                moshi.adapter(listType, Util.NO_ANNOTATIONS, null)
            }
            // Divides the score by 100 as a Float, so 75 becomes 0.75.
            18 -> (payload as IngredientScore).value / 100f
            19 -> (payload as ShoppingProductState).images.size
            20 -> {
                val clientFactory = payload as X9.g_2
                val client: PaymentsClient = clientFactory.e.a(clientFactory.a)
                X9.d_2(client)
            }
            21 -> {
                (payload as FocusRequester).b()
                Unit
            }
            22 -> (payload as IngredientBreakdown).percentage / 100f
            23 -> {
                (payload as Refreshable).refresh()
                Unit
            }
            24 -> (payload as ViewStateHolder).visibleState.value
            25 -> (payload as Validator).validate()
            26 -> (payload as LazyGridStateHolder).lazyGridState.g().i
            // The percentage is converted to Float before dividing, so 42 becomes 0.42 and not 0.
            27 -> (payload as IngredientAnalysis).percentage.toFloat() / 100f
            // Throws ClassCastException if the delivery is not a PaidDeliveryStatus, and
            // NullPointerException through !! if progressToFree is null.
            28 -> ((payload as PartnerFooter).delivery as PaidDeliveryStatus).progressToFree!!.progress
            else -> HelpCenterViewModel.a(payload as HelpCenterViewModel)
        }
    }
}

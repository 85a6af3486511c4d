/*
 * Static helpers gathered in one companion object. They cover kotlin-reflect to Java bridging and
 * reading a class's Kotlin metadata annotations into a class header, Koin lookups, and suspending
 * on a Play services Task. They also cover hex and byte conversion, ranges and float pairs packed
 * into a Long, SQLite cursor and statement helpers, OkHttp header validation, and Compose pieces
 * for the snackbar, the sign-in screen, adaptive width and theme typography. Most helpers stand
 * alone, but a few are chained: SnackbarHost renders each item through ResultItem, which calls
 * getStatusColor and clipToShape; headersOf runs checkHeaderName and checkHeaderValue; coerceRange
 * repacks through packRange. The companion holds no mutable state of its own, and the
 * argument-push helpers change only the writer they are given.
 */
package app.util2

import android.app.Application
import android.content.Context
import android.database.Cursor
import android.database.SQLException
import android.os.Build
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.border as foundationBorder
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost as MaterialSnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.adapters.ArgumentVisitorAdapter
import app.address.wrapper.ScreenContentLambda
import app.analytics2.CircularSource
import app.annotations.MetadataAnnotations
import app.binary.AnnotationArgumentVisitor
import app.buttons.AvailabilityState
import app.changelist.SavePromoContinuation
import app.classids.ClassIds
import app.classpath.ClassReference
import app.common.CommonHelpers
import app.core.services.AppComponents
import snackbar.DeleteAction
import app.dividers.SignInParts
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.BitEncoding as BitDecoding
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2
import okhttp3.Headers
import okhttp3.internal.format
import okhttp3.internal.isSensitiveHeader
import org.koin.core.context.GlobalContext as KoinGlobals
import app.layout.ValueHolder
import androidx.compose.animation.AnimatedVisibilityScope as ColumnLayout
import androidx.compose.ui.layout.IntrinsicMeasurable as LayoutMeasurable
import app.meta.MetadataHeader
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader as MetadataHeader2
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader.Kind as MetadataKind
import app.motion.SignInMotion
import app.policy.ScaffoldMeasurePolicy
import app.reflect.ReflectType
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaMethod
import app.reflection.TypeConversions
import app.runtime.RuntimeErrors
import androidx.sqlite.db.SupportSQLiteDatabase as SqlDatabase
import snackbar.EvvolioSnackbarVisuals as AppSnackbarVisuals
import app.tasks.ImmediateExecutor
import app.text.MetadataArgumentVisitor
import app.theme4.EvvolioColors as AppColors
import app.theme4.AppFonts
import app.theme4.EvvolioTypography as AppTypography
import app.theme4.HeadlineTextStyles
import app.theme4.LocalAppTypography as LocalAppColors
import app.theme4.isDarkTheme
import app.ui.UiComponents
import app.ui.common2.SharedUtils
import app.util3.FontWeights
import app.values.Optional
import app.visitors.SyntheticClassArgumentVisitor
import app.work.ClampUtils
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.suspendCancellableCoroutine
import org.koin.android.error.MissingAndroidContextException
import org.koin.core.error.NoDefinitionFoundException
import org.koin.core.scope.Scope
import org.koin.java.KoinJavaComponent
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.KTypeBase
import kotlin.reflect.KFunction
import kotlin.reflect.KProperty
import kotlin.reflect.KType
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName

/**
 * Subclasses must implement onProcess. onEnter is an open hook that does nothing unless
 * overridden.
 */
abstract class AppUtils {
    open fun onEnter() {}
    abstract fun onProcess()

    companion object {
        fun toJavaMethod(function: KFunction<*>): Method? =
            function.javaMethod

        // Returns the Java type from the type's own provider when one is present and gives a
        // non-null result, and otherwise computes it through TypeConversions with false as the
        // second argument. The first line casts without checking, so any KType that is not a
        // ReflectType fails with ClassCastException before any fallback runs.
        fun resolveJavaType(type: KType): Type {
            val typeImpl = type as ReflectType
            val javaType = typeImpl.javaTypeProvider?.invoke() as Type?
            if (javaType == null) {
                if (type is KTypeBase) {
                    val provided = (type as ReflectType).javaTypeProvider?.invoke() as Type?
                    if (provided != null) return provided
                }
                return TypeConversions.computeJavaType(type, false)
            }
            return javaType
        }

        fun currentLanguage(): String = currentLocale().language

        // Prefers the first locale the app set through AppCompatDelegate. When that list is empty,
        // it maps the device language to a fixed country: a device default of "de" gives de-DE,
        // and "fr" or any unlisted language gives en-US.
        fun currentLocale(): Locale {
            val list = AppCompatDelegate.getApplicationLocales()
            // Only the language of the device default is examined, so a device set to de-AT still
            // yields de-DE here.
            return list[0] ?: when (Locale.getDefault().language) {
                "cs" -> Locale("cs", "CZ")
                "pl" -> Locale("pl", "PL")
                "de" -> Locale("de", "DE")
                "sk" -> Locale("sk", "SK")
                else -> Locale("en", "US")
            }
        }

        // Yields null whenever the measurable's parent data is absent or of another type.
        fun LayoutMeasurable.castToStateOrNull(): ValueHolder? = parentData as? ValueHolder

        // A null receiver or a null weight both count as 0f, so callers can sum weights without
        // checking for null.
        fun ValueHolder?.getValueOrZero(): Float = this?.weight ?: 0f

        fun Annotations.hasAnnotation(fqName: FqName) = findAnnotation(fqName) != null

        // The lookup runs on first access, not when the Lazy is created, and the SYNCHRONIZED mode
        // lets only one thread perform it. If Koin has no definition, the exception surfaces at
        // that first access, and because a failed Kotlin lazy initializer caches nothing, the next
        // access tries again.
        @JvmStatic
        fun <T> lazyInstance(clazz: Class<T>): Lazy<T> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { KoinJavaComponent.get(clazz) }

        inline fun <reified T : Any> lazyInstance(): Lazy<T> = lazyInstance(T::class.java)

        fun Optional.hasNoValue() = value() == null

        // Turns Koin's missing-definition error into MissingAndroidContextException so the message
        // points at the androidContext() setup. Other exceptions from the scope pass through
        // unchanged.
        fun getKoinContext(scope: Scope): Context = try {
            scope.get(Context::class, null, null)
        } catch (e: NoDefinitionFoundException) {
            throw MissingAndroidContextException(
                "Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration."
            )
        }

        // Same translation as getKoinContext, applied to the Application lookup.
        fun getKoinApplication(scope: Scope): Application = try {
            scope.get(Application::class, null, null)
        } catch (e: NoDefinitionFoundException) {
            throw MissingAndroidContextException(
                "Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration."
            )
        }

        // Bridges a Task into a coroutine. The order of checks matters: a stored exception wins
        // over cancellation, and only a task that neither failed nor was cancelled yields its
        // result.
        suspend fun <T> awaitTask(task: Task<T>): T {
            // A task that has already finished is answered at once, so no listener is registered
            // and the coroutine never suspends.
            if (task.isComplete) {
                val exception = task.exception
                if (exception != null) throw exception
                if (task.isCanceled) throw CancellationException("Task $task was cancelled normally.")
                return task.result
            }
            // For a pending task, the completion listener resumes the continuation once.
            // Cancelling the coroutine does not cancel the task itself.
            return suspendCancellableCoroutine { continuation ->
                task.addOnCompleteListener(ImmediateExecutor) { completed ->
                    val exception = completed.exception
                    if (exception != null) {
                        continuation.resumeWithException(exception)
                    } else if (completed.isCanceled) {
                        // A cancelled task cancels the continuation, so the caller sees a
                        // CancellationException rather than a null result.
                        continuation.cancel()
                    } else {
                        continuation.resume(completed.result)
                    }
                }
            }
        }

        // Fills a MetadataHeader from the class's declared annotations, then checks the metadata
        // version before building a class header. It returns null when no kind or version was
        // found, or when a compatible class-like kind carries no data.
        fun readKotlinMetadata(klass: Class<*>): ClassReference? {
            // Every header field is reset first because the visitors below only set the fields
            // their annotation supplies.
            val header = MetadataHeader()
            header.versionArray = null
            header.extraString = null
            header.extraInt = 0
            header.data = null
            header.strings = null
            header.incompatibleData = null
            header.kind = null
            header.serializedIrStrings = null

            for (annotation in klass.declaredAnnotations) {
                val annotationClass = annotation.annotationClass.java
                val classId = ClassIds.classIdOf(annotationClass)
                val fqName = classId.asSingleFqName()
                // A metadata annotation and a synthetic-class annotation each get their own
                // visitor. Any other annotation is consulted only while old metadata is not
                // ignored and no kind has been found yet, so the first matching entry in
                // kindsByClassId fixes the kind.
                val visitor: AnnotationArgumentVisitor? = if (fqName == MetadataAnnotations.metadataName) {
                    MetadataArgumentVisitor(header)
                } else if (fqName == MetadataAnnotations.syntheticClassName) {
                    SyntheticClassArgumentVisitor(header)
                } else if (!MetadataHeader.ignoreOldMetadata && header.kind == null) {
                    val kind = MetadataHeader.kindsByClassId[classId]
                    if (kind != null) {
                        header.kind = kind
                        ArgumentVisitorAdapter(header, 17)
                    } else {
                        null
                    }
                } else {
                    null
                }
                // Annotations that no visitor handles are skipped without reading their arguments.
                if (visitor != null) {
                    CommonHelpers.processAnnotationArguments(visitor, annotation, annotationClass)
                }
            }

            val expectedVersion = MetadataVersion.current
            val classHeader: MetadataHeader2? = run {
                val versionArray = header.versionArray
                if (header.kind == null || versionArray == null) return@run null
                // The bit with value 8 in extraInt is passed to MetadataVersion as its boolean
                // argument.
                val version = MetadataVersion(versionArray, (header.extraInt and 8) != 0)
                // With an incompatible version, the data is not discarded: it moves into
                // incompatibleData and data becomes null, so the header is still built and carries
                // the payload in that slot.
                if (!version.isCompatibleWith(expectedVersion)) {
                    header.incompatibleData = header.data
                    header.data = null
                } else {
                    val kind = header.kind
                    // Only for these three kinds is missing data fatal. Other kinds with a
                    // compatible version still produce a header without data.
                    if ((kind == MetadataKind.CLASS || kind == MetadataKind.FILE_FACADE || kind == MetadataKind.MULTIFILE_CLASS_PART) &&
                        header.data == null
                    ) return@run null
                }

                header.serializedIrStrings?.let { BitDecoding.decodeBytes(it) }
                MetadataHeader2(
                    header.kind,
                    version,
                    header.data,
                    header.incompatibleData,
                    header.strings,
                    header.extraString,
                    header.extraInt,
                )
            }
            if (classHeader == null) return null
            return ClassReference(klass, classHeader)
        }

        // Builds the app typography from a color set. All heading sizes use one family and weight,
        // with line heights of about 1.2 times the size, rounded: 24sp gives 29sp (28.8), 18sp
        // gives 22sp (21.6) and 14sp gives 17sp (16.8).
        fun createThemeTokens(colors: AppColors): AppTypography {
            val fontFamily = AppFonts.family
            val headingWeight = FontWeights.headingWeight
            val textColor = colors.content
            val headings = HeadlineTextStyles(
                h1 = LocalAppColors.textStyle(color = textColor, fontSize = 40.sp, fontWeight = headingWeight, fontFamily = fontFamily, lineHeight = 48.sp),
                h2 = LocalAppColors.textStyle(color = textColor, fontSize = 30.sp, fontWeight = headingWeight, fontFamily = fontFamily, lineHeight = 36.sp),
                h3 = LocalAppColors.textStyle(color = textColor, fontSize = 24.sp, fontWeight = headingWeight, fontFamily = fontFamily, lineHeight = 29.sp),
                h4 = LocalAppColors.textStyle(color = textColor, fontSize = 20.sp, fontWeight = headingWeight, fontFamily = fontFamily, lineHeight = 24.sp),
                h5 = LocalAppColors.textStyle(color = textColor, fontSize = 18.sp, fontWeight = headingWeight, fontFamily = fontFamily, lineHeight = 22.sp),
                h6 = LocalAppColors.textStyle(color = textColor, fontSize = 14.sp, fontWeight = headingWeight, fontFamily = fontFamily, lineHeight = 17.sp),
                h7 = LocalAppColors.textStyle(color = textColor, fontSize = 12.sp, fontWeight = headingWeight, fontFamily = fontFamily, lineHeight = 14.sp),
            )
            val bodyColor = colors.content
            val accentColor = colors.accent
            val strongWeight = FontWeights.strongWeight
            // Body and caption have the accent color applied through withColor. Label uses the
            // heading weight and micro the strong weight, and every style starts from
            // colors.content.
            return AppTypography(
                headings,
                body = LocalAppColors.withColor(AppComponents.bodyStyles(bodyColor), accentColor),
                label = AppComponents.bodyStyles(bodyColor, headingWeight),
                caption = LocalAppColors.withColor(AppComponents.bodyStyles(bodyColor, strongWeight), accentColor),
                micro = AppComponents.bodyStyles(bodyColor, strongWeight),
            )
        }

        // Decodes two characters per byte, in either case. For example, "0aFf" gives 0x0a = 10,
        // then F (15) and f (15) give 255, stored as the byte -1. Odd lengths are rejected before
        // allocation, and any non-hex character makes Character.digit return -1, which fails the
        // require.
        fun hexToBytes(hex: String): ByteArray {
            require(hex.length % 2 == 0) { "Expected a string of even length" }
            return ByteArray(hex.length / 2) { i ->
                val high = Character.digit(hex[i * 2], 16)
                val low = Character.digit(hex[i * 2 + 1], 16)
                require(high != -1 && low != -1) { "input is not hexadecimal" }
                (high * 16 + low).toByte()
            }
        }

        // Masking with 0xff turns a negative byte such as -1 into 255, which becomes "ff". Output
        // is always lowercase, so decoding it with hexToBytes gives back the same bytes.
        fun bytesToHex(bytes: ByteArray): String {
            val hex = StringBuilder(bytes.size * 2)
            for (byte in bytes) {
                val i = byte.toInt() and 0xff
                hex.append("0123456789abcdef"[i / 16]).append("0123456789abcdef"[i % 16])
            }
            return hex.toString()
        }

        // use closes the compiled statement even when execute throws.
        fun execSql(database: SqlDatabase, sql: String) {
            database.compileStatement(sql).use { it.execute() }
        }

        // Returns the first descriptor whose name matches, or null when none does.
        fun Annotations.findAnnotationByFqName(fqName: FqName): AnnotationDescriptor? =
            firstOrNull { it.fqName == fqName }

        // Splits a top-level name at its last segment: a.b.C becomes package a.b and class C.
        fun topLevelClassId(topLevelFqName: FqName): ClassId =
            ClassId(topLevelFqName.parent(), topLevelFqName.shortName())

        // Parses a slash-separated class id. The search for the last slash stops at the first
        // backtick, so a slash inside a backticked name is not treated as a package separator. For
        // example, "kotlin/collections/Map.Entry" gives package kotlin.collections and relative
        // name Map.Entry, while "Foo" with no slash falls into the root package. Backticks are
        // stripped from the class part, and z is passed through unchanged as the third ClassId
        // argument.
        fun parseClassId(string: String, z: Boolean): ClassId {
            val backtick = string.indexOf('`')
            val slash = string.lastIndexOf("/", if (backtick == -1) string.length else backtick)
            if (slash == -1) {
                val replace = string.replace("`", "")
                return ClassId(FqName(""), FqName(replace), z)
            } else {
                val substring = string.substring(0, slash)
                val packageFqName = FqName(substring.replace('/', '.'))
                val str = string.substring(slash + 1)
                val relativeClassName = FqName(str.replace("`", ""))
                return ClassId(packageFqName, relativeClassName, z)
            }
        }

        // Uses the global Koin application, so it fails with IllegalStateException if Koin was
        // never started, and with Koin's own error if no definition exists for the class.
        fun getKoinInstance(clazz: Class<*>): Any {
            val kotlinClass = clazz.kotlin
            val application = KoinGlobals.getKoinApplicationOrNull()
                ?: throw IllegalStateException("KoinApplication has not been started")
            return application.koin.get<Any>(kotlinClass, null, null)
        }

        // Looks up a column by exact name first, then by its backtick-quoted form, then, only on
        // API 25 or lower, by suffix match. If all three fail, it throws an error that lists the
        // available columns.
        fun getColumnIndexOrThrow(c: Cursor, name: String): Int {
            var index = c.getColumnIndex(name)
            if (index < 0) {
                index = c.getColumnIndex("`$name`")
                if (index < 0) {
                    index = -1
                    // Older SQLite versions may report columns prefixed with a table name
                    if (Build.VERSION.SDK_INT <= 25 && name.length != 0) {
                        val columnNames = c.columnNames
                        val suffix = ".$name"
                        val backtickSuffix = ".$name`"
                        for ((position, columnName) in columnNames.withIndex()) {
                            // Needs at least one character before the dot. For name "id",
                            // "user.id" matches because it ends with ".id" and has length 7 ≥ 4,
                            // and "`user.id`" matches through the backtick suffix. The first
                            // matching column wins.
                            if (columnName.length >= name.length + 2 &&
                                (columnName.endsWith(suffix) || columnName[0] == '`' && columnName.endsWith(backtickSuffix))
                            ) {
                                index = position
                                break
                            }
                        }
                    }
                }
            }
            if (index >= 0) {
                return index
            }
            // The column listing feeds only the error message, so a failure while collecting it is
            // logged and replaced by "unknown" instead of hiding the real error.
            val names = try {
                c.columnNames.joinToString()
            } catch (e: Exception) {
                Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
                "unknown"
            }
            throw IllegalArgumentException("column '$name' does not exist. Available columns: $names")
        }

        fun KProperty<*>.toJavaField(): Field? {
            // Returns null for a property that kotlin-reflect cannot resolve to its
            // implementation.
            return javaField
        }

        // Packs start into the upper 32 bits and end into the lower 32: start 2 and end 5 give
        // 0x0000000200000005. Negative values are rejected because a negative start would set the
        // sign bit and break the unpacking in coerceRange.
        fun packRange(start: Int, end: Int): Long {
            require(start >= 0) {
                "start cannot be negative. [start: $start, end: $end]"
            }
            require(end >= 0) {
                "end cannot be negative. [start: $start, end: $end]"
            }
            return (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
        }

        // Clamps both ends of a packed range to [0, size]. With size 3, the range (2, 5) becomes
        // (2, 3) and is repacked, while an in-bounds range is returned as the same Long. A start
        // greater than its end is not reordered.
        fun coerceRange(size: Int, range: Long): Long {
            val start = (range shr 32).toInt()
            val clampedStart = start.coerceIn(0, size)
            val end = ((range and 0xffffffffL)).toInt()
            val clampedEnd = end.coerceIn(0, size)

            return if (clampedStart != start || clampedEnd != end) {
                packRange(clampedStart, clampedEnd)
            } else {
                range
            }
        }

        // Draws one snackbar as a rounded card with the status icon, the message and an optional
        // trailing button. Colors switch between the dark and light palettes through isDarkTheme.
        @JvmStatic
        @Composable
        fun ResultItem(snackbarData: SnackbarData) {
            val cardModifier = Modifier
                .clipToShape(RoundedCornerShape(12.dp))
                .background((if (isDarkTheme()) AppColors.dark else AppColors.light).bgPrimary, RectangleShape)
            // The click handler does nothing, but it is remembered and attached so that taps on
            // the card are consumed by the card itself.
            val consumeClick: () -> Unit = remember { {} }

            Row(
                modifier = CommonHelpers.clickableWithoutRipple(cardModifier, onClick = consumeClick),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Visuals that are not AppSnackbarVisuals, or that carry no icon, are shown with
                // the Success status.
                val status = (snackbarData.visuals as? AppSnackbarVisuals)?.icon ?: DeleteAction.Success
                Spacer(modifier = Modifier.width(12.dp))

                val iconRes = when (status) {
                    DeleteAction.Success -> 2131231124
                    DeleteAction.Delete -> 2131231275
                    DeleteAction.Error -> 2131231101
                }
                val icon = painterResource(iconRes)
                val tint = getStatusColor(status)
                Icon(
                    painter = icon,
                    contentDescription = null,
                    modifier = Modifier.padding(vertical = 12.dp).size(16.dp),
                    tint = tint,
                )

                Spacer(modifier = Modifier.width(8.dp))

                val message = snackbarData.visuals.message
                val textColor = (if (isDarkTheme()) AppColors.dark else AppColors.light).textStrong
                val textStyle = LocalAppColors.typographyLocal.current.label.small
                // weight(1f, fill = false) lets a long message take only the space left over, so
                // the trailing button keeps its width.
                Text(
                    text = message,
                    modifier = Modifier.weight(1f, fill = false).padding(vertical = 12.dp),
                    color = textColor,
                    style = textStyle,
                )

                // An action label takes priority over the dismiss action, so a snackbar with both
                // shows only the action button.
                when {
                    snackbarData.visuals.actionLabel != null -> {
                        val actionLabel = snackbarData.visuals.actionLabel!!
                        // Keyed on snackbarData so that a new snackbar gets a callback bound to
                        // its own data rather than to the previous one.
                        val onAction = remember(snackbarData) { snackbarData::performAction }
                        UiComponents.PrimaryButton(
                            actionLabel,
                            onAction,
                            contentPadding = ClampUtils.textButtonPadding(),
                            colors = ClampUtils.textButtonColors(getStatusColor(status)),
                            fullWidth = false,
                        )
                    }
                    snackbarData.visuals.withDismissAction -> {
                        val dismissLabel = stringResource(2131952056)
                        val onDismiss = remember(snackbarData) { snackbarData::dismiss }
                        UiComponents.PrimaryButton(
                            dismissLabel,
                            onDismiss,
                            contentPadding = ClampUtils.textButtonPadding(),
                            colors = ClampUtils.textButtonColors(getStatusColor(status)),
                            fullWidth = false,
                        )
                    }
                    else -> {
                        // Without a button, this spacer mirrors the 12dp leading inset so the text
                        // does not touch the right edge.
                        Spacer(modifier = Modifier.width(12.dp))
                    }
                }
            }
        }

        @Composable
        fun ScaffoldContent(
            modifier: Modifier,
            content: @Composable () -> Unit,
        ) {
            // Measuring and placing the children is left entirely to ScaffoldMeasurePolicy.
            Layout(
                content = content,
                modifier = modifier,
                measurePolicy = ScaffoldMeasurePolicy,
            )
        }

        @Composable
        fun SnackbarHost(
            snackbarHostState: SnackbarHostState,
        ) {
            // Insets each snackbar by 20dp at the bottom and sides and renders it with ResultItem.
            MaterialSnackbarHost(
                hostState = snackbarHostState,
                modifier = Modifier.padding(bottom = 20.dp).padding(horizontal = 20.dp),
                snackbar = { ResultItem(it) },
            )
        }

        // Lays out the sign-in screen from top to bottom: highlighted title, email button,
        // divider, the second sign-in button and a legal footer. Each part fades in through
        // SignInMotion with its own ScreenContentLambda key. While isGoogleLoading is true, the
        // email button and the footer are disabled and the lower button shows a loading state.
        @JvmStatic
        @Composable
        fun SignInContent(
            column: ColumnLayout,
            isGoogleLoading: Boolean,
            onEmailClick: () -> Unit,
            onGoogleClick: () -> Unit,
            onFooterClick: () -> Unit,
            modifier: Modifier,
        ) {
            Column(
                modifier = modifier,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Title
                Spacer(modifier = Modifier.height(32.dp))
                val title = stringResource(2131951726)
                val titleHighlight = stringResource(2131951727)
                // The highlight takes its primary color from the opposite palette to the current
                // theme: the light palette in dark mode and the dark palette otherwise.
                val highlightColor = (if (isDarkTheme()) AppColors.light else AppColors.dark).primary.main
                val titleText = UiComponents.highlightedText(
                    title,
                    titleHighlight,
                    style = SpanStyle(color = highlightColor, fontWeight = FontWeights.titleWeight, fontStyle = FontStyle.Italic),
                )
                val titleStyle = LocalAppColors.typographyLocal.current.headings.h2
                Text(
                    text = titleText,
                    modifier = SignInMotion.animateEntry(
                        column,
                        Modifier.padding(horizontal = 20.dp),
                        fadeIn(SignInMotion.enterSpec(ScreenContentLambda.Title)),
                    ),
                    textAlign = TextAlign.Center,
                    style = titleStyle,
                )

                // Email button
                Spacer(modifier = Modifier.height(20.dp))
                val emailLabel = stringResource(2131951721)
                val emailColors = ClampUtils.buttonColors(1)
                // The same enabled flag also drives the footer further down, so both are inactive
                // while the lower button is loading.
                val enabled = !isGoogleLoading
                val emailState = ClampUtils.buttonState(enabled)
                val emailModifier = SignInMotion.animateEntry(
                    column,
                    Modifier.testTag("SignInButtonEmail").padding(horizontal = 20.dp),
                    fadeIn(SignInMotion.enterSpec(ScreenContentLambda.EmailButton)),
                )
                UiComponents.PrimaryButton(
                    emailLabel,
                    onEmailClick,
                    emailModifier,
                    2131231225,
                    state = emailState,
                    colors = emailColors,
                )

                Spacer(modifier = Modifier.height(20.dp))

                // Divider
                SignInParts.OrDivider(
                    SignInMotion.animateEntry(
                        column,
                        Modifier,
                        fadeIn(SignInMotion.enterSpec(ScreenContentLambda.ButtonDivider)),
                    )
                )

                // Google button
                Spacer(modifier = Modifier.height(20.dp))
                val googleLabel = stringResource(2131951725)
                val googleColors = ClampUtils.buttonColors(0)
                val googleState = if (isGoogleLoading) AvailabilityState.Loading else AvailabilityState.Enabled
                UiComponents.PrimaryButton(
                    googleLabel,
                    onGoogleClick,
                    SignInMotion.animateEntry(
                        column,
                        Modifier.padding(horizontal = 20.dp),
                        fadeIn(SignInMotion.enterSpec(ScreenContentLambda.GoogleButton)),
                    ),
                    2131231165,
                    state = googleState,
                    colors = googleColors,
                )

                // Footer
                Spacer(modifier = Modifier.height(6.dp))
                val footerText = stringResource(2131951722)
                val footerLink = stringResource(2131951724)
                val footerSuffix = stringResource(2131951723)
                SharedUtils.LegalFooter(
                    footerText,
                    footerLink,
                    footerSuffix,
                    onFooterClick,
                    SignInMotion.animateEntry(
                        column,
                        Modifier,
                        fadeIn(SignInMotion.enterSpec(ScreenContentLambda.Footer)),
                    ),
                    PaddingValues(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 20.dp),
                    enabled,
                )
            }
        }

        // Wraps ActionButtonContent in a CardContainer, passing false as its second argument.
        @Composable
        fun ActionButton(
            modifier: Modifier = Modifier,
            onClick: () -> Unit,
        ) {
            CommonHelpers.CardContainer(modifier, false) {
                ActionButtonContent(onClick)
            }
        }

        // Caps content at 560dp only on screens wider than 640dp. A width of exactly 640dp still
        // fills the full width, because the comparison is strict.
        @Composable
        fun getAdaptiveWidthModifier(): Modifier {
            val screenWidth = LocalConfiguration.current.screenWidthDp
            return if (java.lang.Float.compare(screenWidth.toFloat(), 640f) > 0) {
                Modifier.widthIn(max = 560.dp)
            } else {
                Modifier.fillMaxWidth(1f)
            }
        }

        // Delete and Error share the danger color, and only Success uses the success color.
        @Composable
        fun getStatusColor(status: DeleteAction): Color {
            val colors = if (isDarkTheme()) AppColors.dark else AppColors.light
            return when (status) {
                DeleteAction.Success -> colors.success.color
                DeleteAction.Delete, DeleteAction.Error -> colors.danger.color
            }
        }

        // With exists false, removes value from the set and returns the single remaining element,
        // or null when zero or several remain: {A, B} with value A yields B. With exists true,
        // target is current if the set holds it, else enumValue1 if held, else null. The result is
        // null when target is current and value equals enumValue1; otherwise it is value, or
        // target when value is null.
        fun Set<Any?>.pickEnumValue(
            current: Enum<*>?,
            enumValue1: Enum<*>?,
            value: Enum<*>?,
            exists: Boolean
        ): Any? {
            if (!exists) {
                return (
                    if (value != null) minusElement(value).toSet() else this
                ).singleOrNull()
            }
            val target = if (this.contains(current)) current else if (this.contains(enumValue1)) enumValue1 else null
            return if (target == current && value == enumValue1) null else value ?: target
        }

        // Stores an int argument for the operation on top of the writer. Each index has one bit in
        // pushedIntMask, so pushing the same index twice raises an error. Because Kotlin uses only
        // the low 5 bits of a shift count, index 32 would reuse bit 0.
        fun pushIntArgument(writer: SavePromoContinuation, index: Int, value: Int) {
            val mask = 1 shl index
            val pushed = writer.pushedIntMask
            if ((pushed and mask) != 0) {
                RuntimeErrors.raise("Already pushed argument " + writer.topOperation().intParamName(index))
            }
            writer.pushedIntMask = mask or pushed
            // The top operation's ints occupy the last `ints` slots. With intArgsSize 10, ints 3
            // and index 1, the value goes to slot 8.
            writer.intArgs[writer.intArgsSize - writer.topOperation().ints + index] = value
        }

        // Works the same way as pushIntArgument, but uses the object mask, the object array and
        // the top operation's object count.
        fun pushObjectArgument(writer: SavePromoContinuation, index: Int, obj: Any?) {
            val mask = 1 shl index
            val pushed = writer.pushedObjectMask
            if ((pushed and mask) != 0) {
                RuntimeErrors.raise("Already pushed argument " + writer.topOperation().objectParamName(index))
            }
            writer.pushedObjectMask = mask or pushed
            writer.objectArgs[writer.objectArgsSize - writer.topOperation().objects + index] = obj
        }

        // Subtracts d from both packed floats and floors each at 0: (10, 3) shrunk by 4 becomes
        // (6, 0).
        fun shrinkSize(d: Float, size: Long): Long = SharedUtils.packPair(
            Math.max(0f, unpackFloat1(size) - d),
            Math.max(0f, unpackFloat2(size) - d)
        )

        // Declared to return Nothing, so the compiler treats any call as ending the caller's
        // control flow.
        fun throwIllegalArgument(message: String): Nothing {
            throw IllegalArgumentException(message)
        }

        fun throwIllegalState(message: String): Nothing {
            throw IllegalStateException(message)
        }

        fun throwInvalidState(message: String): Nothing {
            throw IllegalStateException(message)
        }

        // Builds a Headers object from alternating names and values. Each entry is trimmed, and
        // each pair is validated before construction. The input array is cloned, so trimming never
        // changes the caller's vararg array. For example, headersOf(" Accept ", "text/html")
        // stores the name as "Accept".
        fun headersOf(vararg inputs: String): Headers {
            require(inputs.size % 2 == 0) { "Expected alternating header names and values" }
            @Suppress("UNCHECKED_CAST")
            val inputArray = inputs.clone() as Array<String>
            inputArray.indices.forEach {
                require(inputArray[it] != null) { "Headers cannot be null" }
                inputArray[it] = inputArray[it].trim()
            }
            for (i in 0 until inputArray.size step 2) {
                val name = inputArray[i]
                val value = inputArray[i + 1]
                checkHeaderName(name)
                checkHeaderValue(value, name)
            }
            return Headers(inputArray)
        }

        // A null message drops the second part: code 5 with message "busy" gives "Error code: 5,
        // message: busy", while code 5 with null gives "Error code: 5".
        fun throwSqlError(code: Int, message: String?): Nothing {
            val fullMessage = buildString {
                append("Error code: ").append(code)
                message?.let { append(", message: ").append(it) }
            }
            throw SQLException(fullMessage)
        }

        // A name must be non-empty and contain only visible ASCII from '!' (0x21) to '~' (0x7e),
        // so spaces and control characters are rejected.
        fun checkHeaderName(name: String) {
            require(name.isNotEmpty()) { "name is empty" }
            repeat(name.length) { i ->
                val c = name[i]
                require(c >= '!' && c < '\u007f') {
                    format("Unexpected char %#04x at %d in header name: %s", c.code, i, name)
                }
            }
        }

        // A value may be empty and may contain tab or characters from space (0x20) to '~'. For
        // headers that isSensitiveHeader flags, the error message leaves out the value.
        fun checkHeaderValue(value: String, name: String) {
            repeat(value.length) { i ->
                val c = value[i]
                require(c == '\t' || c >= ' ' && c < '\u007f') {
                    format("Unexpected char %#04x at %d in %s value", c.code, i, name) +
                        (if (isSensitiveHeader(name)) "" else ": $value")
                }
            }
        }

        // Clips the content to the shape through a graphics layer rather than with a separate clip
        // modifier.
        fun Modifier.clipToShape(shape: Shape): Modifier = graphicsLayer(shape = shape, clip = true)

        fun Modifier.clipToLayerBounds(): Modifier = graphicsLayer(clip = true)

        // Wraps the color in a SolidColor and forwards it to the brush-based border below.
        fun Modifier.borderWithColor(width: Dp, color: Color, shape: Shape): Modifier =
            border(width, SolidColor(color), shape)

        // The alias points to the foundation border, so this wrapper does not call itself.
        fun Modifier.border(width: Dp, brush: Brush, shape: Shape): Modifier =
            foundationBorder(width, brush, shape)
    }

}

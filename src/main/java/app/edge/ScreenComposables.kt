/*
 * Gathers Compose screens, shared UI pieces and small helpers in a companion object whose members
 * are all static. The screen entry points (ShowDeleteResultScreen, ScanScreen, UserScreen,
 * ViewModelScreen) get a view model from Koin and collect its state in a lifecycle-aware way. They
 * pass that state, plus lambdas built on the AppNavigator, into stateless content composables, and
 * those decide which sections to draw. The date helpers all route through
 * rememberDateTimeFormatter, which caches one locale-best pattern for each style and locale. The
 * kotlinx-datetime builder extensions each build a sub-structure in a fresh builder from
 * createEmpty and then add the result to the receiver's own actualBuilder.
 */
package app.edge

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.PathMeasure
import android.text.format.DateFormat
import android.util.TypedValue
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.AndroidPathMeasure
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.compose.MapApplier
import com.ramcosta.composedestinations.result.ResultBackNavigator
import com.ramcosta.composedestinations.result.ResultRecipient
import com.evvolio.android.R
import com.evvolio.android.data.model.CategoryImageItem
import com.evvolio.android.data.model.DataState
import com.evvolio.android.data.model.Ingredient
import com.evvolio.android.data.model.Rating
import com.evvolio.android.data.model.SkinBodyPart
import com.evvolio.android.data.model.UserReview
import com.evvolio.android.data.model.isLoadingOrRefreshing
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.time.DayOfWeek
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.format.AbstractDateTimeFormatBuilder
import kotlinx.datetime.internal.format.AlternativesParsingFormatStructure
import kotlinx.datetime.internal.format.CachedFormatStructure
import kotlinx.datetime.internal.format.ConstantFormatStructure
import kotlinx.datetime.internal.format.OptionalFormatStructure
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toKotlinLocalDate
import kotlinx.datetime.toLocalDateTime
import okio.FileSystem
import okio.Path
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import account.GuestUser
import app.analytics.EventLogger
import arguments.ProductReference
import badges.IngredientBadges
import cards.SectionCard
import common.ObserveAsEvents
import common.appTypography
import common.currentAppColors
import components.ObserveResult
import components.RefreshableScaffold
import deletion.CountryViewModel
import ingredient.IngredientDetailsScreenState
import dialogs.ConfirmationDialog
import formatting.DateFormatStyle
import header.HeaderBar
import header.HeaderBarDefaults
import app.ingredient.details.IngredientDetailsViewModel
import lists.IngredientList
import app.navigation2.AppNavigator
import product.LocalProductId
import recommendations.RecommendationsList
import scaffold.BackScaffold
import scaffold.TitledScaffold
import sections.IngredientAccessRights
import sections.SuitabilitySection
import session.rememberSessionState
import skin.SkinViewModel
import snackbar.AppSnackbarAction
import snackbar.AppSnackbarVisuals
import app.flow3.BaseScreenState
import status.ProductStatus
import styles.AppButtonStyle
import app.theme4.EvvolioColors as AppColors
import app.theme4.LocalAppTypography
import app.theme4.isDarkTheme as isAppInDarkTheme
import ui.AppButton
import ui.AppDivider
import warnings.WarningsList
import widgets.IconLabel
import widgets.ProductHazards
import widgets.ServingSizeContent

/**
 * Shared composables and helpers.
 */
abstract class ScreenComposables : I9.a_2 {

    abstract fun O(target: l6.t_2, x: Float, y: Float)

    companion object {

        /** Render the screen UI for the current [state]. */
        @Composable
        @JvmStatic
        fun renderDataState(
            state: DataState,
            onNavigateUp: () -> Unit,
            onGoHome: () -> Unit,
            onDeleteClick: () -> Unit,
            onRetry: () -> Unit,
        ) {
            // The refresh indicator is driven only by isLoadingOrRefreshing on the state. The top
            // bar and the body receive the same state object, so they always render from a single
            // snapshot.
            RefreshableScaffold(
                topBar = { DataStateTopBar(onNavigateUp, state, onGoHome) },
                isRefreshing = state.isLoadingOrRefreshing(),
                content = { DataStateContent(state, onRetry, onDeleteClick) },
            )
        }

        @Composable
        @JvmStatic
        fun ShowDeleteResultScreen(
            navigator: AppNavigator,
            resultNavigator: ResultBackNavigator<Boolean>,
            deleteResultRecipient: ResultRecipient<*, Boolean>,
            viewModel: CountryViewModel = koinViewModel(),
        ) {
            // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED.
            // Recomposition is therefore driven only while the screen is visible.
            val dataState by viewModel.dataState.collectAsStateWithLifecycle()
            // A Boolean result coming back from the delete destination is forwarded to
            // viewModel.onDeleteResult. This registration and the event observer below must run on
            // every composition so they stay attached.
            ObserveResult(deleteResultRecipient, viewModel::onDeleteResult)
            // One-off events from the view model are handled here rather than through state, so
            // they are not replayed after recomposition. They can lead to handleDeleteEvent using
            // resultNavigator to return to the previous destination.
            ObserveAsEvents(viewModel.events, null) { event -> handleDeleteEvent(event, viewModel, resultNavigator) }
            // The lambdas map each UI action onto navigation or view model calls. "Go home" clears
            // the back stack via resetRoot instead of only popping this screen.
            renderDataState(
                state = dataState,
                onNavigateUp = navigator::navigateUp,
                onGoHome = { navigator.resetRoot() },
                onDeleteClick = { openDeleteDialog(navigator) },
                onRetry = viewModel::retry,
            )
        }

        @Composable
        @JvmStatic
        fun ThemedSpacer(height: Int) {
            // The box is always 8dp tall and shifted 19dp down, whatever the height argument is.
            // The argument only reaches drawSpacerPattern.
            Box(Modifier.fillMaxWidth().height(8.dp).offset(x = 0.dp, y = 19.dp)) {
                // The decoration colour comes from the dark or light palette, chosen by
                // isAppInDarkTheme at composition time.
                val spacerColor = (if (isAppInDarkTheme()) AppColors.dark else AppColors.light).decoration
                // The 10dp pattern size is converted to pixels with the current density. For
                // example, at density 2.0 this gives 20f.
                val heightPx = with(LocalDensity.current) { 10.dp.toPx() }
                Canvas(Modifier.fillMaxSize()) {
                    // Both the pixel size and the raw height argument are passed through unchanged
                    // to the drawing routine.
                    drawSpacerPattern(heightPx, height, spacerColor)
                }
            }
        }

        /**
         * Adds a structure that parses any of [otherFormats] or [block], formatting with [block].
         */
        @JvmStatic
        fun <T, B : AbstractDateTimeFormatBuilder<T, B>> B.formatAll(
            vararg otherFormats: B.() -> Unit,
            block: B.() -> Unit,
        ) {
            // Each alternative format is built in its own empty builder, so it cannot pick up
            // structures already added to the receiver. These formats are only accepted when
            // parsing.
            val formatted = otherFormats.map { formatFn ->
                val builder = createEmpty()
                builder.formatFn()
                builder.actualBuilder.build()
            }
            // The primary block gets a separate fresh builder. Its structure is used both for
            // formatting and as the first parsing option.
            val builder = createEmpty()
            builder.block()
            // Only one combined structure is appended to the receiver, so later appends come after
            // the whole set of alternatives.
            actualBuilder.add(AlternativesParsingFormatStructure(builder.actualBuilder.build(), formatted))
        }

        /**
         * Adds an optional section; [message] is used when all its fields are zero.
         */
        @JvmStatic
        fun <T, B : AbstractDateTimeFormatBuilder<T, B>> B.appendFormattedMessage(message: String, format: B.() -> Unit) {
            // The target is captured before the nested builder is filled, so the optional section
            // lands after everything already appended to the receiver.
            val target = actualBuilder
            val builder = createEmpty()
            builder.format()
            // The nested format is wrapped whole. Its fields are then printed or skipped together,
            // with message taking their place.
            target.add(OptionalFormatStructure(message, builder.actualBuilder.build()))
        }

        /** Builds the format structure collected so far. */
        @JvmStatic
        fun <T, B : AbstractDateTimeFormatBuilder<T, B>> B.formatsOf(): CachedFormatStructure<T> =
            CachedFormatStructure(actualBuilder.build().formats)

        /** Adds a constant text fragment. */
        @JvmStatic
        fun <T, B : AbstractDateTimeFormatBuilder<T, B>> B.appendValue(value: String) {
            // A fixed literal is appended. When parsing, the same text must appear at this
            // position.
            actualBuilder.add(ConstantFormatStructure(value))
        }

        /** Deletes everything inside [file], keeping the first failure and rethrowing it at the end. */
        @Throws(IOException::class)
        @JvmStatic
        fun FileSystem.deleteRecursively(file: Path) {
            // Only the contents of file are removed; the directory itself is left in place. A path
            // that does not exist counts as already empty, so the method returns without error.
            val entries = try {
                list(file)
            } catch (_: FileNotFoundException) {
                return
            }

            var firstException: IOException? = null
            // Failures do not stop the loop. Every entry is still attempted, and only the first
            // IOException survives; later ones are dropped.
            for (entry in entries) {
                try {
                    // A subdirectory is emptied recursively before it is deleted, because a
                    // non-empty directory cannot be deleted. If the nested call throws,
                    // delete(entry) is skipped for that entry.
                    if (metadata(entry).isDirectory) {
                        deleteRecursively(entry)
                    }
                    delete(entry)
                } catch (e: IOException) {
                    if (firstException == null) {
                        firstException = e
                    }
                }
            }

            // The error is raised after the loop. For example, if two of five entries fail, the
            // other three are still gone and the first failure is thrown.
            firstException?.let { throw it }
        }

        /** Draws a horizontal fade from [color] to transparent, [offset] pixels wide. */
        @JvmStatic
        fun ContentDrawScope.drawBorderGradient(offset: Float, color: Color) {
            // The gradient runs from x = 0 to x = offset. With offset 40f, the colour is full at
            // the left edge and transparent at 40px.
            val gradient = Brush.horizontalGradient(listOf(color, Color.Transparent), endX = offset)
            // The rectangle covers only the faded band, the full height by offset pixels wide, so
            // the rest of the content is left alone.
            drawRect(brush = gradient, size = Size(offset, size.height))
        }

        /** Draws a vertical fade from [color] to transparent, [offset] pixels high. */
        @JvmStatic
        fun ContentDrawScope.drawFadeGradient(offset: Float, color: Color) {
            // This is the vertical counterpart of drawBorderGradient. It fades from the top edge
            // down to y = offset and covers the full width.
            val gradient = Brush.verticalGradient(listOf(color, Color.Transparent), endY = offset)
            drawRect(brush = gradient, size = Size(size.width, offset))
        }

        /** Compares two int arrays by content. */
        @JvmStatic
        infix fun IntArray.contentEquals(other: IntArray): Boolean {
            // Arrays of different lengths are unequal without looking at any element.
            if (size != other.size) return false
            var idx = size - 1
            var eq = true
            // The loop walks from the last index down to 0 and does not stop at the first
            // mismatch. get(idx) is read before idx-- runs, so both sides use the same index. For
            // size 3, indices 2, 1 and 0 are compared.
            while (idx >= 0) eq = eq and (get(idx) == other[idx--])
            return eq
        }

        /** Returns the full localized day-of-week name. */
        @Composable
        @JvmStatic
        fun DayOfWeek.dayOfWeekName(): String {
            // The first locale of the current configuration is used, so the name follows the
            // user's primary language and updates on a configuration change.
            return getDisplayName(TextStyle.FULL, LocalConfiguration.current.locales[0])
        }

        /** Formats a [LocalDate] with this formatter. */
        @JvmStatic
        fun DateTimeFormatter.formatDate(localDate: LocalDate): String {
            // The kotlinx date is converted to java.time because DateTimeFormatter only accepts
            // java.time temporals.
            val formatted = format(localDate.toJavaLocalDate())
            return formatted
        }

        /** Formats a [LocalDateTime] with this formatter. */
        @JvmStatic
        fun DateTimeFormatter.formatDateTime(localDateTime: LocalDateTime): String {
            // The formatter's pattern decides which fields appear. A date-only pattern drops the
            // time part.
            val formatted = format(localDateTime.toJavaLocalDateTime())
            return formatted
        }

        /**
         * Returns a reference to the product provided by the composition, or null when none is provided.
         */
        @Composable
        @JvmStatic
        fun rememberProductId(): ProductReference? {
            // The result is null when no LocalProductId is provided or when its value is null.
            // Otherwise the raw value is wrapped in a ProductReference.
            val productId = LocalProductId.current?.value
            return productId?.let { ProductReference(it) }
        }

        /** Whether today, in the system time zone, is after the last day of this month. */
        @JvmStatic
        fun YearMonth.isMonthPast(clock: Clock): Boolean {
            // Today is taken from the given clock in the system default time zone, so tests can
            // pass a fixed clock.
            val today = clock.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
            // The comparison is strict. On the last day of the month this returns false, and it
            // returns true only from the following day.
            return today > atEndOfMonth().toKotlinLocalDate()
        }

        /** Remember a locale aware pattern based formatter for the given date preset. */
        @Composable
        @JvmStatic
        fun rememberDateTimeFormatter(style: DateFormatStyle): DateTimeFormatter {
            // The primary locale is read from the configuration so a language change recomposes
            // this call.
            val locale = LocalConfiguration.current.locales[0]
            // The formatter is cached per style and locale. getBestDateTimePattern turns the
            // style's skeleton into the locale's preferred field order and separators, and the
            // result is compiled once.
            val formatter = remember(style, locale) {
                val pattern = DateFormat.getBestDateTimePattern(locale, style.value)
                DateTimeFormatter.ofPattern(pattern)
            }
            return formatter
        }

        /** Formats a date range text with given style. */
        @Composable
        @JvmStatic
        fun formatDateRangePair(
            range: ClosedRange<LocalDate>,
            style: DateFormatStyle
        ): String {
            // Both ends of the range are passed unchanged, so an inclusive range prints its last
            // day as the end.
            return formatDateRangeText(range.start, range.endInclusive, style)
        }

        /** Formats a date range text given [from] and [to]. */
        @Composable
        @JvmStatic
        fun formatDateRangeText(
            from: LocalDate,
            to: LocalDate,
            style: DateFormatStyle
        ): String {
            val formatter = rememberDateTimeFormatter(style)
            // The two formatted dates are joined with " - ". The string is recomputed only when
            // the formatter or one of the dates changes.
            val formatted = remember(formatter, from, to) { formatter.formatDate(from) + " - " + formatter.formatDate(to) }
            return formatted
        }

        /** Formats the dates of a date-time range given [from] and [to]. */
        @Composable
        @JvmStatic
        fun formatDateTimeRange(
            from: LocalDateTime,
            to: LocalDateTime,
            style: DateFormatStyle
        ): String {
            // The time parts are dropped, so two date-times on the same day print the same date
            // twice.
            return formatDateRangeText(from.date, to.date, style)
        }

        @JvmStatic
        fun resolveTypedValue(context: Context, attrResId: Int): TypedValue? {
            // Theme attributes are resolved with reference resolution enabled, so a value that
            // points to another resource is followed to its final value.
            val tv = TypedValue()
            val resolved = context.theme.resolveAttribute(attrResId, tv, true)
            // The result is null when the theme does not define the attribute.
            return if (resolved) tv else null
        }

        @JvmStatic
        fun resolveBooleanAttr(context: Context, attrResId: Int, default: Boolean): Boolean {
            val tv = resolveTypedValue(context, attrResId)
            // A value is used only if it resolves and is a boolean. Otherwise the default is
            // returned; for example, an integer stored under the attribute gives default.
            return if (tv != null && tv.type == TypedValue.TYPE_INT_BOOLEAN) tv.data != 0 else default
        }

        @JvmStatic
        fun requireTypedValue(context: Context, attrResId: Int, methodName: String): TypedValue {
            // Unlike resolveTypedValue, this throws IllegalArgumentException when the attribute is
            // missing. The message names the calling method and the attribute's resource name.
            return resolveTypedValue(context, attrResId)
                ?: throw IllegalArgumentException(
                    String.format(
                        "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                        methodName,
                        context.resources.getResourceName(attrResId),
                    ),
                )
        }

        /** Draws a fading gradient on one edge of the content, faded in while [gradientEnabled]. */
        @Composable
        @JvmStatic
        fun Modifier.applyScrollGradient(
            direction: ScrollDirection,
            gradientEnabled: Boolean,
            gradientRange: Dp,
            gradientColor: Color
        ): Modifier {
            // The alpha animates to 0.7 when the gradient is enabled and to 0 when it is not, so
            // the edge fades instead of popping. Any alpha in gradientColor is replaced.
            val color = gradientColor.copy(
                alpha = animateFloatAsState(if (gradientEnabled) 0.7f else 0.0f, label = "scrollGradientForegroundAlpha").value,
            )
            // drawContent runs first, so the gradient is painted over the content, not under it.
            val modifier = drawWithContent {
                drawContent()
                drawScrollGradient(direction, gradientRange, color)
            }

            return modifier
        }

        /** Adds gradient foreground to the edges that can still be scrolled to. */
        @Composable
        @JvmStatic
        fun Modifier.scrollGradientForeground(
            orientation: Orientation,
            state: ScrollableState,
            colorValue: Color): Modifier {
            val range = 53.dp
            // The leading edge is Start for horizontal scrolling and Top for vertical scrolling.
            val startDirection = if (orientation == Orientation.Horizontal) ScrollDirection.Start else ScrollDirection.Top
            // The leading edge shows a gradient only while canScrollBackward is true, that is,
            // when content is hidden before the visible area.
            val startModifier = applyScrollGradient(
                direction = startDirection,
                gradientEnabled = state.canScrollBackward,
                gradientRange = range,
                gradientColor = colorValue
            )
            val endDirection = if (orientation == Orientation.Horizontal) ScrollDirection.End else ScrollDirection.Bottom
            // The trailing gradient is chained onto the first modifier, so both edges share the
            // same 53dp band and colour.
            val modifier = startModifier.applyScrollGradient(
                direction = endDirection,
                gradientEnabled = state.canScrollForward,
                gradientRange = range,
                gradientColor = colorValue
            )
            return modifier
        }

        @Composable
        @JvmStatic
        fun RatingItem(
            itemName: String,
            brandName: String,
            imageUrl: String,
            rating: Rating,
            onRatingClick: () -> Unit,
            modifier: Modifier
        ) {
            // The content is wrapped in BoxWithConstraints, so RatingContent runs inside a scope
            // that carries the incoming constraints.
            BoxWithConstraints {
                RatingContent(modifier, imageUrl, brandName, itemName, onRatingClick, rating)
            }
        }

        /** Checks if a permission rationale should be shown. */
        @JvmStatic
        fun Activity.shouldShowRationale(permission: String): Boolean {
            // The method first looks up shouldShowRequestPermissionRationale(String) on
            // PackageManager by reflection and calls it on the application's package manager.
            return try {
                val pm = application.packageManager
                PackageManager::class.java
                    .getMethod("shouldShowRequestPermissionRationale", String::class.java)
                    .invoke(pm, permission) as Boolean
            } catch (_: NoSuchMethodException) {
                // If the method is absent, throws when invoked, or cannot be accessed, the
                // Activity's own rationale check is used. Other exceptions are not caught.
                shouldShowRequestPermissionRationale(permission)
            } catch (_: InvocationTargetException) {
                shouldShowRequestPermissionRationale(permission)
            } catch (_: IllegalAccessException) {
                shouldShowRequestPermissionRationale(permission)
            }
        }

        /** Installs a back handler and forwards system back to [onBack]. */
        @Composable
        @JvmStatic
        fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
            // rememberUpdatedState lets the single remembered callback always call the latest
            // onBack, without re-registering with the dispatcher.
            val currentOnBack by rememberUpdatedState(onBack)
            val onBackPressed = remember {
                // The callback object is created once per composition lifetime. Its starting
                // enabled flag comes from the first composition.
                object : OnBackPressedCallback(enabled) {
                    override fun handleOnBackPressed() {
                        currentOnBack()
                    }
                }
            }
            // The enabled flag is updated after every successful composition, so toggling enabled
            // takes effect without recreating the callback.
            SideEffect {
                onBackPressed.isEnabled = enabled
            }
            // A dispatcher owner must be provided through LocalOnBackPressedDispatcherOwner;
            // otherwise checkNotNull throws IllegalStateException.
            val dispatcher = checkNotNull(LocalOnBackPressedDispatcherOwner.current) {
                "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
            }.onBackPressedDispatcher
            val lifecycleOwner = LocalLifecycleOwner.current
            // The callback is registered with the lifecycle owner, so the dispatcher only uses it
            // while that lifecycle is at least STARTED. If the owner or dispatcher changes, it is
            // removed and added again.
            DisposableEffect(lifecycleOwner, dispatcher) {
                dispatcher.addCallback(lifecycleOwner, onBackPressed)
                onDispose { onBackPressed.remove() }
            }
        }

        /** Show a snackbar with sane defaults for composables that do not care about overriding the host state. */
        @JvmStatic
        suspend fun SnackbarHostState.requestWithDefaults(
            message: String,
            action: AppSnackbarAction,
            duration: SnackbarDuration = SnackbarDuration.Short,
            id: String? = null
        ): SnackbarResult = showSnackbar(
            AppSnackbarVisuals(message, action, duration, id)
        )

        /** Header with a close action. */
        @Composable
        @JvmStatic
        fun CloseButton(
            contentDescription: Int,
            onCloseClick: () -> Unit,
            modifier: Modifier = Modifier
        ) {
            // The header gets default header colours and no padding, and the caller's modifier is
            // applied to the bar.
            HeaderBar(HeaderBarDefaults.colors(), modifier, PaddingValues()) {
                CloseHeaderContent(contentDescription, onCloseClick)
            }
        }

        /** Gets a single animation resource id from theme. */
        @JvmStatic
        fun getAnimationResourceId(context: Context, id: Int): Int {
            // Only one attribute is requested, so its value sits at index 0 of the returned array.
            // It is resolved against the platform's Animation_Activity style.
            val ta = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(id))
            // When that style does not define the attribute, -1 is returned.
            val animationId = ta.getResourceId(0, -1)
            // The TypedArray is recycled once the value is read, because it comes from a shared
            // pool.
            ta.recycle()
            return animationId
        }

        /** Categorized image used in product grid selection. */
        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        @JvmStatic
        fun CategoryImage(data: CategoryImageItem, onClick: () -> Unit, modifier: Modifier = Modifier) {
            val imageSize = 90.dp
            // The interaction source is remembered, so press and ripple state survive
            // recomposition.
            val interactionSource = remember { MutableInteractionSource() }
            // The app's ripple configuration applies only inside this subtree and does not change
            // ripples elsewhere.
            CompositionLocalProvider(LocalRippleConfiguration provides AppColors.rippleConfiguration) {
                Box(modifier) {
                    CategoryImageContent(interactionSource, onClick, data, imageSize)
                }
            }
        }

        /** Chevron icon that rotates by state of expanded block. */
        @Composable
        @JvmStatic
        fun ChevronIcon(expanded: Boolean, modifier: Modifier, tint: Color) {
            // The chevron turns 180 degrees when expanded and back to 0 when collapsed, using a
            // spring with stiffness 400.
            val rotation by animateFloatAsState(
                targetValue = if (expanded) 180f else 0f,
                animationSpec = spring(stiffness = 400f),
                label = "Chevron rotation",
            )
            Icon(
                painter = painterResource(2131231126), contentDescription = null, modifier = modifier.rotate(rotation), tint = tint
            )
        }

        /**
         * Full-width card with a themed container color and border.
         */
        @Composable
        @JvmStatic
        fun SectionDivider() {
            // Both the container colour and the 1dp border colour are picked from the dark or
            // light palette.
            Card(
                modifier = Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(
                    containerColor = (if (isAppInDarkTheme()) AppColors.dark else AppColors.light).card.container,
                ),
                border = BorderStroke(1.dp, (if (isAppInDarkTheme()) AppColors.dark else AppColors.light).card.border),
            ) {
                SectionDividerContent()
            }
        }

        /**
         * Detailed ingredient information: heading, categories and CAS number.
         */
        @Composable
        @JvmStatic
        fun IngredientDetails(ingredient: Ingredient, isGuest: Boolean) {
            Column {
                // Guests get tighter spacing: 4dp above the title instead of 24dp, and 2dp below
                // it instead of 12dp.
                Spacer(Modifier.height(if (!isGuest) 24.dp else 4.dp))
                val title = stringResource(2131952996)
                Text(
                    text = title,
                    modifier = Modifier.padding(horizontal = 20.dp),
                    style = LocalAppTypography.current.bold.small,
                )
                Spacer(Modifier.height(if (!isGuest) 12.dp else 2.dp))
                val categoriesStyle = LocalAppTypography.current.medium.large
                Text(
                    text = buildAnnotatedString {
                        withStyle(SpanStyle()) {
                            append(stringResource(R.string.also_known))
                        }
                        append(" ")
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                            // Category names are joined with the default ", " separator. An empty
                            // list still shows the label followed by a space and no names.
                            append(ingredient.categories.joinToString { it.name })
                        }
                    },
                    modifier = Modifier.padding(horizontal = 20.dp),
                    style = categoriesStyle,
                )
                // The CAS line appears only when casNumber is non-null and not blank.
                if (!ingredient.casNumber.isNullOrBlank()) {
                    val casStyle = LocalAppTypography.current.medium.large
                    Text(
                        text = buildAnnotatedString {
                            withStyle(SpanStyle()) {
                                append(stringResource(R.string.cas_number))
                            }
                            append(" ")
                            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                append(ingredient.casNumber)
                            }
                        },
                        modifier = Modifier.padding(horizontal = 20.dp),
                        style = casStyle,
                    )
                }
            }
        }

        /** Ingredient screen with a back navigation bar. */
        @Composable
        @JvmStatic
        fun IngredientScreen(ingredient: Ingredient, navigator: AppNavigator) {
            BackScaffold(navigator::navigateUp) {
                IngredientCard(ingredient)
            }
        }

        /**
         * Complete card displaying ingredient: header, details, properties (with icons)
         * and access rights.
         */
        @Composable
        @JvmStatic
        fun IngredientCard(ingredient: Ingredient) {
            // Guest status is read from the session's current user and drives the same spacing
            // rules as IngredientDetails.
            val isGuest = rememberSessionState(LocalContext.current).user is GuestUser
            Column(modifier = Modifier.fillMaxWidth()) {
                IngredientHeader(ingredient)
                IngredientDetails(
                    ingredient = ingredient,
                    isGuest = isGuest,
                )
                if (ingredient.properties.isNotEmpty()) {
                    Spacer(Modifier.height(if (!isGuest) 24.dp else 4.dp))
                    Text(
                        text = stringResource(R.string.hazard),
                        modifier = Modifier.padding(horizontal = 20.dp),
                        style = LocalAppTypography.current.bold.small,
                    )
                    Spacer(Modifier.height(if (!isGuest) 12.dp else 2.dp))
                    // Properties without an id are dropped. Each remaining one keeps its grey
                    // flag, which decides whether the greyed icon is used.
                    val properties = ingredient.properties.mapNotNull { property ->
                        if (property.id != null) {
                            Pair(property.isGrey, property.id)
                        } else {
                            null
                        }
                    }
                    properties.forEachIndexed { index, (isGrey, resource) ->
                        InfoRow(
                            iconRes = if (isGrey) resource.imageGreyed else resource.imageResId,
                            heading = resource.legacyTitleResId,
                            value = resource.legacyDescriptionResId,
                        )
                        // A spacer goes only between rows. For example, three properties give two
                        // 8dp gaps and none after the last row.
                        if (index < properties.lastIndex) {
                            Spacer(Modifier.height(8.dp))
                        }
                    }
                }
                // The access-rights section is always shown, even when there are no properties.
                IngredientAccessRights(ingredient)
                Spacer(Modifier.height(20.dp))
            }
        }

        @Composable
        @JvmStatic
        fun ProductDetailsContent(
            details: IngredientDetailsScreenState,
            onIngredientClick: (String) -> Unit,
            onAddToDiary: (String) -> Unit
        ) {
            // The scroll state is remembered, so the position survives recomposition. The padding
            // comes after verticalScroll and therefore scrolls with the content.
            val scrollState = rememberScrollState()
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .padding(horizontal = 20.dp),
            ) {
                Text(
                    text = details.title,
                    modifier = Modifier.fillMaxWidth(),
                    style = appTypography().title.large,
                )

                // The subtitle and its 20dp gap appear only when the subtitle is non-null.
                details.subtitle?.let { subtitle ->
                    Spacer(modifier = Modifier.height(20.dp))
                    Text(
                        text = subtitle,
                        modifier = Modifier.fillMaxWidth(),
                        style = appTypography().subtitle.large,
                    )
                }

                if (details.showNotice) {
                    Spacer(modifier = Modifier.height(16.dp))
                    SectionDivider()
                }

                Spacer(modifier = Modifier.height(20.dp))
                Text(
                    text = stringResource(R.string.serving_size),
                    style = appTypography().title.small,
                )
                Spacer(modifier = Modifier.height(16.dp))
                ServingSizeContent(details.title, details.servingSize, details.servings)
                Spacer(modifier = Modifier.height(28.dp))

                // Each of the following sections appears only when its list is non-empty. Every
                // shown section ends with a 28dp gap.
                if (details.ingredients.isNotEmpty()) {
                    Text(
                        text = stringResource(R.string.ingredients),
                        style = appTypography().title.small,
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    IngredientList(details.ingredients)
                    Spacer(modifier = Modifier.height(28.dp))
                }

                if (details.hazards.isNotEmpty()) {
                    Text(
                        text = stringResource(2131952924),
                        style = appTypography().title.small,
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    ProductHazards(details.hazards)
                    Spacer(modifier = Modifier.height(28.dp))
                }

                if (details.warnings.isNotEmpty()) {
                    Text(
                        text = stringResource(R.string.warning),
                        style = appTypography().title.small,
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    WarningsList(details.warnings, onIngredientClick, null)
                    Spacer(modifier = Modifier.height(28.dp))
                }

                if (details.recommendations.isNotEmpty()) {
                    Text(
                        text = stringResource(R.string.recommending),
                        style = appTypography().title.small,
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    RecommendationsList(details.recommendations)
                    Spacer(modifier = Modifier.height(28.dp))
                }

                // The suitability section appears when at least one of suitableFor and
                // notSuitableFor is non-null. Both are passed on, even if one of them is null.
                if (details.notSuitableFor != null || details.suitableFor != null) {
                    Text(
                        text = stringResource(R.string.suitability),
                        style = appTypography().title.small,
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    SuitabilitySection(details.suitableFor, details.notSuitableFor)
                    Spacer(modifier = Modifier.height(28.dp))
                }

                if (details.references.isNotEmpty()) {
                    Text(
                        text = stringResource(R.string.references),
                        style = appTypography().title.small,
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // Reference link clicks are routed to the onAddToDiary callback that this
                    // composable receives.
                    ReferencesList(
                        references = details.references,
                        onLinkToStudyClick = onAddToDiary,
                    )
                    Spacer(modifier = Modifier.height(28.dp))
                }
            }
        }

        /**
         * Header with the ingredient name and its badges, followed by a divider.
         */
        @Composable
        @JvmStatic
        fun IngredientHeader(ingredient: Ingredient) {
            Column {
                Text(
                    text = ingredient.name,
                    modifier = Modifier.padding(horizontal = 20.dp),
                    style = LocalAppTypography.current.bold.medium,
                )
                Box(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .padding(top = 12.dp, bottom = 16.dp)
                ) {
                    IngredientBadges(ingredient, 16.dp, highlighted = true)
                }
                AppDivider()
            }
        }

        /**
         * Ingredient details content with pull-to-refresh.
         */
        @Composable
        @JvmStatic
        fun ScanResultContent(
            state: BaseScreenState,
            navigateUp: () -> Unit,
            onGoHome: (String) -> Unit,
            onAddToDiary: (String) -> Unit
        ) {
            // The content must be an IngredientDetailsScreenState; any other type makes this cast
            // throw ClassCastException.
            val data = state.content as IngredientDetailsScreenState
            // The refresh indicator follows state.isRefreshing. The lambda passed as onGoHome
            // becomes the ingredient-click handler in the details content.
            RefreshableScaffold(
                topBar = { CloseTopBar(navigateUp) },
                isRefreshing = state.isRefreshing,
                content = { ProductDetailsContent(data, onGoHome, onAddToDiary) },
            )
        }

        @Composable
        @JvmStatic
        fun ScanScreen(navigator: AppNavigator, viewModel: IngredientDetailsViewModel = koinViewModel()) {
            // Reading .value here means every new state emission recomposes this screen.
            val state = viewModel.uiState.collectAsStateWithLifecycle().value
            // The ingredient-click callback opens another ingredient through openIngredient. The
            // reference callback opens a study link through openStudyLink.
            ScanResultContent(
                state = state,
                navigateUp = navigator::navigateUp,
                onGoHome = { ingredientId -> openIngredient(navigator, ingredientId) },
                onAddToDiary = { link -> openStudyLink(navigator, link) },
            )
        }

        /**
         * Info row with icon, heading and value.
         */
        @Composable
        @JvmStatic
        fun InfoRow(iconRes: Int, heading: Int, value: Int) {
            // The icon and the text column sit 8dp apart and are centred vertically. All three
            // parameters are resource ids that are resolved at composition.
            Row(
                modifier = Modifier.padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                )

                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    Text(
                        text = stringResource(heading),
                        style = LocalAppTypography.current.medium.large
                    )
                    Text(
                        text = stringResource(value),
                        style = LocalAppTypography.current.regular.medium
                    )
                }
            }
        }

        /**
         * References list shown inside a section card.
         */
        @Composable
        @JvmStatic
        fun ReferencesList(references: List<*>, onLinkToStudyClick: (String) -> Unit) {
            // The references are only wrapped in a SectionCard; the rendering is done by
            // ReferencesContent.
            SectionCard {
                ReferencesContent(references, onLinkToStudyClick)
            }
        }

        /**
         * List of ingredients breakdown items shown inside a section card.
         */
        @Composable
        @JvmStatic
        fun IngredientsBreakdown(ingredientsBreakdown: List<*>) {
            SectionCard {
                IngredientsBreakdownContent(ingredientsBreakdown)
            }
        }

        /** Runs [block] with the composition's [GoogleMap] whenever [context] changes. */
        @Composable
        @JvmStatic
        fun MapContent(context: Context, block: suspend CoroutineScope.(GoogleMap) -> Unit) {
            // The map is taken from the current applier, so this only works when it is called
            // inside a map composition whose applier is a MapApplier.
            val map = (currentComposer.applier as MapApplier).map
            // The block runs in a coroutine keyed on context. When context changes, the running
            // block is cancelled and started again with the same map.
            LaunchedEffect(context) {
                block(map)
            }
        }

        /** Creates a new [AndroidPathMeasure]. */
        @JvmStatic
        fun createPathMeasure(): AndroidPathMeasure = AndroidPathMeasure(PathMeasure())

        @Composable
        @JvmStatic
        fun ScreenWithBack(navigator: AppNavigator) {
            // The navigator's navigateUp is passed on as the back action.
            BackTopBar(onBack = navigator::navigateUp)
        }

        /** Screen with a title bar and back navigation. */
        @Composable
        @JvmStatic
        fun BackTopBar(onBack: () -> Unit) {
            // The title is fixed to the product details string, and the same onBack is handed to
            // both the scaffold and the content.
            TitledScaffold(R.string.product_details, onBack, null) {
                BackTopBarContent(onBack)
            }
        }

        @Composable
        @JvmStatic
        fun UserScreen(
            navigator: AppNavigator,
            eventLogger: EventLogger = koinInject(),
            viewModel: SkinViewModel = koinViewModel(),
        ) {
            // Events are handled outside state. handleSkinEvent receives the view model and the
            // navigator, so it can trigger navigation.
            ObserveAsEvents(viewModel.events, null) { event -> handleSkinEvent(event, viewModel, navigator) }
            // The dialog visibility is local remembered state, opened by the content's callback.
            var showDialog by remember { mutableStateOf(false) }

            if (showDialog) {
                ConfirmationDialog(
                    2131952874,
                    {
                        showDialog = false
                        navigator.navigateUp()
                    },
                    {
                        // The second callback hides the dialog and hands off to
                        // onSkinDialogConfirmed.
                        showDialog = false
                        onSkinDialogConfirmed(viewModel)
                    },
                    2131952873,
                )
            }

            TitledScaffold(2131952877, navigator::navigateUp, null) {
                UserScreenContent(eventLogger) { showDialog = true }
            }
        }

        /** Scaffold with a transparent container for the skin overview. */
        @Composable
        @JvmStatic
        fun ContentScaffold(
            state: DataState,
            navigateUp: () -> Unit,
            onClose: () -> Unit,
            shareSkinStatus: () -> Unit,
            uploadFile: () -> Unit,
            navigateToPC: () -> Unit,
            retry: () -> Unit,
            goHome: () -> Unit,
            onBodyPartSelect: (SkinBodyPart) -> Unit
        ) {
            // The scaffold's container is transparent, so any background behind it shows through.
            // The scaffold's inner padding is passed to the overview content.
            Scaffold(
                topBar = {
                    SkinTopBar(navigateUp, onClose)
                },
                containerColor = Color.Transparent,
            ) { padding ->
                SkinOverviewContent(
                    padding,
                    state,
                    retry,
                    goHome,
                    shareSkinStatus,
                    uploadFile,
                    navigateToPC,
                    onBodyPartSelect,
                )
            }
        }

        @Composable
        @JvmStatic
        fun ViewModelScreen(navigator: AppNavigator, viewModel: SkinViewModel = koinViewModel()) {
            val state = viewModel.state.collectAsStateWithLifecycle().value
            // Both onClose and goHome reset the navigator's root, so the two actions lead to the
            // same place.
            ContentScaffold(
                state = state,
                navigateUp = navigator::navigateUp,
                onClose = { navigator.resetRoot() },
                shareSkinStatus = { openShareSkinStatus(navigator) },
                uploadFile = { openUploadFile(navigator) },
                navigateToPC = { openTrackedLocations(navigator) },
                retry = viewModel::retry,
                goHome = { navigator.resetRoot() },
                onBodyPartSelect = viewModel::onBodyPartSelect
            )
        }

        /** Progress indicator with one icon per product status, highlighted up to [currentPage]. */
        @Composable
        @JvmStatic
        fun PageIndicator(currentPage: Int) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // There is one dot for each ProductStatus entry, numbered from 1.
                val count = ProductStatus.entries.size
                // A dot is highlighted when its position is at most currentPage. With currentPage
                // 2, the first two dots are active. A value of 0 leaves every dot dim, and a value
                // at or above the count lights them all.
                for (position in 1..count) {
                    Icon(
                        painter = painterResource(R.drawable.ic_dot),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = if (position <= currentPage) {
                            (if (isAppInDarkTheme()) AppColors.dark else AppColors.light).indicator.active
                        } else {
                            (if (isAppInDarkTheme()) AppColors.dark else AppColors.light).decorationMedium
                        },
                    )
                }
            }
        }

        /**
         * Card displaying the user's review, or a button to leave one.
         */
        @Composable
        @JvmStatic
        fun ReviewCard(
            review: UserReview?,
            onClick: () -> Unit,
            modifier: Modifier
        ) {
            // With no review, a button invites the user to leave one and calls onClick. With a
            // review, a label shows instead and onClick is not used.
            if (review == null) {
                val text = stringResource(R.string.leave_review)
                // The disabled colours are set as well, so the button keeps the surface background
                // when disabled.
                val buttonColors = ButtonDefaults.buttonColors(
                    containerColor = currentAppColors().surface,
                    contentColor = currentAppColors().primary,
                    disabledContainerColor = currentAppColors().surface,
                    disabledContentColor = currentAppColors().disabled,
                )
                val style = AppButtonStyle(buttonColors, currentAppColors().outline, true)
                AppButton(
                    text = text,
                    onClick = onClick,
                    modifier = modifier,
                    style = style,
                )
            } else {
                // The label fills its string with the review score and the review date. The date
                // is formatted as day-month-year in the current locale, and the time is dropped by
                // the pattern.
                IconLabel(
                    modifier,
                    stringResource(
                        R.string.you_have_rated,
                        review.score,
                        rememberDateTimeFormatter(DateFormatStyle.DayMonthYear).formatDateTime(review.date),
                    ),
                    R.drawable.ic_ingredient_image,
                )
            }
        }
    }
}

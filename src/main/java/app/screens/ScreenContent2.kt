/*
 * Implements a two-argument composable lambda whose body is chosen by kind, which each constructor
 * fixes: 0 for the MainViewModel form and 1 for the AppNavigator form. With kind 0 it builds a
 * root box that holds a loading indicator, the start screen or the main screen, followed by an
 * optional bottom notice banner. After closing that box it adds an optional message dialog, all
 * read from the MainUiState in state. With kind 1 it reads a BottomBarState and an enabled flag
 * and renders the bottom bar with four callbacks. Every callback is cached through rememberedValue
 * and rebuilt only when its captured object changes or nothing is stored yet.
 */
package app.screens

import G0.X_2
import actions.DismissDialogAction
import android.os.Build
import android.view.RoundedCorner
import android.view.View
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LimitInsets
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import app.outline.ComposerSequences
import banner.NoticeBanner
import barstate.BottomBarState
import barui.BottomBarContent
import callbacks.ControllerCallback
import compat.RoundedCornerCompat
import content.MainScreens
import controller.ScreenController
import dialog.Dialogs
import loading.LoadingIndicator
import main.MainViewModel
import modifiers.ScreenModifiers
import app.navigation2.AppNavigator
import notice.Notice
import screen.ScreenEffects
import app.theme4.EvvolioColors as AppColors
import theme.ThemeState
import uistate.DialogMessage
import uistate.MainUiState
import kotlin.reflect.KFunction

/**
 * Composable content lambda.
 * The [kind] selects which content block is shown.
 */
class ScreenContent2 : Function2<Any?, Any?, Any?> {
    /**
     * Only the constructors set this, to 0 or 1; invoke treats any value other than 0 as the
     * bottom-bar branch.
     */
    val kind: Int
    /**
     * A MainViewModel when kind is 0 and an AppNavigator when kind is 1; invoke casts it to match
     * kind.
     */
    val host: Any
    /**
     * Read as a MainUiState for kind 0 and as a BottomBarState for kind 1, so the constructor used
     * must match what the state holds or the cast in invoke fails.
     */
    val state: MutableState
    /**
     * Read as a Boolean by both kinds: for kind 0 a true value sends the content to the loading
     * indicator, and for kind 1 it is passed to the bottom bar as its enabled argument.
     */
    val flag: MutableState
    /**
     * Holds a MutableState when kind is 0 and a ScreenController when kind is 1. The two constructors
     * take it in different argument positions.
     */
    val handle: Any

    /**
     * Builds the main-content form; handle is the MutableState whose Boolean chooses between the
     * start screen and the main screen once content is ready.
     */
    constructor(host: MainViewModel, state: MutableState, flag: MutableState, handle: MutableState) {
        kind = 0
        this.host = host
        this.state = state
        this.flag = flag
        this.handle = handle
    }

    /**
     * Builds the bottom-bar form; the controller comes second here, before the two states, unlike
     * the kind 0 constructor.
     */
    constructor(host: AppNavigator, handle: ScreenController, state: MutableState, flag: MutableState) {
        kind = 1
        this.host = host
        this.handle = handle
        this.state = state
        this.flag = flag
    }

    /**
     * composerValue must be a Composer and changedValue a Number or the casts throw; both branches
     * return Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerValue: Any?, changedValue: Any?): Any? {
        // Sentinel that rememberedValue returns when no value is stored yet; each cache check
        // below compares against it by identity.
        val empty: Any = Composer.Empty
        when (kind) {
            0 -> {
                val composer = composerValue as Composer
                // The body is skipped only when the low two bits of changedValue equal 2 (for
                // example 6 and 3 = 2) and skipping.skipping returns true. In that case L() runs and
                // nothing below is emitted.
                if ((3 and (changedValue as Number).toInt()) == 2) {
                    val skipping = composer as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                ScreenEffects.RootEffects(false, false, composer, 0)
                val modifier: Modifier.Companion = Modifier
                // Root box places children at the top start corner and passes false for
                // propagating minimum constraints.
                val rootPolicy: MeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val composerImpl = composer as Composer
                // Key hash and locals are read before startReusableNode so they describe the
                // position where this node is emitted.
                val keyHash = composerImpl.compoundKeyHash
                val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val rootModifier: Modifier = materializeModifier(composer, modifier)
                val nodeFactory = ComposeUiNode.Constructor
                // Root box node
                composerImpl.startReusableNode()
                // A new node is created only while inserting; on recomposition the existing node
                // is reused.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                // Node properties are set in this order: measure policy, composition locals, key
                // hash, then modifier; the inner box repeats the same sequence.
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                G0.r_2.Z(composer, rootPolicy, setMeasurePolicy)
                val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                G0.r_2.Z(composer, localMap, setLocalMap)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // ComposerSequences.storeAndApplyCompositeKeyHash runs only when O is set or when the value from H() differs from keyHash.
                // Otherwise the earlier keyHash is kept.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposerSequences.storeAndApplyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                G0.r_2.Z(composer, rootModifier, setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // Three cases follow: not ready or flag true shows the loading indicator;
                // otherwise handle false shows the start screen and handle true shows the main
                // screen. Example: isReady true, flag false and handle false give the start
                // screen.
                val ready = (state.value as MainUiState).isReady
                val viewModel = host as MainViewModel
                if (ready && !(flag.value as Boolean)) {
                    val handleState = handle as MutableState
                    if (!(handleState.value as Boolean)) {
                        // Each branch opens its own replace group with a distinct key, so
                        // switching branches replaces the earlier content instead of reusing its
                        // slots.
                        composerImpl.startReplaceGroup(884923607)
                        val center = Alignment.Center
                        // Background colour follows the theme, taking the main colour of the dark
                        // palette in dark theme and of the light one otherwise, drawn with a
                        // rectangle shape.
                        val background: Modifier = androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.e_2.c,
                            (if (ThemeState.isDarkTheme(composer)) AppColors.dark else AppColors.light).main,
                            RectangleShape
                        )
                        // Insets padding is applied after the background, so the background also
                        // covers the system-bar area while the start screen is padded inside it.
                        val padded: Modifier = windowInsetsPadding(background, WindowInsetsHolder.current(composer).systemBars)
                        // Inner box centres its only child, the start screen.
                        val innerPolicy: MeasurePolicy = maybeCachedBoxMeasurePolicy(center, false)
                        val innerKeyHash = composerImpl.compoundKeyHash
                        val innerLocalMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                        val innerModifier: Modifier = materializeModifier(composer, padded)
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory)
                        } else {
                            composerImpl.useNode()
                        }
                        G0.r_2.Z(composer, innerPolicy, setMeasurePolicy)
                        G0.r_2.Z(composer, innerLocalMap, setLocalMap)
                        if (composerImpl.inserting || composerImpl.rememberedValue() != innerKeyHash) {
                            ComposerSequences.storeAndApplyCompositeKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
                        }
                        G0.r_2.Z(composer, innerModifier, setModifier)
                        composerImpl.startReplaceGroup(-1746271574)
                        // The start action is rebuilt when state changes or a different view model
                        // instance arrives, and it captures the view model, state and handleState.
                        val startChanged = composerImpl.changed(state) or composerImpl.changedInstance(viewModel)
                        var start = composerImpl.rememberedValue()
                        if (startChanged || start === empty) {
                            start = StartAction(viewModel, state, handleState)
                            composerImpl.updateRememberedValue(start)
                        }
                        val onStart = start as Function0<Unit>
                        composerImpl.endReplaceGroup()
                        MainScreens.StartScreen(
                            onStart,
                            ScreenModifiers.contentModifier(composer).then(androidx.compose.foundation.layout.e_2.b),
                            composer,
                            0
                        )
                        // Closes the inner box node before the start-screen group ends, keeping
                        // node and group nesting balanced.
                        composerImpl.endNode()
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(305667919)
                        val uiState = state.value as MainUiState
                        composerImpl.startReplaceGroup(5004770)
                        val resetChanged = composerImpl.changedInstance(viewModel)
                        var reset = composerImpl.rememberedValue()
                        if (resetChanged || reset === empty) {
                            // Function reference to onResetToHome on the current view model,
                            // rebuilt only when that instance changes.
                            reset = NoArgReference(0, viewModel, MainViewModel::class.java, "onResetToHome", "onResetToHome()V", 0, 1)
                            composerImpl.updateRememberedValue(reset)
                        }
                        val resetFunction = reset as KFunction<*>
                        composerImpl.endReplaceGroup()
                        // Only uiState and the reset callback carry values; the next five
                        // parameters receive null.
                        MainScreens.MainScreen(uiState, resetFunction as Function0<Unit>, null, null, null, null, null, composer, 0)
                        composerImpl.endReplaceGroup()
                    }
                } else {
                    composerImpl.startReplaceGroup(305631846)
                    val fill: FillElement = androidx.compose.foundation.layout.e_2.c
                    // Loading indicator gets the fill modifier padded by the system-bar insets.
                    LoadingIndicator.Show(windowInsetsPadding(fill, WindowInsetsHolder.current(composer).systemBars), false, 0.0F, 0L, composer, 0, 14)
                    composerImpl.endReplaceGroup()
                }
                // The banner is emitted inside the root box after the main content; with no notice
                // its replace group still opens and closes, so the group structure stays the same.
                val notice: Notice? = (state.value as MainUiState).notice
                composerImpl.startReplaceGroup(305674906)
                if (notice != null) {
                    val aligned: Modifier = boxScope.a(modifier, Alignment.BottomCenter)
                    val insets: WindowInsetsHolder = WindowInsetsHolder.current(composer)
                    // Banner is aligned to the bottom centre and padded by the system-bar insets
                    // as passed through LimitInsets with 32.
                    var bannerModifier: Modifier = windowInsetsPadding(aligned, LimitInsets(insets.systemBars, 32))
                    composerImpl.startReplaceGroup(2027581771)
                    // Keep the banner clear of rounded display corners (API 31+)
                    if (Build.VERSION.SDK_INT >= 31) {
                        // Reads the host View from a composition local to reach its root window
                        // insets.
                        val rootWindowInsets = (composerImpl.consume(AndroidCompositionLocals_androidKt.f) as View)
                            .rootWindowInsets
                        val startCorner: RoundedCorner? = RoundedCornerCompat.startCorner(rootWindowInsets)
                        val endCorner: RoundedCorner? = RoundedCornerCompat.endCorner(rootWindowInsets)
                        val density = composerImpl.consume(LocalDensity) as Density
                        // The first two arguments are 0.8 times density.U of the start and end
                        // corner radius, or 0 where that corner is missing; for example, U
                        // returning 40 gives 32.
                        bannerModifier = androidx.compose.foundation.layout.d_2.d(
                            if (startCorner != null) 0.8f * density.U(startCorner.radius) else 0f,
                            if (endCorner != null) 0.8f * density.U(endCorner.radius) else 0f,
                            bannerModifier
                        )
                    }
                    // The group closes whether or not the API branch ran, so devices below 31 keep
                    // the same group structure.
                    composerImpl.endReplaceGroup()
                    NoticeBanner.Banner(notice.title, notice.message, bannerModifier, composer, 0)
                }
                composerImpl.endReplaceGroup()
                // Closes the root box; the dialog below is a sibling emitted after it.
                composerImpl.endNode()
                val dialog: DialogMessage? = (state.value as MainUiState).dialog
                if (dialog != null) {
                    // Dialog title and message are resource ids that stringResource resolves on
                    // each composition.
                    val title = stringResource(dialog.title, composer, 0)
                    val message = stringResource(dialog.message, composer, 0)
                    composerImpl.startReplaceGroup(5004770)
                    val dismissChanged = composerImpl.changedInstance(viewModel)
                    var dismiss = composerImpl.rememberedValue()
                    // Dismiss action is cached per view model instance, like the reset callback.
                    if (dismissChanged || dismiss === empty) {
                        dismiss = DismissDialogAction(viewModel)
                        composerImpl.updateRememberedValue(dismiss)
                    }
                    val dismissFunction = dismiss as KFunction<*>
                    composerImpl.endReplaceGroup()
                    // Only the title, the message and the dismiss callback carry values; the other
                    // parameters get null or zero.
                    Dialogs.MessageDialog(title, message, null, null, 0L, null, dismissFunction as Function0<Unit>, composer, 0, 60)
                }
                return Unit
            }
            else -> {
                val composer = composerValue as Composer
                // Same skip rule as kind 0: low bits equal to 2 plus a skipping composer end the
                // call early.
                if (((changedValue as Number).toInt() and 3) == 2) {
                    val skipping = composer as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                // Both states are read during composition, so a change to either one recomposes
                // this lambda.
                val barState = state.value as BottomBarState
                val enabled = flag.value as Boolean
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(5004770)
                val navigator = host as AppNavigator
                val primaryChanged = composerImpl.changedInstance(navigator)
                var primary = composerImpl.rememberedValue()
                if (primaryChanged || primary === empty) {
                    // The three navigator callbacks are built with different integers, 2, 3 and 4,
                    // and each is cached against the navigator instance.
                    primary = NavigatorAction(navigator, 2)
                    composerImpl.updateRememberedValue(primary)
                }
                val onPrimary = primary as Function0<Unit>
                // Its Boolean result, computed for the navigator, decides whether the secondary
                // callback is rebuilt; no explicit endReplaceGroup comes between this and the
                // primary callback, while one follows the secondary.
                val secondaryChanged = ComposerSequences.endGroupAndCheckChangedInstance(composerImpl, false, 5004770, navigator)
                var secondary = composerImpl.rememberedValue()
                if (secondaryChanged || secondary === empty) {
                    secondary = NavigatorAction(navigator, 3)
                    composerImpl.updateRememberedValue(secondary)
                }
                val onSecondary = secondary as Function0<Unit>
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(5004770)
                // This callback is keyed on the controller rather than the navigator, so a new
                // controller rebuilds only this one.
                val controller = handle as ScreenController
                val controllerChanged = composerImpl.changedInstance(controller)
                var control = composerImpl.rememberedValue()
                if (controllerChanged || control === empty) {
                    control = ControllerCallback(controller, 3)
                    composerImpl.updateRememberedValue(control)
                }
                val onControl = control as Function0<Unit>
                // The tertiary callback is checked against the navigator again, not the
                // controller.
                val tertiaryChanged = ComposerSequences.endGroupAndCheckChangedInstance(composerImpl, false, 5004770, navigator)
                var tertiary = composerImpl.rememberedValue()
                if (tertiaryChanged || tertiary === empty) {
                    tertiary = NavigatorAction(navigator, 4)
                    composerImpl.updateRememberedValue(tertiary)
                }
                val onTertiary = tertiary as Function0<Unit>
                composerImpl.endReplaceGroup()
                // Callbacks go in the order primary, secondary, controller, tertiary, followed by
                // the enabled flag.
                BottomBarContent.BottomBar(barState, onPrimary, onSecondary, onControl, onTertiary, enabled, composerImpl, 0)
                return Unit
            }
        }
    }
}

/*
 * Lets composables record light or dark preferences for the system bars in a StateHolder taken
 * from defaultLocal, then applies them to the host activity. showColorPanel and showToggle each
 * attach a DisposableEffect keyed on the holder, a Boolean and an integer, whose body is a
 * remembered CommitKeyEffect or CopyKeyEffect. showBanner picks, from pending and from committed,
 * the Pair with the lowest integer first component, and uses its Boolean for the status bar and
 * navigation bar. When a map is empty it falls back to the theme's dark setting, then runs
 * ThemeAction as a SideEffect. Each function ends by registering a restart lambda built from its
 * arguments.
 */
package app.feedback;

import app.dispatch.ComposeScreenWrapper;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.theme4.ThemeLocals;


import kotlin.Pair;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

public abstract class ThemeComposables {
    /**
     * Without a provider, the StateHolder comes from the StateHolder::new default factory.
     */
    public static final ProvidableCompositionLocal defaultLocal = new StaticProvidableCompositionLocal(StateHolder::new);

    public static final void showColorPanel(int i, StateHolder stateHolder, Composer composer, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1073944658);
        // The changed-flag mask together with getSkipping decides whether this whole call can be
        // skipped on recomposition.
        if (((i2 | 128) & 147) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            // With bit 0 of the changed flags set and defaults still valid, the holder passed in
            // is kept. Otherwise it is replaced by the one from defaultLocal, so a caller's holder
            // counts only when that bit is set.
            if ((i2 & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                stateHolder = (StateHolder) composerImpl.consume(defaultLocal);
            }
            composerImpl.endDefaults();
            // The effect key always uses false here, so only a change of holder or i restarts the
            // effect.
            Boolean flag = Boolean.FALSE;
            Integer key = Integer.valueOf(i);
            // The remembered effect is rebuilt when the holder or i changes or no value was stored
            // yet.
            composerImpl.startReplaceGroup(-1746271574);
            boolean changed = composerImpl.changed(stateHolder) | composerImpl.changed(i);
            Object objH = composerImpl.rememberedValue();
            if (changed || objH == Composer.Companion.getEmpty()) {
                objH = new CommitKeyEffect(stateHolder, i);
                composerImpl.updateRememberedValue(objH);
            }
            Function1 effect = (Function1) objH;
            composerImpl.endReplaceGroup();
            // DisposableEffect disposes the old registration and runs the new effect whenever
            // holder, flag or key differs from the previous composition.
            EffectsKt.DisposableEffect(stateHolder, flag, key, effect, composerImpl, 0);
        }
        // A non-null scope gets a restart lambda, so Compose can rerun this call alone with the
        // same i, holder and flags.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ComposeScreenWrapper(i, stateHolder, i2));
        }
    }

    /**
     * Follows the same pattern as showColorPanel, except that z becomes part of both the effect
     * key and the remembered effect.
     */
    public static final void showToggle(boolean z, int i, StateHolder stateHolder, Composer composer, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1647290448);
        if (((i2 | 128) & 147) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            if ((i2 & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                stateHolder = (StateHolder) composerImpl.consume(defaultLocal);
            }
            composerImpl.endDefaults();
            Boolean flag = Boolean.valueOf(z);
            Integer key = Integer.valueOf(i);
            // Rebuilt when the holder, i or z changes. i and z are captured at creation and are
            // part of the check.
            composerImpl.startReplaceGroup(-1746271574);
            boolean changed = composerImpl.changed(stateHolder) | composerImpl.changed(i) | composerImpl.changed(z);
            Object objH = composerImpl.rememberedValue();
            if (changed || objH == Composer.Companion.getEmpty()) {
                objH = new CopyKeyEffect(stateHolder, i, z);
                composerImpl.updateRememberedValue(objH);
            }
            Function1 effect = (Function1) objH;
            composerImpl.endReplaceGroup();
            EffectsKt.DisposableEffect(stateHolder, flag, key, effect, composerImpl, 0);
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The restart lambda is a ChoiceSetAction of kind 0, which calls showToggle again.
            recomposeScope.updateScope(new ChoiceSetAction(z, i, stateHolder, i2));
        }
    }

    /**
     * z and z2 act as default parameters. Unless bit 0 of i is set and defaults are valid, they
     * are replaced by values looked up from the holder.
     */
    public static final void showBanner(boolean z, boolean z2, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-222481864);
        if (((i | 18) & 19) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            ComponentActivity activity = null;
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                StateHolder stateHolder3 = (StateHolder) composerImpl.consume(defaultLocal);
                stateHolder3.getClass();
                composerImpl.startReplaceGroup(2124169486);
                // takes the registered entry with the lowest key
                Iterator it = stateHolder3.pending.getValues().iterator();
                Iterator e_2 = it;
                Object next;
                // Ties keep the earliest entry, because only a strictly smaller first component
                // replaces the pick. For (3,true), (1,false), (1,true) the pick is (1,false), so z
                // becomes false.
                if (!e_2.hasNext()) {
                    next = null;
                } else {
                    Iterator f_2 = it;
                    next = f_2.next();
                    if (e_2.hasNext()) {
                        // Each value must be a Pair with a Number first and a Boolean second, or
                        // these casts throw.
                        int iIntValue = ((Number) ((Pair) next).getFirst()).intValue();
                        do {
                            Object next3 = f_2.next();
                            int iIntValue2 = ((Number) ((Pair) next3).getFirst()).intValue();
                            if (iIntValue > iIntValue2) {
                                next = next3;
                                iIntValue = iIntValue2;
                            }
                        } while (e_2.hasNext());
                    }
                }
                Pair pair = (Pair) next;
                Boolean bool = pair != null ? (Boolean) pair.getSecond() : null;
                // An empty pending map leaves bool null, so z follows ThemeLocals.isDarkTheme.
                z = bool == null ? ThemeLocals.isDarkTheme(composerImpl) : bool.booleanValue();
                composerImpl.endReplaceGroup();
                StateHolder stateHolder4 = (StateHolder) composerImpl.consume(defaultLocal);
                stateHolder4.getClass();
                composerImpl.startReplaceGroup(-1445280434);
                // Runs the same lowest-first selection over committed to produce z2.
                Iterator it2 = stateHolder4.committed.getValues().iterator();
                Iterator e_22 = it2;
                Object next4;
                if (!e_22.hasNext()) {
                    next4 = null;
                } else {
                    Iterator f_22 = it2;
                    next4 = f_22.next();
                    if (e_22.hasNext()) {
                        int iIntValue3 = ((Number) ((Pair) next4).getFirst()).intValue();
                        do {
                            Object next5 = f_22.next();
                            int iIntValue4 = ((Number) ((Pair) next5).getFirst()).intValue();
                            if (iIntValue3 > iIntValue4) {
                                next4 = next5;
                                iIntValue3 = iIntValue4;
                            }
                        } while (e_22.hasNext());
                    }
                }
                Pair pair2 = (Pair) next4;
                Boolean bool2 = pair2 != null ? (Boolean) pair2.getSecond() : null;
                z2 = bool2 == null ? ThemeLocals.isDarkTheme(composerImpl) : bool2.booleanValue();
                composerImpl.endReplaceGroup();
            }
            composerImpl.endDefaults();
            View view = (View) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalView());
            // In edit mode nothing is applied. endRestartGroup is still called, so the group stays
            // balanced and the call can rerun.
            if (view.isInEditMode()) {
                ScopeUpdateScope recomposeScopeS = composerImpl.endRestartGroup();
                if (recomposeScopeS != null) {
                    recomposeScopeS.updateScope(new ToggleAction(i, 0, z, z2));
                    return;
                }
                return;
            }
            Context context = view.getContext();
            // Only a context that is directly an ComponentActivity counts; it is not unwrapped. Any other
            // context skips the effect.
            if (context instanceof ComponentActivity) {
                activity = (ComponentActivity) context;
            }
            // With no activity the effect is skipped, but a kind-1 restart lambda is still
            // registered.
            if (activity == null) {
                ScopeUpdateScope recomposeScopeS3 = composerImpl.endRestartGroup();
                if (recomposeScopeS3 != null) {
                    recomposeScopeS3.updateScope(new ToggleAction(i, 1, z, z2));
                    return;
                }
                return;
            }
            composerImpl.startReplaceGroup(-1746271574);
            // ThemeAction is rebuilt only when the activity instance or either Boolean changes.
            boolean zI = composerImpl.changedInstance(activity) | composerImpl.changed(z) | composerImpl.changed(z2);
            Object objH = composerImpl.rememberedValue();
            if (zI || objH == Composer.Companion.getEmpty()) {
                objH = new ThemeAction(activity, z, z2);
                composerImpl.updateRememberedValue(objH);
            }
            Function0 effect = (Function0) objH;
            composerImpl.endReplaceGroup();
            // SideEffect runs ThemeAction after each successful composition of this call, so the
            // bar styles are reapplied on every recomposition.
            EffectsKt.SideEffect(effect, composerImpl, 0);
        }
        // The normal exit registers a kind-2 restart lambda.
        ScopeUpdateScope recomposeScopeS4 = composerImpl.endRestartGroup();
        if (recomposeScopeS4 != null) {
            recomposeScopeS4.updateScope(new ToggleAction(i, 2, z, z2));
        }
    }
}

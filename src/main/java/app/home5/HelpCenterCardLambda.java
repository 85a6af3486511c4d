/*
 * One Function2 class serves three composable call sites. Each constructor fixes kind and fills
 * the same three Object slots and two booleans with different types. When invoked with a Composer,
 * invoke switches on kind, casts the slots back to the types that constructor stored, and forwards
 * them to HighlightedText, AnswerButton or SearchBrowseCardKt.b. Which constructor was used
 * decides which casts in invoke succeed.
 */
package app.home5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.shared.ui.AppUtils;
import app.ui.util2.ComposeHelpers;
import io.intercom.android.sdk.m5.components.SearchBrowseCardKt;
import io.intercom.android.sdk.m5.home.data.HomeCards;
import io.intercom.android.sdk.metrics.MetricTracker;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HelpCenterCardLambda implements Function2 {
    // Selects which composable this shared lambda class renders
    public final int kind;
    /**
     * primary, secondary and content are typed Object because their meaning depends on kind; for
     * kind 2, secondary holds a List and content holds a MetricTracker.
     */
    public final Object primary;
    public final Object secondary;
    public final Object content;
    public final boolean flag;
    public final boolean enabled;
    /**
     * flags reaches the callee differently per kind: kind 0 passes it as a separate trailing
     * argument, kind 1 ORs it with 1 into the changed mask, and kind 2 passes it as a value before
     * the composer.
     */
    public final int flags;

    /**
     * Kind 0 constructor; the int before flags is not stored.
     */
    public HelpCenterCardLambda(String primary, String secondary, Modifier.Companion content, boolean flag, boolean enabled, int unused, int flags) {
        this.kind = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.content = content;
        this.flag = flag;
        this.enabled = enabled;
        this.flags = flags;
    }

    /**
     * Kind 1 constructor; secondary here holds a Function0 rather than a String.
     */
    public HelpCenterCardLambda(String primary, Function0 secondary, Modifier.Companion content, boolean flag, boolean enabled, int flags) {
        this.kind = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.content = content;
        this.flag = flag;
        this.enabled = enabled;
        this.flags = flags;
    }

    /**
     * Kind 2 constructor, the only one that stores a MetricTracker in content.
     */
    public HelpCenterCardLambda(HomeCards.HomeHelpCenterData helpCenterData, boolean flag, List list, boolean enabled, MetricTracker metricTracker, int flags) {
        this.kind = 2;
        this.primary = helpCenterData;
        this.flag = flag;
        this.secondary = list;
        this.enabled = enabled;
        this.content = metricTracker;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerState, Object changedRaw) {
        Composer composer = (Composer) composerState;
        ((Integer) changedRaw).getClass();
        switch (this.kind) {
            case 0: {
                // Kind 0 ignores the caller's changed value and always passes the fixed 24577
                // through RecomposeScopeImplKt.updateChangedFlags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(24577);
                boolean flag = this.flag;
                boolean enabled = this.enabled;
                ComposeHelpers.HighlightedText((String) this.primary, (String) this.secondary, (Modifier.Companion) this.content, flag, enabled, composer, changed, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                // For example, flags of 6 gives 1 | 6 = 7 before updateChangedFlags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1 | this.flags);
                boolean flag = this.flag;
                boolean enabled = this.enabled;
                AppUtils.AnswerButton((String) this.primary, (Function0) this.secondary, (Modifier.Companion) this.content, flag, enabled, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                HomeCards.HomeHelpCenterData helpCenterData = (HomeCards.HomeHelpCenterData) this.primary;
                boolean flag = this.flag;
                List list = (List) this.secondary;
                boolean enabled = this.enabled;
                MetricTracker metricTracker = (MetricTracker) this.content;
                int value = this.flags;
                // Only this branch forwards the caller's changed value, and it returns whatever
                // the callee returns instead of Unit.INSTANCE.
                return SearchBrowseCardKt.b(helpCenterData, flag, list, enabled, metricTracker, value, composer, ((Integer) changedRaw).intValue());
            }
        }
    }
}

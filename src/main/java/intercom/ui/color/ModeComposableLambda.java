/*
 * Captures the arguments of one of two composable calls and replays them when invoked with a
 * Composer: kind 0 calls StatusTag, and any other kind calls LabelRow. Each constructor fixes kind
 * together with the runtime types of value and extra, so the casts in invoke match what was
 * stored. Both branches build their mask the same way from changed and pass changed2 through
 * unchanged.
 */
package intercom.ui.color;

import Z0.O_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.util3.AppHelpersKt;

import tag.TagColor;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import labels.LabelRowKt;

public final class ModeComposableLambda implements Function2 {
    /**
     * Set only by the constructors, to 0 or 1; invoke sends every non-zero value to LabelRow.
     */
    public final int kind;
    public final String text;
    /**
     * A TagColor for kind 0 and a String for kind 1; a mismatch throws ClassCastException in
     * invoke.
     */
    public final Object value;
    /**
     * An Integer for kind 0 and an O_2 for kind 1.
     */
    public final Object extra;
    public final Modifier modifier;
    /**
     * Passed as the long argument in both calls: sixth for StatusTag and fourth for LabelRow.
     */
    public final long amount;
    /**
     * ORed with 1 and run through updateChangedFlags in both branches. For example, 8 becomes 9
     * before the update.
     */
    public final int changed;
    public final boolean enabled;
    /**
     * Passed unchanged as the last int of either call.
     */
    public final int changed2;

    /**
     * Kind 0: value is an TagColor and extra an Integer, both passed through to StatusTag.
     */
    public ModeComposableLambda(String text, boolean enabled, TagColor value, Modifier modifier, Integer extra, long amount, int changed, int changed2) {
        this.kind = 0;
        this.text = text;
        this.enabled = enabled;
        this.value = value;
        this.modifier = modifier;
        this.extra = extra;
        this.amount = amount;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Fixed at kind 1 for LabelRow: value holds the second String and extra an O_2.
     */
    public ModeComposableLambda(String text, String value, Modifier modifier, long amount, boolean enabled, O_2 extra, int changed, int changed2) {
        this.kind = 1;
        this.text = text;
        this.value = value;
        this.modifier = modifier;
        this.amount = amount;
        this.enabled = enabled;
        this.extra = extra;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Sets bit 0 before the update, so an even stored value rises by one and an odd
                // value is unchanged.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                long amount = this.amount;
                int changed2 = this.changed2;
                AppHelpersKt.StatusTag(this.text, this.enabled, (TagColor) this.value, this.modifier, (Integer) this.extra, amount, composer, changedFlags, changed2);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                O_2 extra = (O_2) this.extra;
                int changed2 = this.changed2;
                // The argument order differs from StatusTag: the second String comes before
                // modifier, and enabled follows amount.
                LabelRowKt.LabelRow(this.text, (String) this.value, this.modifier, this.amount, this.enabled, extra, composer, changedFlags, changed2);
                return Unit.INSTANCE;
            }
        }
    }
}

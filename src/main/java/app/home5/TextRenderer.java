/*
 * Re-calls one of two composables chosen by mode, which only the constructor sets. Mode 0 passes
 * the Modifier in content to ComposeModifiers.timestampText, and mode 1 passes the String in
 * content to AppUtils2.SectionTitle. Both use updateChangedFlags(1) as the mask and also pass the
 * stored changed value as a separate argument.
 */
package app.home5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.support.AppUtils2;
import app.widgets.ComposeModifiers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextRenderer implements Function2 {
    public final int mode;
    public final Object content;

    /**
     * Holds the timestamp in mode 0; in mode 1 it holds the constructor's long flags, passed on as
     * SectionTitle's dueDay.
     */
    public final long timestamp;
    public final int changed;

    public TextRenderer(long timestamp, Modifier content, int unused, int changed) {
        mode = 0;
        this.timestamp = timestamp;
        this.content = content;
        this.changed = changed;
    }

    public TextRenderer(String title, int index, long flags, int changed) {
        mode = 1;
        this.content = title;
        this.timestamp = flags;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object a, Object b) {
        int i = this.mode;
        Composer composer = (Composer)a;
        ((Integer)b).intValue();
        switch (i) {
            // Mode 0 lands here, because the switch has no case 0 and default handles every value
            // except 1.
            default: {
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                Modifier content = (Modifier) this.content;
                ComposeModifiers.timestampText(updatedChanged, this.changed, this.timestamp, composer, content);
                return Unit.INSTANCE;
            }
            case 1: {
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                long dueDay = this.timestamp;
                int i2 = this.changed;
                AppUtils2.SectionTitle((String) this.content, dueDay, composer, updatedChanged, i2);
                return Unit.INSTANCE;
            }
        }
    }
}

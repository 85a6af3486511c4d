package app.home5;

import app.support.AppUtils2;
import app.widgets.ComposeModifiers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextRenderer implements Function2 {
    public final int mode;
    public final Object content;

    public final long timestamp;
    public final int changed;

    /**
     * Mode 0. The third argument is not used.
     */
    public TextRenderer(long timestamp, S0.s_2 content, int unused, int changed) {
        mode = 0;
        this.timestamp = timestamp;
        this.content = content;
        this.changed = changed;
    }

    /**
     * Mode 1. The index is not stored, and flags is kept in timestamp.
     */
    public TextRenderer(String title, int index, long flags, int changed) {
        mode = 1;
        this.content = title;
        this.timestamp = flags;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object a, Object b) {
        int i = this.mode;
        G0.m composer = (G0.m)a;
        ((Integer)b).intValue();
        switch (i) {
            // Any mode other than 1, including 0, draws the timestamp text.
            default: {
                int updatedChanged = G0.r_2.e0(1);
                S0.s_2 content = (S0.s_2) this.content;
                ComposeModifiers.timestampText(updatedChanged, this.changed, this.timestamp, composer, content);
                return Unit.INSTANCE;
            }
            case 1: {
                int updatedChanged = G0.r_2.e0(1);
                // In mode 1 this field holds the flags value passed to the constructor.
                long dueDay = this.timestamp;
                int i2 = this.changed;
                AppUtils2.SectionTitle((String) this.content, dueDay, composer, updatedChanged, i2);
                return Unit.INSTANCE;
            }
        }
    }
}

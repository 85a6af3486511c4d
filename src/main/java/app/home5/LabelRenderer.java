package app.home5;

import app.shared.ui.AppUtils;
import app.widgets.ComposeModifiers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelRenderer implements Function2 {
    public final int mode;
    public final String text;
    public final float size;
    public final Object extra;

    /**
     * Mode 1, where extra holds an Integer. The last argument is not used.
     */
    public LabelRenderer(String text, float size, Integer extra, int unused) {
        mode = 1;
        this.text = text;
        this.size = size;
        this.extra = extra;
    }

    /**
     * Mode 0, where extra holds a modifier. The last argument is not used.
     */
    public LabelRenderer(String text, S0.s_2 extra, float size, int unused) {
        mode = 0;
        this.text = text;
        this.extra = extra;
        this.size = size;
    }

    @Override
    public Object invoke(Object a, Object b) {
        switch (mode) {
            case 0: {
                G0.m composer = (G0.m)a;
                ((Integer)b).intValue();

                // Mode 0 passes e0(433) and mode 1 passes e0(1). Neither uses the incoming changed
                // value.
                int updatedChanged = G0.r_2.e0(433);
                S0.s_2 modifier = (S0.s_2) extra;
                float size = this.size;
                AppUtils.SectionText(this.text, modifier, size, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                G0.m composer = (G0.m)a;
                ((Integer)b).intValue();

                int updatedChanged = G0.r_2.e0(1);
                float size = this.size;
                Integer extra = (Integer) this.extra;
                ComposeModifiers.labelText(this.text, size, extra, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}

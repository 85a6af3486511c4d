/*
 * Re-calls one of two text composables with the captured text and size, chosen by mode, which
 * depends only on the constructor used. Mode 0 passes the Modifier in extra to
 * AppUtils.SectionText with the fixed mask updateChangedFlags(433). Mode 1 passes the Integer in
 * extra to ComposeModifiers.labelText with updateChangedFlags(1). No changed mask is captured, so
 * each call uses its constant.
 */
package app.home5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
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
     * Takes the Integer form of extra and yields mode 1; here size comes before extra, the reverse
     * of the other constructor.
     */
    public LabelRenderer(String text, float size, Integer extra, int unused) {
        mode = 1;
        this.text = text;
        this.size = size;
        this.extra = extra;
    }

    public LabelRenderer(String text, Modifier extra, float size, int unused) {
        mode = 0;
        this.text = text;
        this.extra = extra;
        this.size = size;
    }

    @Override
    public Object invoke(Object a, Object b) {
        switch (mode) {
            case 0: {
                Composer composer = (Composer)a;
                ((Integer)b).intValue();

                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(433);
                Modifier modifier = (Modifier) extra;
                float size = this.size;
                AppUtils.SectionText(this.text, modifier, size, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)a;
                ((Integer)b).intValue();

                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                float size = this.size;
                // The cast matches what the mode 1 constructor stored; a null Integer passes
                // through to labelText.
                Integer extra = (Integer) this.extra;
                ComposeModifiers.labelText(this.text, size, extra, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}

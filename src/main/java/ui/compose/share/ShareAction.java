/*
 * Restart lambda for one composable call. It captures that call's title, subtitle, click and
 * value-change callbacks, modifier, option list, content description, two Booleans, and its
 * changed and default flags. When Compose recomposes the scope, it invokes b_2.d with them again.
 */
package ui.compose.share;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShareAction implements Function2 {
    public final boolean $checked;
    public final String $contentDescription;
    public final boolean $enabled;
    public final Function0 $onClick;
    public final Function1 $onValueChange;
    /**
     * Stored as Object and cast back to List when the call is replayed.
     */
    public final Object $options;
    public final Modifier $style;
    public final String $subtitle;
    public final String $title;
    public final int $$changed;
    public final int $$default;

    public ShareAction(String str, String str2, Function0 function0, Function1 function1, Modifier modifier, List list, String str3, boolean z, boolean z2, int i, int i2) {
        this.$title = str;
        this.$subtitle = str2;
        this.$onClick = function0;
        this.$onValueChange = function1;
        this.$style = modifier;
        this.$options = list;
        this.$contentDescription = str3;
        this.$enabled = z;
        this.$checked = z2;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only null-checked; the flags come from the stored fields
        // instead.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on $$changed before updateChangedFlags. $$default passes through unchanged,
        // so parameters left at their defaults stay defaulted on the rerun.
        android.support.v4.media.session.b_2.d(this.$title, this.$subtitle, this.$onClick, this.$onValueChange, this.$style, (List) this.$options, this.$contentDescription, this.$enabled, this.$checked, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}

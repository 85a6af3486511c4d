/*
 * Captures every argument of one InsightIconKt.ProfileTile call so that the tile can be composed
 * again later with only a Composer. invoke replays the captured values in constructor order,
 * followed by the Composer and the two masks.
 */
package app.home3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HomeContentLambda implements Function2 {
    public final String $title;
    public final long $coupon;
    public final Function0 $onClick;
    /**
     * Holds the Modifier argument. Likewise, $icon holds the float and $variant holds the content
     * lambda.
     */
    public final Modifier $label;
    public final String $subtitle;
    public final boolean $value;
    public final float $icon;
    public final ComposableLambda $variant;
    public final int $$changed;
    public final int $$default;

    /**
     * Parameters map one to one onto fields, so adding a ProfileTile argument needs a field, a
     * constructor slot and a place in invoke.
     */
    public HomeContentLambda(String title, long j, Function0 onClick, Modifier modifier, String str, boolean z, float f, ComposableLambda composableLambda, int i, int i2) {
        this.$title = title;
        this.$coupon = j;
        this.$onClick = onClick;
        this.$label = modifier;
        this.$subtitle = str;
        this.$value = z;
        this.$icon = f;
        this.$variant = composableLambda;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The captured changed mask is ORed with 1 before RecomposeScopeImplKt.updateChangedFlags, and $$default passes through
        // unchanged.
        InsightIconKt.ProfileTile(this.$title, this.$coupon, this.$onClick, this.$label, this.$subtitle, this.$value, this.$icon, this.$variant, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}

/*
 * Wraps one of three composable calls in a two-argument function object so that the call can be
 * rerun later with a composer. The constructor captures a subject, a click callback, a modifier,
 * and the selected and enabled flags. invoke picks the target by $r8$classId and forwards the
 * captured values together with the composer it receives. The subject must match the id's type,
 * because invoke casts it without checking.
 */
package app.ui.util;

import app.fenmelia.detail.Prices;
import app.threeds.AppHelpers;
import checkout.paymentcards.PaymentMethod;
import com.evvolio.android.data.model.BelroMex;

public final class BodyPartLambda implements vh.m {
    public final int $r8$classId;
    public final Object $subject$inlined;
    public final vh.a_2 $onClick;
    public final S0.p_2 $modifier;
    public final boolean $selected;
    public final boolean $enabled;

    public BodyPartLambda(Object subject, vh.a_2 onClick, S0.p_2 modifier, boolean z, boolean z2, int i, int i2) {
        this.$r8$classId = i2;
        this.$subject$inlined = subject;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$selected = z;
        this.$enabled = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Id 0 renders a BelroMex card, id 1 a PaymentMethod checkout section, and every other id
        // a Prices summary. A subject of the wrong type throws ClassCastException at the cast.
        switch (this.$r8$classId) {
            case 0:
                ((Number) obj2).intValue();
                ScoreCards.BelroMexCard((BelroMex) this.$subject$inlined, this.$onClick, this.$modifier, this.$selected, this.$enabled, (G0.m) obj, G0.r_2.e0(1));
                return fh.B_2.a;
            case 1:
                ((Number) obj2).intValue();
                AppHelpers.CheckoutSection((PaymentMethod) this.$subject$inlined, this.$onClick, this.$modifier, this.$selected, this.$enabled, (G0.m) obj, G0.r_2.e0(1));
                return fh.B_2.a;
            default:
                ((Number) obj2).intValue();
                AppHelpers.CheckoutSummary((Prices) this.$subject$inlined, this.$onClick, this.$modifier, this.$selected, this.$enabled, (G0.m) obj, G0.r_2.e0(1));
                return fh.B_2.a;
        }
    }
}

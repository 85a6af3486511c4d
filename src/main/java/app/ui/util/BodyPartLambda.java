package app.ui.util;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.fenmelia.detail.Prices;
import app.threeds.AppHelpers;
import checkout.paymentcards.PaymentMethod;
import com.evvolio.android.data.model.BelroMex;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls one of three cards with the same five captured values. $r8$classId selects both the target
 * and how $subject$inlined is cast.
 */
public final class BodyPartLambda implements Function2 {
    public final int $r8$classId;
    public final Object $subject$inlined;
    public final Function0 $onClick;
    public final Modifier.Companion $modifier;
    public final boolean $selected;
    public final boolean $enabled;

    public BodyPartLambda(Object subject, Function0 onClick, Modifier.Companion modifier, boolean z, boolean z2, int i, int i2) {
        this.$r8$classId = i2;
        this.$subject$inlined = subject;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$selected = z;
        this.$enabled = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                ((Number) obj2).intValue();
                // The flags passed are always RecomposeScopeImplKt.updateChangedFlags(1), whatever the caller supplied.
                ScoreCards.BelroMexCard((BelroMex) this.$subject$inlined, this.$onClick, this.$modifier, this.$selected, this.$enabled, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                ((Number) obj2).intValue();
                AppHelpers.CheckoutSection((PaymentMethod) this.$subject$inlined, this.$onClick, this.$modifier, this.$selected, this.$enabled, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Any id other than 0 or 1 casts the subject to Prices, and throws ClassCastException
            // if it holds another type.
            default:
                ((Number) obj2).intValue();
                AppHelpers.CheckoutSummary((Prices) this.$subject$inlined, this.$onClick, this.$modifier, this.$selected, this.$enabled, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}

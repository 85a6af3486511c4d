/*
 * Defers one of two row composables behind a single Function2: kind 0 calls CartRows.PaymentRow
 * and kind 1 calls KtorDeliveryPredictionChanged.AnswerRow. Each constructor fixes kind and reuses
 * item, detail and onChange for differently typed values, which invoke casts back per kind. Both
 * kinds OR the stored changed value with 1 before passing it through updateChangedFlags.
 */
package app.checkout2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.cart.CartRows;
import app.checkoutstate.PaymentItem;
import checkout.PaymentType;
import app.questionnaire.KtorDeliveryPredictionChanged;

import com.evvolio.android.data.model.QuestionnaireAnswer;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class QuestionnaireLambda implements Function2 {
    public final int kind;
    /**
     * Holds a PaymentItem for kind 0 and a QuestionnaireAnswer for kind 1. Likewise, detail holds
     * a PaymentType or a Function2, and onChange a Function0 or a Function1.
     */
    public final Object item;
    public final boolean selected;
    public final Object detail;
    public final boolean enabled;
    public final boolean highlighted;
    public final Function onChange;
    public final int changed;

    public QuestionnaireLambda(PaymentItem item, boolean selected, PaymentType detail, boolean enabled, boolean highlighted, Function0 onChange, int changed) {
        this.kind = 0;
        this.item = item;
        this.selected = selected;
        this.detail = detail;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // For example, a stored changed of 0 is passed in as 1, and 8 as 9.
                int height = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CartRows.PaymentRow((PaymentItem) this.item, this.selected, (PaymentType) this.detail, this.enabled, this.highlighted, (Function0) this.onChange, composer, height);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int height2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Any kind other than 0 reaches this branch. AnswerRow takes selected before the
                // item, whereas PaymentRow takes it after.
                KtorDeliveryPredictionChanged.AnswerRow(this.selected, (QuestionnaireAnswer) this.item, this.enabled, this.highlighted, (Function2) this.detail, (Function1) this.onChange, composer2, height2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 1 constructor. It fills the same fields as the kind 0 one, so only kind decides how
     * invoke reads them.
     */
    public QuestionnaireLambda(boolean selected, QuestionnaireAnswer item, boolean enabled, boolean highlighted, Function2 detail, Function1 onChange, int changed) {
        this.kind = 1;
        this.selected = selected;
        this.item = item;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.detail = detail;
        this.onChange = onChange;
        this.changed = changed;
    }
}

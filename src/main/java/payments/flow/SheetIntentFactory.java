/*
 * Picks a Function1 for a CollectBankAccountActivity by SheetMode. Full returns
 * FinancialConnectionsSheetKt.intentBuilder for the activity, and Lite returns a SwitchCallback
 * built from the activity and 13.
 */
package payments.flow;

import app.checkout2.SwitchCallback;
import com.stripe.android.financialconnections.FinancialConnectionsSheetKt;
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import sheet.SheetMode;

public abstract class SheetIntentFactory {
    public static Function1 createIntentBuilder(final SheetMode sm, final CollectBankAccountActivity src) {
        switch (sm) {
            case Full:
                return FinancialConnectionsSheetKt.intentBuilder(src);
            case Lite:
                return new SwitchCallback(src, 13);
            default:
                // Any other SheetMode constant throws NoWhenBranchMatchedException, while a null
                // mode fails earlier with a NullPointerException from the switch itself.
                throw new NoWhenBranchMatchedException();
        }
    }
}

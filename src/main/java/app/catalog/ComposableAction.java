/*
 * Packs the arguments of one of seven Compose UI helpers into a two-argument callable, and on
 * invoke calls the helper that kind selects with a composer and a changed-flags value. Three
 * Object slots, one boolean and one int are shared by all kinds. Each case casts the slots to the
 * types its helper needs and passes them in its own order. The general constructor takes any kind,
 * while the four typed constructors fix kinds 3, 4, 0 and 1 and store each parameter in the slot
 * that case reads. Every case returns B_2.a.
 */
package app.catalog;

import app.actions.ActionButtons;

import app.cart.CartSectionHeader;

import app.forms.FormFieldState;

import app.ui.orderdetail.OrderScreenUtils;

import app.ui.shared.ComposeUiHelpers;

import app.ui.util2.ComposeHelpers;
import app.ui.util2.UiUtils;

import fh.B_2;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ComposableAction implements vh.m {

    /**
     * Values 0 to 5 pick their own case, and 6 or any other value falls to AnswerOptionsList.
     */
    public final int kind;

    public final Object firstArg;

    public final Object secondArg;

    public final Object thirdArg;

    public final boolean flag;

    /**
     * In every case except 4, this is passed to G0.r_2.e0 with bit 0 forced on; for example, flags
     * 4 becomes 5. Case 4 passes it unchanged as a separate argument.
     */
    public final int flags;

    public ComposableAction(Object first, Object second, Object third, boolean flag, int flags, int kind) {
        this.kind = kind;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.flag = flag;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                // composerArg must be a G0.m and changedArg an Integer, or the casts throw
                // ClassCastException; the Integer's value is not used.
                G0.m composer = (G0.m) composerArg;
                ((Integer) changedArg).intValue();
                j1.c_2.g((List) this.firstArg, this.flag, (Function1) this.thirdArg, (vh.a_2) this.secondArg, composer, G0.r_2.e0(this.flags | 1));
                return B_2.a;
            case 1:
                G0.m composer2 = (G0.m) composerArg;
                ((Integer) changedArg).intValue();
                int changedFlags = G0.r_2.e0(this.flags | 1);
                Object first = this.firstArg;
                Object second = this.secondArg;
                Object third = this.thirdArg;
                boolean flag = this.flag;
                // The helper takes second before first, which matches the parameter order of the
                // kind-1 constructor.
                android.support.v4.media.session.b_2.s(flag, (vh.a_2) second, (vh.a_2) first, (vh.a_2) third, composer2, changedFlags);
                return B_2.a;
            case 2:
                G0.m composer3 = (G0.m) composerArg;
                ((Integer) changedArg).getClass();
                ComposeUiHelpers.SectionTitle((FormFieldState) this.firstArg, (String) this.secondArg, (Function1) this.thirdArg, this.flag, composer3, G0.r_2.e0(this.flags | 1));
                return B_2.a;
            case 3:
                G0.m composer4 = (G0.m) composerArg;
                ((Integer) changedArg).getClass();
                UiUtils.QuestionText((String) this.firstArg, (S0.s_2) this.thirdArg, this.flag, (O0.b_2) this.secondArg, composer4, G0.r_2.e0(this.flags | 1));
                return B_2.a;
            case 4:
                G0.m composer5 = (G0.m) composerArg;
                ((Integer) changedArg).getClass();
                // Unlike the other cases, e0 gets a constant 1 here and flags travels unchanged as
                // the last argument.
                CartSectionHeader.HeaderRow((String) this.firstArg, (vh.a_2) this.secondArg, this.flag, (S0.s_2) this.thirdArg, composer5, G0.r_2.e0(1), this.flags);
                return B_2.a;
            case 5:
                G0.m composer6 = (G0.m) composerArg;
                ((Integer) changedArg).getClass();
                ComposeHelpers.ActionButtonRow((ActionButtons) this.firstArg, (vh.a_2) this.secondArg, (S0.s_2) this.thirdArg, this.flag, composer6, G0.r_2.e0(this.flags | 1));
                return B_2.a;
            default:
                G0.m composer7 = (G0.m) composerArg;
                ((Integer) changedArg).getClass();
                OrderScreenUtils.AnswerOptionsList((List) this.firstArg, (List) this.secondArg, (Function1) this.thirdArg, this.flag, composer7, G0.r_2.e0(this.flags | 1));
                return B_2.a;
        }
    }

    public ComposableAction(String first, S0.s_2 third, boolean flag, O0.b_2 second, int flags) {
        this.kind = 3;
        this.firstArg = first;
        this.thirdArg = third;
        this.flag = flag;
        this.secondArg = second;
        this.flags = flags;
    }

    /**
     * changed is accepted but not stored; only flags is kept.
     */
    public ComposableAction(String first, vh.a_2 second, S0.s_2 third, boolean flag, int changed, int flags) {
        this.kind = 4;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.flag = flag;
        this.flags = flags;
    }

    public ComposableAction(List first, boolean flag, Function1 third, vh.a_2 second, int flags) {
        this.kind = 0;
        this.firstArg = first;
        this.flag = flag;
        this.thirdArg = third;
        this.secondArg = second;
        this.flags = flags;
    }

    public ComposableAction(boolean flag, vh.a_2 second, vh.a_2 first, vh.a_2 third, int flags) {
        this.kind = 1;
        this.flag = flag;
        this.secondArg = second;
        this.firstArg = first;
        this.thirdArg = third;
        this.flags = flags;
    }
}

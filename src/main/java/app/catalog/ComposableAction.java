package app.catalog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import app.actions.ActionButtons;

import app.cart.CartSectionHeader;

import app.forms.FormFieldState;

import app.ui.orderdetail.OrderScreenUtils;

import app.ui.shared.ComposeUiHelpers;

import app.ui.util2.ComposeHelpers;
import app.ui.util2.UiUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * Callback that forwards three untyped slots, a boolean and flags to one of seven helpers chosen
 * by `kind`. Slots are cast only when invoked, so a kind paired with the wrong argument types
 * fails with ClassCastException then.
 */
public final class ComposableAction implements Function2 {

    public final int kind;

    public final Object firstArg;

    public final Object secondArg;

    public final Object thirdArg;

    public final boolean flag;

    public final int flags;

    /**
     * Only constructor that takes `kind`; kinds 2, 5, 6 and the default branch depend on it,
     * because no typed constructor sets them.
     */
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
        // Slot order differs per kind. For example, kind 0 passes firstArg, flag, thirdArg,
        // secondArg, so each slot must hold what its case casts it to.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                j1.c_2.g((List) this.firstArg, this.flag, (Function1) this.thirdArg, (Function0) this.secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Object first = this.firstArg;
                Object second = this.secondArg;
                Object third = this.thirdArg;
                boolean flag = this.flag;
                android.support.v4.media.session.b_2.s(flag, (Function0) second, (Function0) first, (Function0) third, composer2, changedFlags);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ComposeUiHelpers.SectionTitle((FormFieldState) this.firstArg, (String) this.secondArg, (Function1) this.thirdArg, this.flag, composer3, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                UiUtils.QuestionText((String) this.firstArg, (Modifier) this.thirdArg, this.flag, (ComposableLambda) this.secondArg, composer4, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Unlike the other branches, kind 4 passes RecomposeScopeImplKt.updateChangedFlags(1) and hands `flags` over as
                // a separate trailing argument rather than combining them.
                CartSectionHeader.HeaderRow((String) this.firstArg, (Function0) this.secondArg, this.flag, (Modifier) this.thirdArg, composer5, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ComposeHelpers.ActionButtonRow((ActionButtons) this.firstArg, (Function0) this.secondArg, (Modifier) this.thirdArg, this.flag, composer6, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // Kind 6 and any unknown kind reach AnswerOptionsList.
            default:
                Composer composer7 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                OrderScreenUtils.AnswerOptionsList((List) this.firstArg, (List) this.secondArg, (Function1) this.thirdArg, this.flag, composer7, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Slot positions must match case 3: firstArg is the text, secondArg the ComposableLambda and thirdArg
     * the Modifier.
     */
    public ComposableAction(String first, Modifier third, boolean flag, ComposableLambda second, int flags) {
        this.kind = 3;
        this.firstArg = first;
        this.thirdArg = third;
        this.flag = flag;
        this.secondArg = second;
        this.flags = flags;
    }

    /**
     * `changed` is not stored; case 4 uses the constant 1 where other kinds use their flags.
     */
    public ComposableAction(String first, Function0 second, Modifier third, boolean flag, int changed, int flags) {
        this.kind = 4;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.flag = flag;
        this.flags = flags;
    }

    public ComposableAction(List first, boolean flag, Function1 third, Function0 second, int flags) {
        this.kind = 0;
        this.firstArg = first;
        this.flag = flag;
        this.thirdArg = third;
        this.secondArg = second;
        this.flags = flags;
    }

    public ComposableAction(boolean flag, Function0 second, Function0 first, Function0 third, int flags) {
        this.kind = 1;
        this.flag = flag;
        this.secondArg = second;
        this.firstArg = first;
        this.thirdArg = third;
        this.flags = flags;
    }
}

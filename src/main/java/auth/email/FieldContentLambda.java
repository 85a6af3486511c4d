/*
 * Captures the arguments of one PasswordInputField call and replays that call with the composer
 * when invoked.
 */
package auth.email;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.branch.BranchUtils;
import app.forms.FormFieldState;

import functions.ClickCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FieldContentLambda implements Function2 {
    public final boolean flag;
    public final FormFieldState second;
    /**
     * Holds the caller's changed flags; invoke ORs in 1 before updateChangedFlags, so a stored 6
     * becomes 7.
     */
    public final int third;
    public final ClickCallback fourth;
    public final Modifier.Companion fifth;
    public final boolean sixth;
    public final boolean seventh;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.third | 1);
        boolean z = this.seventh;
        Modifier.Companion modifierCompanion = this.fifth;
        // Argument order follows the constructor's parameter order, not the field names: second,
        // flag, sixth, fourth, seventh, fifth.
        BranchUtils.PasswordInputField(this.second, this.flag, this.sixth, this.fourth, z, modifierCompanion, composer, flags);
        return Unit.INSTANCE;
    }

    public FieldContentLambda(FormFieldState formFieldState, boolean z, boolean z2, ClickCallback clickCallback, boolean z3, Modifier.Companion modifierCompanion, int i) {
        this.second = formFieldState;
        this.flag = z;
        this.sixth = z2;
        this.fourth = clickCallback;
        this.seventh = z3;
        this.fifth = modifierCompanion;
        this.third = i;
    }
}

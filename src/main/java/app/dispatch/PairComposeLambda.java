/*
 * Renders one of nine composables, chosen by classId, that each take two Function0 callbacks. The
 * callbacks are fixed at construction and passed unchanged with the current Composer; the changed
 * argument is cast to Number but its value is not used, and every branch returns Unit.
 */
package app.dispatch;

import android.support.v4.media.session.b_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.address.AddressComposables;
import app.ui.support.MiscUtilsKt;
import app.shared.ui.SharedAppUtils;
import app.ui.util.AppUtils;
import app.ui.util2.ComposeHelpers;
import app.ui.util2.UiUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PairComposeLambda implements Function2 {
    public final int classId;
    /**
     * $onContinue is passed first and $onDismiss second to every target, whatever that target
     * calls its parameters.
     */
    public final Function0 $onContinue;
    public final Function0 $onDismiss;

    public PairComposeLambda(Function0 onContinue, Function0 onDismiss, int defaults, int classId) {
        this.classId = classId;
        this.$onContinue = onContinue;
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A composer of another type or a non-Number changed argument throws ClassCastException
        // before any branch runs.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();

        switch (this.classId) {
            case 0:
                // This case alone passes 7 to RecomposeScopeImplKt.updateChangedFlags, where the others pass 1; changing it changes
                // what ConfirmDialog receives.
                AddressComposables.ConfirmDialog(this.$onContinue, this.$onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 1:
                // Cases 1 and 2 call two different functions of b_2 with the same arguments and
                // flags.
                b_2.k(this.$onContinue, this.$onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                b_2.l(this.$onContinue, this.$onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                // Cases 3 to 7 each hand both callbacks to a different composable with flags from
                // updateChangedFlags(1).
                AppUtils.ScreenTopBar(this.$onContinue, this.$onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                ComposeHelpers.ResponsiveSheet(this.$onContinue, this.$onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                UiUtils.NavigationHost(this.$onContinue, this.$onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                UiUtils.RemoveAllDialog(this.$onContinue, this.$onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                SharedAppUtils.AppTopBar(this.$onContinue, this.$onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Default covers 8 and any unlisted id, so an unexpected classId shows the permissions
            // request rather than failing.
            default:
                MiscUtilsKt.MultiplePermissionsRequest(this.$onContinue, this.$onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}

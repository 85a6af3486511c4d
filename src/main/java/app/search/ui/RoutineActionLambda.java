package app.search.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.orderdetail.PackageItem;
import app.ui.common.CommonUtils;
import app.ui.orderdetail.ArrayUtils;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two bodies share fields whose roles differ. Variant 0 passes changed to e0 and flags as the last
 * argument. Variant 1 passes flags to e0 and changed as a plain int.
 */
public final class RoutineActionLambda implements Function2 {
    public final int variant;
    public final Object title;
    public final int titleRes;
    public final int changed;
    public final Object subtitle;
    public final Object summary;
    public final Object extras;
    public final Function onClick;
    public final Modifier modifier;
    public final int flags;

    public RoutineActionLambda(String str, Function0 clickCallback, Modifier modifier, int i, String str2, String str3, String str4, int i2, int i3) {
        this.variant = 0;
        this.title = str;
        this.onClick = clickCallback;
        this.modifier = modifier;
        this.titleRes = i;
        this.subtitle = str2;
        this.summary = str3;
        this.extras = str4;
        this.changed = i2;
        this.flags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The low bit is forced on, so for example changed 6 becomes 7 before e0.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String str = (String) this.extras;
                int flags = this.flags;
                CommonUtils.ClickableTitleRow((String) this.title, (Function0) this.onClick, this.modifier, this.titleRes, (String) this.subtitle, (String) this.summary, str, composer, changedFlags, flags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Function1 function1 = (Function1) this.onClick;
                Modifier modifier = this.modifier;
                ArrayUtils.renderPackageItem((PackageItem) this.title, this.titleRes, this.changed, (Function1) this.subtitle, (Function1) this.summary, (Function1) this.extras, function1, modifier, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 1 stores a Function1 in onClick, and invoke casts it back to Function1. Title holds
     * the package item.
     */
    public RoutineActionLambda(PackageItem packageItem, int i, int i2, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Modifier modifier, int i3) {
        this.variant = 1;
        this.title = packageItem;
        this.titleRes = i;
        this.changed = i2;
        this.subtitle = function1;
        this.summary = function12;
        this.extras = function13;
        this.onClick = function14;
        this.modifier = modifier;
        this.flags = i3;
    }
}

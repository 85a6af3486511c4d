/*
 * Two-argument callable that replays one of two composable calls with arguments captured at
 * construction: variant 0 calls CommonUtils.ClickableTitleRow and variant 1 calls
 * ArrayUtils.renderPackageItem. Both shapes share the same fields, so the names fit only variant
 * 0, and both branches return B_2.a.
 */
package app.search.ui;

import app.orderdetail.PackageItem;
import app.ui.common.CommonUtils;
import app.ui.orderdetail.ArrayUtils;

import fh.B_2;

import kotlin.jvm.functions.Function1;

public final class RoutineActionLambda implements vh.m {
    public final int variant;
    public final Object title;
    public final int titleRes;
    public final int changed;
    public final Object subtitle;
    public final Object summary;
    public final Object extras;
    public final fh.e_2 onClick;
    public final S0.s_2 modifier;
    public final int flags;

    public RoutineActionLambda(String str, vh.a_2 clickCallback, S0.s_2 modifier, int i, String str2, String str3, String str4, int i2, int i3) {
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
                G0.m composer = (G0.m) obj;
                ((Integer) obj2).getClass();
                // The second argument is only checked to be a non-null Integer, since getClass
                // throws on null and the cast throws on other types. changed gets bit 0 set before
                // it goes through e0, while flags is passed unchanged as the last argument.
                int changedFlags = G0.r_2.e0(this.changed | 1);
                String str = (String) this.extras;
                int flags = this.flags;
                CommonUtils.ClickableTitleRow((String) this.title, (vh.a_2) this.onClick, this.modifier, this.titleRes, (String) this.subtitle, (String) this.summary, str, composer, changedFlags, flags);
                return B_2.a;
            default:
                G0.m composer2 = (G0.m) obj;
                ((Integer) obj2).getClass();
                // The roles swap here: flags, not changed, gets bit 0 set and goes through e0, and
                // changed carries the second int argument of renderPackageItem.
                int changedFlags2 = G0.r_2.e0(this.flags | 1);
                Function1 function1 = (Function1) this.onClick;
                S0.s_2 modifier = this.modifier;
                ArrayUtils.renderPackageItem((PackageItem) this.title, this.titleRes, this.changed, (Function1) this.subtitle, (Function1) this.summary, (Function1) this.extras, function1, modifier, composer2, changedFlags2);
                return B_2.a;
        }
    }

    /**
     * Variant 1: title holds the PackageItem, subtitle, summary and extras hold the first three
     * Function1 handlers, and onClick holds the fourth, which is cast to Function1 when called.
     */
    public RoutineActionLambda(PackageItem packageItem, int i, int i2, Function1 function1, Function1 function12, Function1 function13, Function1 function14, S0.s_2 modifier, int i3) {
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

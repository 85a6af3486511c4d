/*
 * Captures all arguments of CustomListContent and emits it when the Compose runtime invokes this
 * lambda. The composer's second argument is only checked to be an Integer, and a fixed
 * changed-flags value is always passed.
 */
package app.dispatch;

import app.lists.CustomListCard;

import G0.r_2;

import fh.B_2;

import kotlin.jvm.functions.Function1;

import scan.ScanViewModel;

import vh.a_2;

/**
 * Composable lambda that shows the custom list content with the captured arguments.
 */
public final class ComposeFormWrapper implements vh.m {
    /**
     * Four booleans, a count, a formatter, the view model and five a_2 callbacks are stored once
     * and never change.
     */
    public final boolean visible;
    public final boolean enabled;
    public final boolean loading;
    public final boolean expanded;
    public final Integer count;
    public final Function1 formatter;
    public final ScanViewModel viewModel;
    public final a_2 onThird;
    public final a_2 onSecond;
    public final a_2 onFourth;
    public final a_2 onFirst;
    public final a_2 onFifth;

    /**
     * The trailing int is not stored; onFirst and onSecond come before the formatter, and onThird
     * to onFifth after it.
     */
    public ComposeFormWrapper(boolean z, boolean z2, boolean z3, Integer num, boolean z4, ScanViewModel scanViewModel, a_2 clickCallback, a_2 clickCallback2, Function1 function1, a_2 clickCallback3, a_2 clickCallback4, a_2 clickCallback5, int i) {
        this.visible = z;
        this.enabled = z2;
        this.loading = z3;
        this.count = num;
        this.expanded = z4;
        this.viewModel = scanViewModel;
        this.onFirst = clickCallback;
        this.onSecond = clickCallback2;
        this.formatter = function1;
        this.onThird = clickCallback3;
        this.onFourth = clickCallback4;
        this.onFifth = clickCallback5;
    }

    @Override // vh.m
    public final Object invoke(Object composer, Object obj2) {
        G0.m composer2 = (G0.m) composer;
        ((Integer) obj2).getClass();
        // Passes 1 to r_2.e0 rather than anything derived from the second argument, so the call
        // does not depend on the caller's flags.
        int iUpdateChangedFlags = r_2.e0(1);
        // Arguments follow the constructor's order, not the field declaration order; changing
        // either must keep this call aligned.
        CustomListCard.CustomListContent(this.visible, this.enabled, this.loading, this.count, this.expanded, this.viewModel, this.onFirst, this.onSecond, this.formatter, this.onThird, this.onFourth, this.onFifth, composer2, iUpdateChangedFlags);
        return B_2.a;
    }
}

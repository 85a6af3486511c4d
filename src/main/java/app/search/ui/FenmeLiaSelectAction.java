/*
 * Zero-argument action that hands its stored FenmeLia to onSelect and returns Unit; both variant
 * branches make the same call, so the variant number has no effect on the outcome.
 */
package app.search.ui;

import com.evvolio.android.ui.routines.network.model.FenmeLia;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class FenmeLiaSelectAction implements Function0 {
    public final int variant;
    public final Function1 onSelect;
    public final FenmeLia routine;

    public FenmeLiaSelectAction(Function1 function1, FenmeLia fenmeLia, int i) {
        this.variant = i;
        this.onSelect = function1;
        this.routine = fenmeLia;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Whatever onSelect returns is discarded.
                this.onSelect.invoke(this.routine);
                return Unit.INSTANCE;
            default:
                this.onSelect.invoke(this.routine);
                return Unit.INSTANCE;
        }
    }
}

package app.product.ui;

import G0.f0_2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each invoke builds a fresh instance through create and runs its body at once. The body never
 * suspends.
 */
public final class FlagOnceEffect extends mh.i_2 implements vh.m {
    public final vh.a_2 $onFirstShow;
    public final f0_2 $shownState;

    public FlagOnceEffect(vh.a_2 onFirstShow, f0_2 shownState, kh.c_2 continuation) {
        super(2, continuation);
        this.$onFirstShow = onFirstShow;
        this.$shownState = shownState;
    }

    @Override
    public final kh.c_2 create(Object obj, kh.c_2 continuation) {
        return new FlagOnceEffect(this.$onFirstShow, this.$shownState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FlagOnceEffect flagOnceEffect = (FlagOnceEffect) create((CoroutineScope) obj, (kh.c_2) obj2);
        fh.B_2 unit = fh.B_2.a;
        flagOnceEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        lh.a_2 suspended = lh.a_2.COROUTINE_SUSPENDED;
        H4.s_2.i0(obj);
        f0_2 shownState = this.$shownState;
        // The callback only runs once the flag was set by an earlier run.
        if (((Boolean) shownState.getValue()).booleanValue()) {
            this.$onFirstShow.invoke();
        }
        // Writing TRUE after the check is what makes the first run skip the callback. Swapping the
        // two steps would call it on every run.
        shownState.setValue(Boolean.TRUE);
        return fh.B_2.a;
    }
}

package app.dispatch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.lists.CustomListCard;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;
import scan.ScanViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Composable lambda that shows the custom list content with the captured arguments.
 */
public final class ComposeFormWrapper implements Function2 {
    /**
     * Fields are declared in a different order from the constructor. invoke passes them in
     * constructor order, which is the order CustomListContent receives them.
     */
    public final boolean visible;
    public final boolean enabled;
    public final boolean loading;
    public final boolean expanded;
    public final Integer count;
    public final Function1 formatter;
    public final ScanViewModel viewModel;
    public final Function0 onThird;
    public final Function0 onSecond;
    public final Function0 onFourth;
    public final Function0 onFirst;
    public final Function0 onFifth;

    /**
     * The trailing int is ignored; invoke always passes RecomposeScopeImplKt.updateChangedFlags(1).
     */
    public ComposeFormWrapper(boolean z, boolean z2, boolean z3, Integer num, boolean z4, ScanViewModel scanViewModel, Function0 clickCallback, Function0 clickCallback2, Function1 function1, Function0 clickCallback3, Function0 clickCallback4, Function0 clickCallback5, int i) {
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

    @Override // Function2
    public final Object invoke(Object composer, Object obj2) {
        Composer composer2 = (Composer) composer;
        ((Integer) obj2).getClass();
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        CustomListCard.CustomListContent(this.visible, this.enabled, this.loading, this.count, this.expanded, this.viewModel, this.onFirst, this.onSecond, this.formatter, this.onThird, this.onFourth, this.onFifth, composer2, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}

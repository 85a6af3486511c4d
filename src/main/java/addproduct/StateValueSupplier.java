/*
 * Supplies a value read from the captured PagerState each time invoke runs, with the selector
 * choosing which one.
 */
package addproduct;

import androidx.compose.foundation.pager.PagerState;

public final class StateValueSupplier implements kotlin.jvm.functions.Function0 {
    public final int selector;

    public StateValueSupplier(PagerState source, int selector) {

        this.selector = selector;

        this.source = source;

    }
    public final PagerState source;

    @Override
    public final Object invoke() {

        switch (this.selector) {

            case 0:

                // Unboxes the current value of t to an int, so t must hold a Number.
                return ((Number) this.source.t.getValue()).intValue();

            case 1:

                // Selector 1 and every other value besides 0 both return j().
                return this.source.j();

            default:

                return this.source.j();

        }

    }

}

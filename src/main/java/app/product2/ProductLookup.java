package app.product2;

import androidx.compose.foundation.lazy.LazyListState;
import kotlin.jvm.functions.Function0;

/**
 * Every kind, including unknown ones, returns the same first visible item index, so kind never
 * changes the result.
 */
public final class ProductLookup implements Function0 {
    public final int kind;
    public final LazyListState listState;

    public ProductLookup(final LazyListState listState, final int kind) {
        this.kind = kind;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                return this.listState.getFirstVisibleItemIndex();
            }
            case 0: {
                return this.listState.getFirstVisibleItemIndex();
            }
            case 1: {
                return this.listState.getFirstVisibleItemIndex();
            }
        }
    }
}

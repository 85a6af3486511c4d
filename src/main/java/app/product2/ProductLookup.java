package app.product2;

import j0.w_2;

import kotlin.jvm.functions.Function0;

/**
 * Every kind, including unknown ones, returns the same listState.d.b.h() value, so kind never
 * changes the result.
 */
public final class ProductLookup implements Function0 {
    public final int kind;
    public final w_2 listState;

    public ProductLookup(final w_2 listState, final int kind) {
        this.kind = kind;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                return this.listState.d.b.h();
            }
            case 0: {
                return this.listState.d.b.h();
            }
            case 1: {
                return this.listState.d.b.h();
            }
        }
    }
}

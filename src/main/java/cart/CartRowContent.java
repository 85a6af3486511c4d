package cart;

import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The snackbar slot of the cart scaffold as a composable lambda: it draws CartRowContent for the
 * host state it is given.
 */
public final class CartRowContent implements Function3 {
    public static final CartRowContent INSTANCE = new CartRowContent();

    @Override
    public final Object invoke(Object hostState, Object composer, Object changed) {
        // Only the flags of the host-state parameter are passed on.
        CartRowContentKt.CartRowContent((SnackbarHostState) hostState, (Composer) composer, ((Number) changed).intValue() & 14);
        return Unit.INSTANCE;
    }
}

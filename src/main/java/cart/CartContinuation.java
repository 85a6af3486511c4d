/*
 * Continuation that, when resumed, stores the value in result, sets the sign bit of label and
 * hands itself back to CartViewModel.loadCart with the captured view model, returning whatever
 * that call returns; response and adapter are public slots this class never touches.
 */
package cart;

import app.checkout2.CheckoutPropertyAdapter;
import com.evvolio.android.data.model.CartResponse;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CartContinuation extends ContinuationImpl {
    public CartContinuation(final CartViewModel vm, ContinuationImpl cont) {
        super(cont);
        this.this$0 = vm;
    }

    public CartResponse response;
    public CheckoutPropertyAdapter adapter;
    public Object result;
    public int label;
    public final CartViewModel this$0;

    @Override
    public final Object invokeSuspend(Object res) {
        this.result = res;
        this.label |= Integer.MIN_VALUE;
        return CartViewModel.loadCart(this.this$0, this);
    }
}

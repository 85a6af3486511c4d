/*
 * Holds the suspended state of ProductsPersonalizationLoader.fetchPersonalizationMap and resumes
 * that call when the awaited result arrives.
 */
package app.belromex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BodyPartContinuation extends ContinuationImpl {
    public final ProductsPersonalizationLoader owner;

    public int label;
    public Object result;

    public BodyPartContinuation(ProductsPersonalizationLoader productsPersonalizationLoader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = productsPersonalizationLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting label's sign bit marks this as a resumption, and the owner's function is
        // re-entered with this object so it continues from label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchPersonalizationMap(null, this);
    }
}

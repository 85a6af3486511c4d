/*
 * Bare Lambda subclass that hands its arity straight to the Lambda constructor.
 */
package cart;

import kotlin.jvm.internal.Lambda;

public final class ArityLambda extends Lambda {
    public ArityLambda(int arity) {
        super(arity);
    }
}

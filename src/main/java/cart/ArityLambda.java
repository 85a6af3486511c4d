package cart;

import Mh.b_2;

public final class ArityLambda extends b_2 {
    public ArityLambda(int arity) {
        // Holds no state of its own, so arity goes straight to the superclass.
        super(arity);
    }
}

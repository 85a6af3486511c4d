package app.checkout5;

import java.util.List;

public final class ListContinuation extends mh.c_2 {
    public List items;
    public Object result;
    public int label;
    public final PickupPointRepository owner;

    public ListContinuation(PickupPointRepository owner, mh.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // This call always passes null as the list argument. Any earlier list remains in this
        // object's items field.
        return this.owner.saveZippedPickupPoints(null, this);
    }
}

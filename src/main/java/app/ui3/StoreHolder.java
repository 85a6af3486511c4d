package app.ui3;

import Q0.x_2;

public final class StoreHolder {

    /**
     * Each StoreHolder creates its own x_2, and this field is never reassigned.
     */
    public final x_2 store = new x_2();
}

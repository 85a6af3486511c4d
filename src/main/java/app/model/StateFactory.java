package app.model;

/**
 * Creates payment card formatters from a bit mask.
 */
public final class StateFactory {

    public static final StateFactory DEFAULT = new StateFactory();

    // A set bit turns the matching flag off
    public static PaymentCardFormatter create(
            StateFactory stateFactory,
            int mask) {
        boolean method;
        boolean confirm;
        // For example mask 2 gives method true and confirm false; bits above the second are
        // ignored.
        if ((mask & 1) == 0) {
            method = true;
        } else {
            method = false;
        }
        if ((mask & 2) == 0) {
            confirm = true;
        } else {
            confirm = false;
        }
        return new PaymentCardFormatter(method, confirm);
    }

    // A formatter with every flag on, as the mappers use it.
    public PaymentCardFormatter build() {
        return create(this, 0);
    }

}

package app.feedback;

import Q0.x_2;

/**
 * Two keyed registries. RegistrationHandle removes its key from one or the other on dispose.
 */
public final class StateHolder {
    public final x_2 pending = new x_2();
    public final x_2 committed = new x_2();
}

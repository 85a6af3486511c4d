/*
 * Holder backed by a push service, creating a fresh PickupPointBinder for each instance rather
 * than sharing one.
 */
package app.holder2;

import push.PushService;

/**
 * Implementation for the {@link Holder} component.
 */
public final class HolderImpl implements Holder {

    public final PushService repository;
    public final PickupPointBinder store;

    public HolderImpl(PushService repository) {
        this.repository = repository;
        store = new PickupPointBinder();
    }

}

/*
 * Builds shared static values once, when the class is first loaded. They are a client built from a
 * configuration string and a fixed version label, a JsonImpl, the IO scheduler, and a holder taken
 * from C9.e_2.b.
 */
package config;

import A7.c_2;

import Ch.J_2;

import Mf.l;

import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import kotlinx.serialization.json.JsonImpl;

import app.ui.common2.d_2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class ClientDefaults {
    public static final DefaultIoScheduler clientSession;
    public static final JsonImpl clientState;
    public static final C9.d_2 clientDefaultsHolder;
    public static final c_2 client;

    static {
        final C9.a_2 clientConfig = new C9.a_2(0, d_2.R("financial_connections_client_api_beta=v1"));
        client = new c_2(null, clientConfig.a(), "AndroidBindings/21.10.0");
        clientState = J_2.d(new l(4));
        final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // This is the shared DefaultIoScheduler singleton rather than a new scheduler, so every
        // user of clientSession shares its threads.
        clientSession = DefaultIoScheduler.INSTANCE;
        clientDefaultsHolder = C9.e_2.b;
    }
}

/*
 * Holds one shared instance of this F_2 subclass, created once at class initialization.
 */
package app.bootstrap;

import rj.j0_2;

import sj.F_2;

public final class AppInstance extends F_2 {

    public static final AppInstance INSTANCE;

    static {
        j0_2 defaults = j0_2.a;
        INSTANCE = new AppInstance();
    }
}

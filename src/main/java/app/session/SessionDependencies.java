/*
 * Adds four getters to those inherited from Lh.l and Lh.y_2.
 */
package app.session;

public interface SessionDependencies extends Lh.l, Lh.y_2 {
    SessionScope getScope();

    A1.S_2 getSettings();

    gi.g_2 getTracker();

    ki.b_2 getCache();
}

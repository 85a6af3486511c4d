/*
 * Interface joining Lh.d_2 and SessionDependencies without adding members of its own.
 */
package app.session;

public interface SessionComponent extends Lh.d_2, SessionDependencies {
}

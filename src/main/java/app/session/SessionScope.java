/*
 * Marker interface extending Lh.S_2 with no members of its own.
 */
package app.session;

public interface SessionScope extends Lh.S_2 {
}

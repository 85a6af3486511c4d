/*
 * A Selectable subtype that adds no members, usable as a narrower marker.
 */
package app.nav;

public interface SelectableItem extends Selectable {
}

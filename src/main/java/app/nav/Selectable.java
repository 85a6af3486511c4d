/*
 * Marks an object that can report whether it is currently selected.
 */
package app.nav;

public interface Selectable {
    boolean isSelected();
}

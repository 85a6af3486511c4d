/*
 * Abstract class that implements SortableItem and declares no members of its own.
 */
package app.ui.base;

import app.country.SortableItem;

public abstract class AbstractCallbackHandler implements SortableItem {
}

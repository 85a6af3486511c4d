/*
 * View state for loaded data, holding a single selected flag.
 */
package app.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the state of the view when the data is loaded.
 */
public final class ReadyState implements UiState {

    public final boolean selected;

    /**
     * Same as the constructor, giving a new instance on each call, so compare results with equals
     * rather than ==.
     */
    public static ReadyState create(boolean selected) {
        return new ReadyState(selected);
    }

    /**
     * @param selected           whether the option is selected
     */
    public ReadyState(boolean selected) {
        this.selected = selected;
    }

    public final boolean getSelected() {
        return selected;
    }

    @NonNull
    @Override
    public String toString() {
        return "Ready(selected=" + selected + ")";
    }

    @Override
    public int hashCode() {
        // Hash and equality both rest only on selected, so any two ready states with the same flag
        // are interchangeable as keys.
        return Boolean.hashCode(selected);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof ReadyState)) return false;
        ReadyState ready = (ReadyState) other;
        return selected == ready.selected;
    }

}

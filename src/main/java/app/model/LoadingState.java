package app.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the state of the view when the data is still loading.
 */
public final class LoadingState implements UiState {

    public final boolean isMethodReady;
    public final boolean isConfirmReady;

    public final boolean getConfirmReady() {
        return isConfirmReady;
    }

    public final boolean getMethodReady() {
        return isMethodReady;
    }

    /**
     * @param isMethodReady  whether the method is ready
     * @param isConfirmReady whether the confirmation is ready
     */
    public LoadingState(boolean isMethodReady, boolean isConfirmReady) {
        this.isMethodReady = isMethodReady;
        this.isConfirmReady = isConfirmReady;
    }

    /**
     * Starts with neither method nor confirmation ready.
     */
    public LoadingState() {
        this(false, false);
    }

    // A set bit keeps the current flag, a clear bit sets it to true
    public static LoadingState copy(LoadingState loadingState, int mask) {
        boolean methodReady2;
        // For example mask 1 keeps isMethodReady and makes isConfirmReady true; mask 0 makes both
        // true. Higher bits are ignored.
        methodReady2 = (mask & 1) != 0 ? loadingState.getMethodReady() : true;
        boolean confirmReady2;
        confirmReady2 = (mask & 2) != 0 ? loadingState.getConfirmReady() : true;
        return new LoadingState(methodReady2, confirmReady2);
    }

    @NonNull
    @Override
    public String toString() {
        return "Loading(isMethodReady=" + isMethodReady + ", isConfirmReady=" + isConfirmReady + ")";
    }

    @Override
    public int hashCode() {
        // Swapping the flags changes the hash, because the first flag's hash is multiplied by 31.
        return Boolean.hashCode(isMethodReady) * 31 + Boolean.hashCode(isConfirmReady);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof LoadingState)) return false;
        LoadingState loading = (LoadingState) other;
        // Compares the same two fields hashCode uses; a new field must go into both.
        return isMethodReady == loading.isMethodReady && isConfirmReady == loading.isConfirmReady;
    }

}

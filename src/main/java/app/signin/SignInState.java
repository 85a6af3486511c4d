/*
 * Immutable sign-in state made of an isDeveloper flag and a googleLoading flag. It has value-style
 * equality, hashing and text output, plus a static copy helper driven by a bitmask.
 */
package app.signin;

public final class SignInState {

    public final boolean isDeveloper;
    public final boolean googleLoading;

    public SignInState(boolean isDeveloper, boolean googleLoading) {
        this.isDeveloper = isDeveloper;
        this.googleLoading = googleLoading;
    }

    public static SignInState copy(SignInState state, boolean isDeveloper, boolean googleLoading, int i) {
        // Bit 1 of i keeps state's isDeveloper and bit 2 keeps its googleLoading, overriding the
        // passed arguments. So i = 3 returns an equal copy and i = 0 takes both arguments; a null
        // state throws NullPointerException.
        if ((i & 1) != 0) isDeveloper = state.isDeveloper;
        if ((i & 2) != 0) googleLoading = state.googleLoading;
        state.getClass();
        return new SignInState(isDeveloper, googleLoading);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SignInState)) return false;

        SignInState other = (SignInState) obj;

        if (this.isDeveloper != other.isDeveloper) return false;
        if (googleLoading != other.googleLoading) return false;
        
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so two true flags hash to 1231
        // * 31 + 1231 = 39392.
        int result = Boolean.hashCode(isDeveloper);
        result = result * 31;
        result = result + Boolean.hashCode(googleLoading);
        return result;
    }

    @Override
    public final String toString() {
        return "SignInState(isDeveloper=" + isDeveloper + ", googleLoading=" + googleLoading + ")";
    }
}

/*
 * Carries one email string as a value object, where equality and hash code depend only on that
 * string and null is allowed.
 */
package app.auth2;

import com.evvolio.android.data.model.Email;

public final class ResetPasswordNavArgs {
    /**
     * May be null, because the constructor stores whatever string it receives.
     */
    public final String email;

    public ResetPasswordNavArgs(String emailStr) {
        this.email = emailStr;
    }

    public final String getEmail() {
        return this.email;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResetPasswordNavArgs)) {
            return false;
        }
        ResetPasswordNavArgs resetPasswordNavArgs = (ResetPasswordNavArgs) other;
        String thisEmail = this.email;
        String otherEmail = resetPasswordNavArgs.email;
        // Two null emails are equal, null never equals a non-null email, and otherwise
        // the email strings decide.
        if (!(thisEmail == null ? otherEmail == null : otherEmail != null ? thisEmail.equals(otherEmail) : false)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.email;
        // A null email hashes to 0, which keeps hashCode consistent with equals treating two null
        // emails as equal.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.email;
        // Wraps a present value in Email(value=...), so email "x" prints
        // ResetPasswordNavArgs(email=Email(value=x)) and null prints
        // ResetPasswordNavArgs(email=null).
        return "ResetPasswordNavArgs(email=" + (str == null ? "null" : "Email(value=" + str + ")") + ")";
    }
}

package app.validation

import android.util.Patterns
import app.forms.FieldValidator

class EmailValidator : FieldValidator() {

    /**
     * A value passes when it is an email address (Android's address pattern); any other value
     * reports InvalidError.
     */
    public override fun matchesLength(value: String): Boolean =
        super.matchesLength(value) && Patterns.EMAIL_ADDRESS.matcher(value).matches()
}

/*
 * Shares one form field key named email through a static field and its getter.
 */
package app.auth2;

import app.forms.FormFieldKey;

public abstract class EmailArgKeys {
    public static final FormFieldKey emailKey = new FormFieldKey("email");

    public static FormFieldKey getEmailKey() {
        return emailKey;
    }
}

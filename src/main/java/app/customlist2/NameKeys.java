/*
 * Exposes one shared FormFieldKey, built from "Name" in the static initialiser.
 */
package app.customlist2;

import app.forms.FormFieldKey;

public abstract class NameKeys {
    public static final FormFieldKey NAME_KEY;

    public static FormFieldKey getNameKey() {
        return NAME_KEY;
    }

    static {
        NAME_KEY = new FormFieldKey("Name");
    }
}

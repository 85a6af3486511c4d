/*
 * Holds four constant form-field keys for first name, last name, email and password, created once
 * at class load so every reader and writer of these fields shares the same key objects.
 */
package account.state;

import app.forms.FormFieldKey;

/** Keys identifying the form fields */
public abstract class AuthFieldNames {

  public static final FormFieldKey firstNameKey = new FormFieldKey("firstName");
  public static final FormFieldKey lastNameKey = new FormFieldKey("lastName");
  public static final FormFieldKey emailKey = new FormFieldKey("email");
  public static final FormFieldKey passwordKey = new FormFieldKey("password");

}

/*
 * Holds two shared sign-in form field keys, built once for "email" and "password" and exposed
 * through static getters.
 */
package app.auth3;

import app.forms.FormFieldKey;

public abstract class SignInNavKeys {
   public static final FormFieldKey EMAIL_KEY = new FormFieldKey("email");
   public static final FormFieldKey PASSWORD_KEY = new FormFieldKey("password");

   public static FormFieldKey getEMAIL_KEY() {
      return EMAIL_KEY;
   }

   public static FormFieldKey getPASSWORD_KEY() {
      return PASSWORD_KEY;
   }
}

/*
 * Value holder for one nullable email string, with null-safe equality, hashing and text form.
 */
package app.auth3;

import com.evvolio.android.data.model.Email;

public final class EmailSignInNavArgs {
   // May be null when no email was passed along.
   public final String email;

   public EmailSignInNavArgs(String email) {
      this.email = email;
   }

   public final String getEmail() {
      return this.email;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof EmailSignInNavArgs)) {
         return false;
      }
      String otherEmail = ((EmailSignInNavArgs) other).email;
      String email = this.email;
      // Two nulls are equal and a null never equals a non-null; otherwise String.equals decides.
      boolean same;
      if (email == null) {
         if (otherEmail == null) {
            same = true;
         } else {
            same = false;
         }
      } else if (otherEmail != null) {
         same = email.equals(otherEmail);
      } else {
         same = false;
      }
      if (!same) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      String email = this.email;
      // A null email hashes to 0, which keeps hashCode consistent with equals treating two nulls
      // as equal.
      if (email == null) {
         return 0;
      }
      return email.hashCode();
   }

   @Override
   public final String toString() {
      String email = this.email;
      // A non-null email is printed wrapped: "x" gives EmailSignInNavArgs(email=Email(value=x)). A
      // null email prints as email=null.
      return "EmailSignInNavArgs(email=" + (email == null ? "null" : "Email(value=" + email + ")") + ")";
   }
}

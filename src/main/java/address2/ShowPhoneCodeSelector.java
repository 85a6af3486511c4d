/*
 * An address-form event that carries a dial code string and uses value equality, so two events for
 * the same code compare equal.
 */
package address2;


import com.evvolio.android.ui.addresses.form.phonecodeselector.data.DialCode;

public final class ShowPhoneCodeSelector implements AddressFormEvent {

    public final String dialCode;

    public ShowPhoneCodeSelector(String str) {
        this.dialCode = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ShowPhoneCodeSelector)) return false;

        // Equality and hashCode both go through DialCode's helpers on the raw string, which keeps
        // them consistent with each other.
        if (!DialCode.equals_impl0(dialCode, ((ShowPhoneCodeSelector) obj).dialCode)) return false;
        
        return true;
    }

    public final int hashCode() {
        return DialCode.hashCode_impl(dialCode);
    }

    public final String toString() {
        return "ShowPhoneCodeSelector(dialCode=" + "DialCode(value=" + dialCode + ")" + ")";
    }
}

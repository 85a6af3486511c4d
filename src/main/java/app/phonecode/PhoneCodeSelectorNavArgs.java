/*
 * Wraps one selected dial code string as navigation arguments. Equality and hashing go through
 * DialCode's helpers, so two instances are equal exactly when DialCode.equals_impl0 accepts their
 * codes.
 */
package app.phonecode;


import com.evvolio.android.ui.addresses.form.phonecodeselector.data.DialCode;

public final class PhoneCodeSelectorNavArgs {
    public final String selectedCode;

    public PhoneCodeSelectorNavArgs(String selectedCode) {
        this.selectedCode = selectedCode;
    }

    public final String getSelectedCode() {
        return selectedCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof PhoneCodeSelectorNavArgs)) {
            return false;
        }
        PhoneCodeSelectorNavArgs other = (PhoneCodeSelectorNavArgs) obj;
        if (!DialCode.equals_impl0(selectedCode, other.selectedCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return DialCode.hashCode_impl(selectedCode);
    }

    @Override
    public final String toString() {
        // With a code of "+44" this gives
        // PhoneCodeSelectorNavArgs(selectedCode=DialCode(value=+44)).
        return "PhoneCodeSelectorNavArgs(selectedCode=DialCode(value=" + selectedCode + "))";
    }
}

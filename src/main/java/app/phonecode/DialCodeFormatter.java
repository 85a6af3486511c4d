package app.phonecode;

import com.evvolio.android.ui.addresses.form.phonecodeselector.data.DialCode;

public final class DialCodeFormatter {

    /** Builds a dial code from its number by prefixing it with "+". */
    public static String formatDialCode(int digits) {
        // Example: 44 gives "+44". The digits are not checked, and DialCode keeps the string as
        // given.
        return "+" + digits;
    }
}

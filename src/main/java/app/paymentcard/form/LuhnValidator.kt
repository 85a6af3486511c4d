package app.paymentcard.form

import app.forms.FieldValidator

class LuhnValidator : FieldValidator(length = 16) {

    /**
     * Validates the card number with Luhn's algorithm: every second digit from the right is
     * doubled and reduced to a single digit, and the sum of all digits must be a multiple of 10.
     */
    public override fun matchesLength(value: String): Boolean {
        return if (super.matchesLength(value)) {
            value
                .reversed()
                .map { itChar -> itChar.digitToIntOrNull() ?: return false }
                .withIndex()
                .sumOf { (index, digit) ->
                    if (index % 2 != 0) {
                        // Doubling then taking % 9 gives the doubled digit's digit sum (7 → 14 % 9
                        // = 5 = 1 + 4). 9 is special-cased because 18 % 9 would be 0.
                        if (digit == 9) 9 else digit * 2 % 9
                    } else {
                        digit
                    }
                } % 10 == 0
        } else {
            false
        }
    }
}

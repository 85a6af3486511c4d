package app.util3

import com.evvolio.android.ui.addresses.form.phonecodeselector.data.DialCode

/**
 * The full phone number: the dial code (for example "+44") followed by [number] as typed; with
 * no dial code, the number alone.
 */
fun DialCode?.pick(number: String): String = if (this == null) number else value + number

package app.phonecode

import com.evvolio.android.ui.addresses.form.phonecodeselector.data.DialCode

/** Kotlin form of [DialCodeFormatter.formatDialCode]: "+" and the number, as a [DialCode]. */
fun DialCode.Companion.formatDialCode(digits: Int): DialCode = DialCode.of(DialCodeFormatter.formatDialCode(digits))

package app.ui.core

import java.util.Locale

/** [value] with its first character in title case for [locale], for example "čeština" -> "Čeština". */
fun capitalizeFirst(value: String, locale: Locale): String =
    value.replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() }

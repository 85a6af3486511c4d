package app.ui

import java.text.Normalizer
import java.util.Locale

object CommonUi {

    /**
     * The form of [value] that names are sorted by in [locale]: lower case, with accents and other
     * combining marks removed, so "Émile" sorts with "emile".
     */
    @JvmStatic
    fun normalizeForLocale(value: String, locale: Locale): String =
        Normalizer.normalize(value.lowercase(locale), Normalizer.Form.NFD).replace(COMBINING_MARKS, "")

    private val COMBINING_MARKS = Regex("\\p{Mn}+")
}

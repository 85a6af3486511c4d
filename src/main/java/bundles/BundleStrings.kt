package bundles

import android.os.Bundle

/**
 * The bundle's keys and values for a message, as "Bundle[{key=value, ...}]"; unlike
 * Bundle.toString it shows the contents.
 */
@Suppress("DEPRECATION")
fun Bundle.toReadableString(): String = keySet().joinToString(", ", "Bundle[{", "}]") { "$it=${get(it)}" }

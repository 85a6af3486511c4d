/*
 * Compares version strings part by part numerically. For local "1.2.3" and minimum "1.3", the
 * pairs (1,1) and (2,3) remain, the equal first pair is dropped, and 2 < 3 gives true.
 */
package app.home2

internal class IsUpdateRequiredUseCase(private val localVersionName: String) {

    operator fun invoke(minVersion: String): Boolean {
        val localVersionParts = localVersionName.parseVersionParts()
        val minVersionParts = minVersion.parseVersionParts()
        // Only the shorter list's length is compared, so a prefix such as "1.2" against "1.2.5"
        // counts as not required. Fully equal versions also give false.
        return localVersionParts.zip(minVersionParts)
            .dropWhile { (localVersion, minVersion) -> localVersion == minVersion }
            .firstOrNull()
            ?.let { (localVersion, minVersion) -> localVersion < minVersion }
            ?: false
    }

    private companion object {
        /**
         * Separators are runs of dots, commas, hyphens or underscores. Non-numeric segments are
         * dropped, so "1.2-beta" parses to [1, 2].
         */
        fun String.parseVersionParts() = split("[.,\\-_]+".toRegex())
            .mapNotNull { version -> version.toIntOrNull() }
    }
}

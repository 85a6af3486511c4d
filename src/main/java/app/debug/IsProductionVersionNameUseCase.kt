package app.debug

import java.util.regex.Pattern

/**
 * A version name made only of digits and dots ("2.7.2", not "2.7.2-beta") marks a production build.
 */
class IsProductionVersionNameUseCase {
    operator fun invoke(): Boolean = Pattern.compile("^[0-9.]+$").matcher("2.7.2").matches()
}

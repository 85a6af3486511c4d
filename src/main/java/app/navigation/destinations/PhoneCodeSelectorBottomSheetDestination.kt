/*
 * Defines a bottom-sheet destination that carries one DialCode argument, selectedCode, in the
 * route path and returns a result typed by dialCodeNavType. invoke writes the argument into the
 * path. The two argsFrom overloads read it back from a SavedStateHandle or a Bundle, and both
 * throw when it is absent. arguments registers the same key with dialCodeNavType so the navigation
 * library can parse the path segment into what argsFrom reads.
 */
package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.navArgument
import app.phonecode.PhoneCodeSelectorNavArgs
import com.evvolio.android.ui.addresses.form.phonecodeselector.data.DialCode
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.scope.DestinationScope

object PhoneCodeSelectorBottomSheetDestination : BaseRoute(), TypedDestinationSpec<PhoneCodeSelectorNavArgs> {

    /**
     * The {selectedCode} placeholder must match the key used in arguments and in both argsFrom
     * overloads.
     */
    override val route: String = "phone_code_selector_bottom_sheet/{selectedCode}"

    private val bottomSheetStyle: a9.b_2 = a9.b_2.a

    override operator fun invoke(navArgs: PhoneCodeSelectorNavArgs): Direction {
        val selectedCode = navArgs.selectedCode
        // selectedCode passes through dialCodeNavType.serializer.H and then encodeForRoute, and
        // the output takes the placeholder's place after the base route.
        return Direction(
            "phone_code_selector_bottom_sheet/" + encodeForRoute(dialCodeNavType.serializer.H(selectedCode))
        )
    }

    @Composable
    override fun DestinationScope<PhoneCodeSelectorNavArgs>.Content() {
        PhoneCodeSelectorScreen(this.resultBackNavigator(dialCodeNavType), null)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): PhoneCodeSelectorNavArgs {
        val selectedCode: DialCode = savedStateHandle.get<DialCode>("selectedCode")
            ?: throw RuntimeException("'selectedCode' argument is mandatory, but was not present!")
        return PhoneCodeSelectorNavArgs(selectedCode = selectedCode)
    }

    override fun argsFrom(bundle: Bundle?): PhoneCodeSelectorNavArgs {
        // A null bundle short-circuits to null and so reaches the exception. A stored value that
        // is not a DialCode fails the cast instead.
        val selectedCode: DialCode = bundle?.let { dialCodeNavType.get(it, "selectedCode") } as DialCode?
            ?: throw RuntimeException("'selectedCode' argument is mandatory, but was not present!")
        return PhoneCodeSelectorNavArgs(selectedCode = selectedCode)
    }

    override val style: DestinationStyle get() = bottomSheetStyle

    override val arguments
        get() = listOf(navArgument("selectedCode", { type = dialCodeNavType }))

    override val baseRoute: String
        get() = "phone_code_selector_bottom_sheet"

    override val deepLinks
        get() = emptyList<Nothing>()

    override fun toString(): String = "PhoneCodeSelectorBottomSheetDestination"
}

package app.navigation.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import app.phonecode.PhoneCodeSelectorNavArgs
import com.evvolio.android.ui.addresses.form.phonecodeselector.data.DialCode
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

object PhoneCodeSelectorBottomSheetDestination : k9.a_2(), k9.l<PhoneCodeSelectorNavArgs> {

    override val route: String = "phone_code_selector_bottom_sheet/{selectedCode}"

    private val style: a9.b_2 = a9.b_2.a

    override operator fun invoke(navArgs: PhoneCodeSelectorNavArgs): k9.g_2 {
        val selectedCode = navArgs.selectedCode
        return Direction(
            "phone_code_selector_bottom_sheet/" + g9.a_2.b(dialCodeNavType.serializer.H(selectedCode))
        )
    }

    @Composable
    override fun DestinationScope<PhoneCodeSelectorNavArgs>.Content() {
        PhoneCodeSelectorScreen(X2.b_2.K(this, dialCodeNavType), null)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): PhoneCodeSelectorNavArgs {
        // Saved state is expected to hold the DialCode already decoded, while the bundle overload
        // decodes it through dialCodeNavType.
        val selectedCode: DialCode = savedStateHandle.get<DialCode>("selectedCode")
            ?: throw RuntimeException("'selectedCode' argument is mandatory, but was not present!")
        return PhoneCodeSelectorNavArgs(selectedCode = selectedCode)
    }

    override fun argsFrom(bundle: Bundle?): PhoneCodeSelectorNavArgs {
        val selectedCode: DialCode = bundle?.let { dialCodeNavType.get(it, "selectedCode") } as DialCode?
            ?: throw RuntimeException("'selectedCode' argument is mandatory, but was not present!")
        return PhoneCodeSelectorNavArgs(selectedCode = selectedCode)
    }

    override fun b(): v8.d_2 = style

    /**
     * This type must stay dialCodeNavType, the one used to serialize in invoke and to read in
     * argsFrom(bundle).
     */
    override val arguments
        get() = gh.r_2.R(gh.r_2.V({ type = dialCodeNavType }, "selectedCode"))

    override val baseRoute: String
        get() = "phone_code_selector_bottom_sheet"

    override val deepLinks
        get() = emptyList<Nothing>()

    override fun toString(): String = "PhoneCodeSelectorBottomSheetDestination"
}

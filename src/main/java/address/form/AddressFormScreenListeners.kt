/*
 * Bundles the address form screen's callbacks for field value and focus changes, dial-code clicks,
 * toggles and saving.
 */
package address.form

import app.util3.ClickCallback

internal data class AddressesFormScreenListeners(
    val onValueChange: OnValueChangeListener,
    val onFocusChange: OnFocusChangeListener,
    val onPhoneDialCodeClick: (String) -> Unit,
    val toggles: Toggles,
    val onSaveClick: ClickCallback,
)

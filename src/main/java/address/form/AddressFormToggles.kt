/*
 * Bundles click callbacks for the form's default-address, billing and company-details toggles.
 */
package address.form

import app.util3.ClickCallback

data class Toggles(
    val onDefaultAddressToggle: ClickCallback,
    val onBillingToggle: ClickCallback,
    val onCompanyDetailsToggle: ClickCallback,
)

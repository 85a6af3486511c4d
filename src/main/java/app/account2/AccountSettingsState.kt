/*
 * Holds account settings state: user data and country, each wrapped in DataState, plus three flags
 * for logout and deletion progress.
 */
package app.account2

import com.evvolio.android.data.model.DataState

data class AccountSettingsState(
    val userData: DataState<UserData>,
    val country: DataState<Country?>,
    val logoutInProgress: Boolean,
    val deletionRequested: Boolean,
    val deletionInProgress: Boolean,
) {
    /**
     * The no-argument form starts both data fields as Loading and every flag false.
     */
    constructor() : this(
        userData = DataState.Loading,
        country = DataState.Loading,
        logoutInProgress = false,
        deletionRequested = false,
        deletionInProgress = false,
    )
}

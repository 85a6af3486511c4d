/*
 * Wraps a single profile DataState, which is Loading by default. The of function builds a state
 * from a given value.
 */
package app.profile

import com.evvolio.android.data.model.DataState

data class ProfileState(
    val profile: DataState<ProfileData> = DataState.Loading,
) {

    companion object {
        fun of(profile: DataState<ProfileData>): ProfileState {
            return ProfileState(profile = profile)
        }
    }
}

package app.profile

import com.evvolio.android.data.model.DataState

data class ProfileState(
    val profile: DataState = DataState.Loading,
) {

    companion object {
        /**
         * Same as the constructor; leaving profile out there gives Loading instead.
         */
        fun of(profile: DataState): ProfileState {
            return ProfileState(profile = profile)
        }
    }
}

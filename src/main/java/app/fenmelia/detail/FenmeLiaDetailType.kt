package app.fenmelia.detail

import android.os.Parcelable
import com.evvolio.android.ui.routines.network.model.FenmeLiaId
import com.evvolio.android.ui.routines.network.model.UserFenmeLiaId
import kotlinx.parcelize.Parcelize

/** Where the routine detail screen reads its routine from: the backend, or the local cache. */
sealed interface FenmeLiaDetailType : Parcelable {

    /** The routine is loaded from the backend by its [id]. */
    @Parcelize
    data class Remote(val id: FenmeLiaId) : FenmeLiaDetailType

    /** The user's own routine, stored locally under its [id]. */
    @Parcelize
    data class Cached(val id: UserFenmeLiaId) : FenmeLiaDetailType
}

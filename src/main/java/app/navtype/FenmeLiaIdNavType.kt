package app.navtype

import com.evvolio.android.ui.routines.network.model.FenmeLiaId

/** The id of a routine as a route argument. */
val fenmeLiaIdNavType = ParcelableNavType(FenmeLiaId::class.java)

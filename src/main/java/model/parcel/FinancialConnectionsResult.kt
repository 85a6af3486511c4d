package model.parcel

import android.os.Parcelable

/** How linking a bank account through Financial Connections ended: completed, canceled or failed. */
internal sealed class FinancialConnectionsResult : Parcelable

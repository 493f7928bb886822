/*
 * Writes type and then order, and reads them back in that order; a null string read from the
 * parcel becomes empty, so an unparceled Sort never holds null.
 */
package com.syneza.pdf.reader.lite.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * A list order as the names of a SortType and a SortOrder constant. It is stored in DataStore as
 * Gson JSON and handed to MultiSelectionActivity as a Parcelable.
 */
@Keep
data class Sort(
    var type: String,
    var order: String,
) : Parcelable {

    /**
     * These two writes must stay in the order createFromParcel reads them, or type and order swap.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(order)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Sort> {
            override fun createFromParcel(parcel: Parcel): Sort =
                Sort(parcel.readString() ?: "", parcel.readString() ?: "")

            override fun newArray(size: Int): Array<Sort?> = arrayOfNulls(size)
        }
    }
}

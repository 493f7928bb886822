/*
 * Carries one document between screens by writing each property into a Parcel in declaration order
 * and rebuilding it through CREATOR, which reads the same order back. writeToParcel and
 * createFromParcel must change together: adding, removing or reordering a property in one but not
 * the other shifts every later read onto the wrong value.
 */
package com.syneza.pdf.reader.lite.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * A document as the screens see it: the FilesEntity row plus list state (selection, placeholder
 * rows, ad slots). It travels in intents as a Parcelable and in shortcuts as Gson JSON, so the
 * field names are part of that format.
 */
@Keep
data class FilesModel(
    var id: Long = 0L,
    var fileName: String = "",
    var filePath: String = "",
    var unlockedFilePath: String = "",
    var fileExtension: String = "",
    var fileType: String = "",
    var lastModifiedDate: Long = 0L,
    var isFavourite: Long = 0L,
    var isRecent: Long = 0L,
    var fileSize: Long = 0L,
    var isSelected: Boolean = false,
    var isDummy: Boolean = false,
    var isPasswordProtected: Int = 0,
    var isCorrupt: Int = 0,
    var thumbnailPath: String? = null,
    var showFirstAd: Boolean? = null,
    var showSecondAd: Boolean? = null,
) : Parcelable {

    /**
     * Same document: the path names the file, whatever its id or list state.
     */
    fun isEqual(other: FilesModel): Boolean = filePath == other.filePath

    /**
     * isSelected and isDummy travel as 1 or 0. showFirstAd and showSecondAd use writeValue, which
     * records a type tag, so a null survives as null rather than becoming false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(fileName)
        parcel.writeString(filePath)
        parcel.writeString(unlockedFilePath)
        parcel.writeString(fileExtension)
        parcel.writeString(fileType)
        parcel.writeLong(lastModifiedDate)
        parcel.writeLong(isFavourite)
        parcel.writeLong(isRecent)
        parcel.writeLong(fileSize)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isDummy) 1 else 0)
        parcel.writeInt(isPasswordProtected)
        parcel.writeInt(isCorrupt)
        parcel.writeString(thumbnailPath)
        parcel.writeValue(showFirstAd)
        parcel.writeValue(showSecondAd)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FilesModel> {
            // A null string read back for a non-null field becomes empty, while thumbnailPath
            // keeps its null. For example, showFirstAd written as null reads back as null through
            // readValue and the nullable cast, and any flag int other than 1 reads as false.
            override fun createFromParcel(parcel: Parcel): FilesModel = FilesModel(
                parcel.readLong(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt() == 1,
                parcel.readInt() == 1,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
            )

            override fun newArray(size: Int): Array<FilesModel?> = arrayOfNulls(size)
        }
    }
}

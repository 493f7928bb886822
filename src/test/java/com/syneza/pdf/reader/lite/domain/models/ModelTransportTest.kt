/*
 * Checks that FilesModel and Sort come back equal by both routes they travel. One route is as
 * Parcelable extras in a Bundle written to and read from a Parcel; the other is as Gson JSON. The
 * model sets every field, including the booleans, so a field that writeToParcel drops or Gson
 * skips shows up as an inequality.
 */
package com.syneza.pdf.reader.lite.domain.models

import android.os.Bundle
import android.os.Parcel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModelTransportTest {

    private val file = FilesModel(
        id = 7, fileName = "a.pdf", filePath = "/sdcard/a.pdf", fileExtension = "PDF", fileType = "PDF",
        lastModifiedDate = 1_700_000_000_000, isFavourite = 1, fileSize = 2048, isSelected = true,
        isPasswordProtected = 1, thumbnailPath = "/t/a.png", showSecondAd = true,
    )

    @Test
    fun modelsSurviveAnIntentBundleAndShortcutJson() {
        val bundle = Bundle().apply {
            putParcelable("extra_file_data", file)
            putParcelable("extra_sort", Sort("NAME", "ASCENDING"))
        }
        val parcel = Parcel.obtain()
        bundle.writeToParcel(parcel, 0)
        // Rewinds to the start; without it readBundle would begin after the written data.
        parcel.setDataPosition(0)
        // The test's class loader is passed so the Parcelable classes can be found when the extras
        // are read.
        val read = parcel.readBundle(javaClass.classLoader)!!
        parcel.recycle()

        assertEquals(file, read.getParcelable<FilesModel>("extra_file_data"))
        assertEquals(Sort("NAME", "ASCENDING"), read.getParcelable<Sort>("extra_sort"))
        assertEquals(file, Gson().fromJson(Gson().toJson(file), FilesModel::class.java))
    }
}

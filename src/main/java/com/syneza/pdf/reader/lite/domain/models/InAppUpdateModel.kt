/*
 * Holds a Gson-parsed update notice: a version code and name, a per-language Headline and a
 * WhatsNew value.
 */
package com.syneza.pdf.reader.lite.domain.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class InAppUpdateModel (
    @SerializedName("versionCode") val versionCode : Int,
    @SerializedName("versionName") val versionName : String,
    @SerializedName("headLine") val headLine : Headline,
    @SerializedName("whatsNew") val whatsNew : WhatsNew
)

/*
 * Holds one headline text per language code, read by Gson from JSON whose keys match the property
 * names.
 */
package com.syneza.pdf.reader.lite.domain.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from renaming the fields Gson reads by name; the hyphenated Chinese
 * keys need SerializedName because they aren't valid Kotlin names.
 */
@Keep
data class Headline (
    val ar: String,
    val bn: String,
    val da: String,
    val de: String,
    val en: String,
    val es: String,
    val fa: String,
    val fr: String,
    val hi: String,
    val `in`: String,
    val it: String,
    val iw: String,
    val ja: String,
    val ko: String,
    val no: String,
    val ms: String,
    val nl: String,
    val pl: String,
    val pt: String,
    val ro: String,
    val ru: String,
    val th: String,
    val tr: String,
    val uk: String,
    val vi: String,
    @SerializedName("zh-CN")
    val simplifiedChinese: String,
    @SerializedName("zh-TW")
    val traditionalChinese: String
)

/*
 * Holds one list of strings per language code, filled by Gson from JSON keys that match the
 * property names; zh-CN and zh-TW use @SerializedName because hyphens are not allowed in Kotlin
 * identifiers.
 */
package com.syneza.pdf.reader.lite.domain.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WhatsNew(
    val ar: List<String>,
    val bn: List<String>,
    val da: List<String>,
    val de: List<String>,
    val en: List<String>,
    val es: List<String>,
    val fa: List<String>,
    val fr: List<String>,
    val hi: List<String>,
    val `in`: List<String>,
    val it: List<String>,
    val iw: List<String>,
    val ja: List<String>,
    val ko: List<String>,
    val no: List<String>,
    val ms: List<String>,
    val nl: List<String>,
    val pl: List<String>,
    val pt: List<String>,
    val ro: List<String>,
    val ru: List<String>,
    val th: List<String>,
    val tr: List<String>,
    val uk: List<String>,
    val vi: List<String>,

    @SerializedName(value = "zh-CN")
    val simplified_chinies: List<String>,

    @SerializedName(value = "zh-TW")
    val traditional_chinies: List<String>
)

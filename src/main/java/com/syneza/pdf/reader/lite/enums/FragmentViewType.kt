/*
 * @Keep stops code shrinking from renaming or removing these three constants.
 */
package com.syneza.pdf.reader.lite.enums

import androidx.annotation.Keep

/**
 * How the home tabs show their files.
 */
@Keep
enum class FragmentViewType {
    List, Stack, Arc
}

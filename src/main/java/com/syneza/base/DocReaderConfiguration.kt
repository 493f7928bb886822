package com.syneza.base

import androidx.annotation.Keep

/**
 * The reader options kept in DataStore: page-by-page paging and horizontal swiping.
 */
@Keep
data class DocReaderConfiguration(
    var pageByPage: Boolean,
    var swipeHorizontal: Boolean,
)

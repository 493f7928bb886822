/*
 * Holds a process-wide connectivity LiveData that has no value until one is posted.
 */
package com.syneza.pdf.reader.lite.utils.commonUtils

import androidx.lifecycle.MutableLiveData

object NetworkManager {
    val connectionState = MutableLiveData<Boolean>()
}

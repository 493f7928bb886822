/*
 * Returns the current process name via Application.getProcessName, available from API level 28.
 */
package app.runtime

import android.app.Application

internal object ProcessName {
    val processName2: String
        get() = Application.getProcessName()
}

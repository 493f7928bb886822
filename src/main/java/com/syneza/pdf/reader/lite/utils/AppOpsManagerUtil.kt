/*
 * Keeps two nullable, process-wide references: an AppOpsManager and an AppOpsStore.
 */
package com.syneza.pdf.reader.lite.utils

import android.app.AppOpsManager
import ui.timer.AppOpsStore

object AppOpsManagerUtil {

    var appOpsManager : AppOpsManager ? = null

    var appOpsStore: AppOpsStore? = null


}

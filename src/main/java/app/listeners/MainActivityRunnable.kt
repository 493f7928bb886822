/*
 * Runs work for the main activity that is posted for later, chosen by action code. Code 0 shows
 * the permission bottom sheet only while the activity is resumed and neither finishing nor
 * destroyed; when it is not resumed, the activity instead updates its permission layout with
 * false. Any other code makes the ad container visible.
 */
package app.listeners

import android.view.View
import com.syneza.pdf.reader.lite.presentation.ui.activities.main.MainActivity
import com.syneza.pdf.reader.lite.presentation.ui.bottomSheets.PermissionBottomSheetFragment
import com.syneza.pdf.reader.lite.utils.extensions.logError

class MainActivityRunnable(
    private val activity: MainActivity,
    private val action: Int
) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                if (activity.isResumed) {
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        PermissionBottomSheetFragment().show(
                            activity.supportFragmentManager,
                            "PermissionBottomSheetFragment"
                        )
                    } else {
                        logError("Activity is not in a valid state to show the bottom sheet.")
                    }
                } else {
                    // A paused activity gets no sheet, only an updated permission layout.
                    activity.updatePermissionLayout(false)
                }
            }

            else -> {
                // The ad container is shown only once the file list is non-empty. With a size of 0
                // its visibility is left as it is.
                if (activity.filesListSize>0){
                    val   adLayout = activity.binding.flAd
                    adLayout.visibility = View.VISIBLE
                }
            }

        }



    }

}

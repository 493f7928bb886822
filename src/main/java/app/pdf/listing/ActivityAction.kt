/*
 * Performs one of two small UI steps chosen by kind, casting target to the type that step needs;
 * any other kind does nothing.
 */
package app.pdf.listing

import android.content.Context
import androidx.core.view.isVisible
import com.hm.admanagerx.utility.setResumeAdEnabled
import com.syneza.pdf.reader.lite.presentation.ui.activities.main.home.listView.ListingViewFragment

/**
 * Kind 0: the listing's files are loading (flag true) or failed to load (flag false); the empty
 * view shows only after a failure.
 * Kind 1: back from the system document picker, the resume ad is switched on or off (flag) for
 * the activity given as target.
 */
class ActivityAction(
    private val kind: Int,
    private val target: Any?,
    private val flag: Boolean
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // The binding and its empty view may already be gone, so each is null-checked; flag
            // false shows the view and flag true hides it.
            0 -> (target as ListingViewFragment).binding?.emptyView?.root?.isVisible = !flag
            // A target that is not a Context throws ClassCastException here.
            1 -> setResumeAdEnabled(target as Context, flag)
        }
    }
}

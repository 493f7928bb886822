package app.pdf.listing

import androidx.core.view.isVisible
import com.syneza.pdf.reader.lite.presentation.ui.activities.main.home.listView.ListingViewFragment

/**
 * Kind 0: the listing's files are loading (flag true) or failed to load (flag false); the empty
 * view shows only after a failure.
 */
class ActivityAction(
    private val kind: Int,
    private val target: Any?,
    private val flag: Boolean
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> (target as ListingViewFragment).binding?.emptyView?.root?.isVisible = !flag
        }
    }
}

/*
 * Observer callback whose kind chooses which value it applies. Kind 0 maps the integer to a
 * FragmentViewType and posts a PostedAction with code 13 on the fragment's view. Any other kind
 * stores Utils.toFileType of the value as the fragment's fileType.
 */
package app.pdf.listing

import com.syneza.pdf.reader.lite.enums.FragmentViewType
import com.syneza.pdf.reader.lite.presentation.ui.activities.main.home.listView.TabFragment
import com.syneza.pdf.reader.lite.utils.commonUtils.Utils
import com.applovin.mediation.nativeAds.adPlacer.PostedAction

class TabFragmentObserver(
    private val kind: Int,
    private val fragment: TabFragment
) : (Int?) -> Unit {
    override fun invoke(data: Int?) {
        when (kind) {
            0 -> {
                Utils.logMessage("observe fragmentViewType in tab fragment:$data")
                // A null value throws here; 0 is the list, 1 the stack and any other value the arc.
                val viewType = when (data!!) {
                    0 -> FragmentViewType.List
                    1 -> FragmentViewType.Stack
                    else -> FragmentViewType.Arc
                }
                fragment.viewType = viewType
                // view is null outside the view lifecycle, so nothing is posted then.
                fragment.view?.apply {
                    post(PostedAction(fragment, 13))
                }
            }
            else -> {
                Utils.logMessage("observe fileType in tab fragment:$data")
                // Null data throws NullPointerException here as well.
                fragment.fileType = Utils.toFileType(data!!)
            }
        }
    }
}

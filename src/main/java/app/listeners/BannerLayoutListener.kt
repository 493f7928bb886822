/*
 * Each time the view it is attached to lays out again, this listener reads the ad container's
 * height, stores it on the main activity, and re-applies the tab layout's top margin. It does this
 * through a ConstraintSet cloned from the main layout, so that applyTo keeps all the other
 * constraints of the layout.
 */
package app.listeners

import all.documentreader.office.viewer.pdf.filereader.R
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import com.syneza.pdf.reader.lite.databinding.ActivityMainBinding
import com.syneza.pdf.reader.lite.presentation.ui.activities.main.MainActivity
import com.syneza.pdf.reader.lite.utils.extensions.dpToPx
import com.syneza.pdf.reader.lite.utils.extensions.logError

class BannerLayoutListener(
    private val binding: ActivityMainBinding,
    private val activity: MainActivity,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {

        // A missing ad container counts as height 0. A collapsed banner also measures 0, and
        // either way activity.adHeight becomes 0.
        val adHeight = if (binding.flAd != null) binding.flAd.height else 0
        activity.adHeight = adHeight
        val constraintSet = ConstraintSet()
        val constraintLayout = binding.mainLayout
        constraintSet.clone(constraintLayout)
        val isBannerVisisble = binding.flAd.isVisible
        logError("isBannerVisisble $isBannerVisisble")
        if (adHeight == 0) {
            constraintSet.setMargin(R.id.tabLayout, ConstraintSet.TOP, 0.dpToPx())
        } else constraintSet.setMargin(R.id.tabLayout, ConstraintSet.TOP, 0)
        constraintSet.applyTo(constraintLayout)
    }

}

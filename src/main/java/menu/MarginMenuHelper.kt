/*
 * Inflates a fresh copy of the home menu each time it runs, marks the row that matches
 * selectedMenu, and wires every row to close the popup before reporting its choice. The popup is
 * then shown at the top-end of anchor's window. Nothing is kept between runs, so each run builds
 * its own binding and popup.
 */
package menu

import all.documentreader.office.viewer.pdf.filereader.R
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.syneza.pdf.reader.lite.databinding.LayoutMainMenuBinding
import com.syneza.pdf.reader.lite.presentation.ui.activities.main.Constant
import com.syneza.pdf.reader.lite.presentation.ui.activities.main.MainActivity
import com.syneza.pdf.reader.lite.presentation.ui.dialogs.DialogHelper

/**
 * Shows the home screen's top menu below the ad and tab bar (topOffset), with a check on the
 * listing chosen before; the chosen item goes to onMenuClick, Rate us to the activity's onHomeMenuKey.
 */
class MarginMenuHelper(
    private val topOffset: Int,
    private val anchor: View,
    private val activity: MainActivity,
    private val selectedMenu: String,
    private val onMenuClick: (Any?) -> Unit,
    private val isArcView: Boolean
) : Runnable {
    override fun run() {
        // A finishing or destroyed activity gets no popup; the run ends before anything is
        // inflated.
        if (activity.isFinishing || activity.isDestroyed) return
        val binding: LayoutMainMenuBinding =
            DataBindingUtil.inflate(activity.layoutInflater, R.layout.layout_main_menu, null, false)
        val popup = PopupWindow(
            binding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        // The binding's third flag checks the first row, its first the second, its second the third.
        binding.setThirdVisible(selectedMenu == DialogHelper.MenuItem.ALL_FILES_VIEWED.name)
        binding.setFirstVisible(selectedMenu == DialogHelper.MenuItem.RECENT_FILES_VIEWED.name)
        binding.setSecondVisible(selectedMenu == DialogHelper.MenuItem.FAV_FILES_VIEWED.name)
        // Applies the three flags at once, so the check marks are already correct when the popup
        // is first drawn.
        binding.executePendingBindings()
        listOf(
            binding.firstText to DialogHelper.MenuItem.ALL_FILES_VIEWED,
            binding.secondText to DialogHelper.MenuItem.RECENT_FILES_VIEWED,
            binding.thirdText to DialogHelper.MenuItem.FAV_FILES_VIEWED,
            binding.settingText to DialogHelper.MenuItem.SETTINGS
        ).forEach { (view, item) ->
            view.setOnClickListener {
                // Dismissing first means onMenuClick runs with the menu already closed.
                popup.dismiss()
                onMenuClick(item)
            }
        }
        // findViewById returns null if the layout has no rateUs view, and then no listener is set.
        binding.root.findViewById<View>(R.id.rateUs)?.setOnClickListener {
            popup.dismiss()
            activity.onHomeMenuKey(Constant.key_rate_us)
        }
        // Gravity TOP or END with y = topOffset places the menu that many pixels below the top, on
        // the end side, with no x offset.
        popup.showAtLocation(anchor, Gravity.TOP or Gravity.END, 0, topOffset)
    }
}

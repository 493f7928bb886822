/*
 * Handles touches for three kinds of owner through one View.OnTouchListener, with the type fixed
 * at construction telling how obj is cast. Type 0 tracks taps on a SearchFieldHolder, and type 1
 * toggles full screen in an HtmlViewerActivity when the finger lifts. Any other type hands the
 * view and event to MRAIDAdWidget.a and returns its result. Types 0 and 1 always return false, so
 * the event is not consumed and the view's own touch handling still runs.
 */
package app.ui

import android.view.MotionEvent
import android.view.View
import com.syneza.pdf.reader.lite.presentation.ui.activities.readers.otherReader.HtmlViewerActivity
import com.syneza.pdf.reader.lite.utils.extensions.hideSystemBars
import com.syneza.pdf.reader.lite.utils.extensions.showSystemBars
import com.vungle.ads.internal.ui.view.MRAIDAdWidget

class ViewTouchListener(
    private val obj: Any,
    private val type: Int
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {

        when (type) {
            0 -> {
                obj as SearchFieldHolder
                if (event.action == MotionEvent.ACTION_UP) {
                    obj.apply {
                        // A touch more than 300 ms after the last one starts a new touch sequence
                        val timeSinceLastTouch = System.currentTimeMillis() - lastTouchTime
                        // A negative gap or one over 300 ms disarms the double tap before
                        // onTouchUp runs; a gap of 450 ms disarms it, while a gap of 120 ms leaves
                        // it as it was.
                        if (timeSinceLastTouch < 0 || timeSinceLastTouch > 300L) {
                            isDoubleTapArmed = false
                        }
                        onTouchUp()
                        // Arming and stamping the time after onTouchUp means onTouchUp sees the
                        // state left by the previous tap.
                        isDoubleTapArmed = true
                        lastTouchTime = System.currentTimeMillis()
                    }
                }
                return false
            }

            1 -> {
                obj as HtmlViewerActivity
                if (event.action == MotionEvent.ACTION_UP) {
                    try {
                        val binding = obj.binding
                        // Once the activity is finishing or destroyed the toggle is skipped.
                        if (obj.isFinishing || obj.isDestroyed) return false
                        with(obj) {
                            // Toggle full screen based on the current toolbar visibility
                            if (binding.toolbar.visibility == View.VISIBLE) {
                                binding.toolbar.visibility = View.GONE
                                readerViewModel.setFullScreenView(true)
                                window.hideSystemBars(binding.root)
                            } else {
                                binding.toolbar.visibility = View.VISIBLE
                                readerViewModel.setFullScreenView(false)
                                window.showSystemBars(binding.root)
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception from the toggle is printed and swallowed, so the listener
                        // still returns false.
                        e.printStackTrace()
                    }
                }
                return false
            }

            else -> return MRAIDAdWidget.a(obj as MRAIDAdWidget, v, event)
        }
    }
}

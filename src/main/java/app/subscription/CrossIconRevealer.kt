package app.subscription

import android.view.View
import com.syneza.pdf.reader.lite.databinding.ActivitySubscriptionBinding
import kotlinx.coroutines.delay

/**
 * Class responsible for revealing the cross (close) icon
 * after a short delay on the subscription screen.
 */
internal class CrossIconRevealer(
    private val binding: ActivitySubscriptionBinding,
) {
    /**
     * Call this from a main-thread coroutine, because it touches a view after the 1.5 second
     * delay.
     */
    suspend fun reveal() {
        delay(1500)
        binding.ivCross.visibility = View.VISIBLE
    }
}

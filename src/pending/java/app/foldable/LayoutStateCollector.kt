package app.foldable

import android.app.Activity
import androidx.slidingpanelayout.widget.FoldingFeatureObserver
import kotlinx.coroutines.flow.FlowKt

/**
 * Collects the window layout flow of the activity and hands the mapped
 * foldable layout states to the observer.
 */
internal class LayoutStateCollector(
    private val observer: FoldingFeatureObserver,
    private val activity: Activity,
) {
    /**
     * Suspending, so it must be called from a coroutine; the layout flow is obtained afresh for
     * this activity on each call.
     */
    suspend fun collect() {
        FlowKt.e(
            observer.a.a(activity)
                .mappedLayoutStateFlow(observer)
        ).layoutStateFlowCollector(observer)
    }
}

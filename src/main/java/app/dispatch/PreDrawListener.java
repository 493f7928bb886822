/*
 * Pre-draw hook that delegates to d3_2.a for kind 0 or to ImpressionTracker.a otherwise, casting
 * the stored target to the matching type.
 */
package app.dispatch;

import android.view.ViewTreeObserver;

import com.inmobi.media.d3_2;
import com.vungle.ads.internal.ImpressionTracker;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final Object target;

    public PreDrawListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onPreDraw() {
        // The delegate's boolean is returned unchanged, and a false result cancels the pending
        // draw pass.
        switch (this.kind) {
            case 0:
                return d3_2.a((d3_2) this.target);
            default:
                return ImpressionTracker.a((ImpressionTracker) this.target);
        }
    }
}

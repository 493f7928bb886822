/*
 * Bridges a ValueAnimator's per-frame updates to static N0 methods, passing the s7_2 target and
 * view fixed at construction along with the animator.
 */
package app.dispatch;

import android.animation.ValueAnimator;
import android.view.View;

import com.inmobi.media.N0;
import com.inmobi.media.s7_2;

public final class AnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final s7_2 target;
    public final View view;

    public AnimatorUpdateListener(s7_2 target, View view, int kind) {
        this.kind = kind;
        this.target = target;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The kind is checked on every frame: 0 goes to N0.b, and any other value goes to N0.a.
        switch (this.kind) {
            case 0:
                N0.b(this.target, this.view, valueAnimator);
                return;
            default:
                N0.a(this.target, this.view, valueAnimator);
                return;
        }
    }
}

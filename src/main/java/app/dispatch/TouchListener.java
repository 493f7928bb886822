/*
 * Touch listener that forwards each view and MotionEvent to one of four static x3_2 methods,
 * chosen by kind.
 */
package app.dispatch;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.x3_2;

public final class TouchListener implements View.OnTouchListener {
    public final int kind;
    public final x3_2 target;

    public TouchListener(x3_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Kinds 0, 1 and 2 map to a, c and b, and any other value maps to d. The returned boolean
        // tells the view whether the event was consumed.
        switch (this.kind) {
            case 0:
                return x3_2.a(this.target, view, motionEvent);
            case 1:
                return x3_2.c(this.target, view, motionEvent);
            case 2:
                return x3_2.b(this.target, view, motionEvent);
            default:
                return x3_2.d(this.target, view, motionEvent);
        }
    }
}

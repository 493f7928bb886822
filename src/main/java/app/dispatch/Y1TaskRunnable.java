/*
 * Runnable that calls one of five static y1_2 methods on its target, picked by kind at run time.
 */
package app.dispatch;

import com.inmobi.media.y1_2;

public final class Y1TaskRunnable implements Runnable {
    public final int kind;
    public final y1_2 target;

    public Y1TaskRunnable(y1_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds 0 to 3 run d, g, c and e in that order, and any other kind runs f.
        switch (this.kind) {
            case 0:
                y1_2.d(this.target);
                return;
            case 1:
                y1_2.g(this.target);
                return;
            case 2:
                y1_2.c(this.target);
                return;
            case 3:
                y1_2.e(this.target);
                return;
            default:
                y1_2.f(this.target);
                return;
        }
    }
}

/*
 * Runnable that invokes one of four static w5_2 methods on the stored target, chosen when the task
 * runs.
 */
package app.dispatch;

import com.inmobi.media.w5_2;

public final class W5TaskRunnable implements Runnable {
    public final int kind;
    public final w5_2 target;

    public W5TaskRunnable(w5_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds 0, 1 and 2 run c, d and b; any other value, negatives included, runs e.
        switch (this.kind) {
            case 0:
                w5_2.c(this.target);
                return;
            case 1:
                w5_2.d(this.target);
                return;
            case 2:
                w5_2.b(this.target);
                return;
            default:
                w5_2.e(this.target);
                return;
        }
    }
}

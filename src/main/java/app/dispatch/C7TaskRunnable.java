/*
 * Runnable that invokes one of four static c7_2 methods on the stored target, selected by kind
 * when the task runs.
 */
package app.dispatch;

import com.inmobi.media.c7_2;

public final class C7TaskRunnable implements Runnable {
    public final int kind;
    public final c7_2 target;

    public C7TaskRunnable(c7_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds 0, 1 and 2 map to a, d and e; any other value, negatives included, reaches b.
        switch (this.kind) {
            case 0:
                c7_2.a(this.target);
                return;
            case 1:
                c7_2.d(this.target);
                return;
            case 2:
                c7_2.e(this.target);
                return;
            default:
                c7_2.b(this.target);
                return;
        }
    }
}

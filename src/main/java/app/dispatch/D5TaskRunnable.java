/*
 * Runnable that invokes a static D5 method on the stored target, taking no other argument: kind 0
 * picks b, kind 1 picks c, and any other value picks a.
 */
package app.dispatch;

import com.inmobi.media.D5;

public final class D5TaskRunnable implements Runnable {
    public final int kind;
    public final D5 target;

    public D5TaskRunnable(D5 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                D5.b(this.target);
                return;
            case 1:
                D5.c(this.target);
                return;
            default:
                D5.a(this.target);
                return;
        }
    }
}

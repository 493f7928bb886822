/*
 * Runnable that calls a static M5 method on the stored M5 target when run: kind 0 calls b, kind 1
 * calls a, and any other value calls c.
 */
package app.dispatch;

import com.inmobi.media.M5;

public final class M5TaskRunnable implements Runnable {
    public final int kind;
    public final M5 target;

    public M5TaskRunnable(M5 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                M5.b(this.target);
                return;
            case 1:
                M5.a(this.target);
                return;
            default:
                M5.c(this.target);
                return;
        }
    }
}

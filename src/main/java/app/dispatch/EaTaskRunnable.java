/*
 * Runnable that applies one of two static ea_2 methods to the stored target when run: b for kind
 * 0, and a for every other kind.
 */
package app.dispatch;

import com.inmobi.media.ea_2;

public final class EaTaskRunnable implements Runnable {
    public final int kind;
    public final ea_2 target;

    public EaTaskRunnable(ea_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ea_2.b(this.target);
                return;
            default:
                ea_2.a(this.target);
                return;
        }
    }
}

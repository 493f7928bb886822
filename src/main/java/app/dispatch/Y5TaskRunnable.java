/*
 * Runnable that calls a one-argument static y5_2 method on its target: x for kind 0, B for kind 1,
 * and z for any other kind.
 */
package app.dispatch;

import com.inmobi.media.y5_2;

public final class Y5TaskRunnable implements Runnable {
    public final int kind;
    public final y5_2 target;

    public Y5TaskRunnable(y5_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                y5_2.x(this.target);
                return;
            case 1:
                y5_2.B(this.target);
                return;
            default:
                y5_2.z(this.target);
                return;
        }
    }
}

/*
 * Runnable that calls a one-argument static g8_2 method on the stored target, selected by kind: 0
 * runs C, 1 runs A, and any other value runs y.
 */
package app.dispatch;

import com.inmobi.media.g8_2;

public final class G8TaskRunnable implements Runnable {
    public final int kind;
    public final g8_2 target;

    public G8TaskRunnable(g8_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                g8_2.C(this.target);
                return;
            case 1:
                g8_2.A(this.target);
                return;
            default:
                g8_2.y(this.target);
                return;
        }
    }
}

/*
 * Runnable that pairs an E0 target with a ya_2 object and hands both to a static E0 method when
 * run.
 */
package app.dispatch;

import com.inmobi.media.E0;
import com.inmobi.media.ya_2;

public final class E0TaskRunnable implements Runnable {
    public final int kind;
    public final E0 target;
    public final ya_2 other;

    public E0TaskRunnable(E0 target, ya_2 other, int kind) {
        this.kind = kind;
        this.target = target;
        this.other = other;
    }

    @Override
    public final void run() {
        // Kind 0 calls E0.c, and all other kinds call E0.b with the same two arguments.
        switch (this.kind) {
            case 0:
                E0.c(this.target, this.other);
                return;
            default:
                E0.b(this.target, this.other);
                return;
        }
    }
}

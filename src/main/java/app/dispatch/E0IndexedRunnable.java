/*
 * Runnable that acts on an E0 target through three static methods spread over two classes: kind 0
 * calls E0.d, kind 1 calls x0_2.a, and any other kind calls x0_2.b.
 */
package app.dispatch;

import com.inmobi.media.E0;
import com.inmobi.media.x0_2;

public final class E0IndexedRunnable implements Runnable {
    public final int kind;
    public final E0 target;

    public E0IndexedRunnable(E0 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                E0.d(this.target);
                return;
            case 1:
                x0_2.a(this.target);
                return;
            default:
                x0_2.b(this.target);
                return;
        }
    }
}

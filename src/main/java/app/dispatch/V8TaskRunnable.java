/*
 * Runnable that applies a static v8_2 method to the stored target when run: b for kind 0, and a
 * for any other kind.
 */
package app.dispatch;

import com.inmobi.media.v8_2;

public final class V8TaskRunnable implements Runnable {
    public final int kind;
    public final v8_2 target;

    public V8TaskRunnable(v8_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                v8_2.b(this.target);
                return;
            default:
                v8_2.a(this.target);
                return;
        }
    }
}

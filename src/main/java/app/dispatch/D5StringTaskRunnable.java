/*
 * Runnable that passes one string and a D5 target to a static D5 method, which kind chooses when
 * the task runs.
 */
package app.dispatch;

import com.inmobi.media.D5;

public final class D5StringTaskRunnable implements Runnable {
    public final int kind;
    public final String text;
    public final D5 target;

    public D5StringTaskRunnable(D5 target, String text, int kind) {
        this.kind = kind;
        this.target = target;
        this.text = text;
    }

    @Override
    public final void run() {
        // Kind 0 calls D5.b and kind 1 calls D5.a, so the letters are swapped relative to kind
        // order; every other value calls D5.c.
        switch (this.kind) {
            case 0:
                D5.b(this.target, this.text);
                return;
            case 1:
                D5.a(this.target, this.text);
                return;
            default:
                D5.c(this.target, this.text);
                return;
        }
    }
}

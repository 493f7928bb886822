/*
 * Runnable that holds a string, a flag, an N4 source and an L1 callback, and passes all four in
 * that order to a static h2_2 method when run.
 */
package app.dispatch;

import com.inmobi.media.L1;
import com.inmobi.media.N4;
import com.inmobi.media.h2_2;

public final class H2TaskRunnable implements Runnable {
    public final int kind;
    public final L1 callback;
    public final String text;
    public final boolean flag;
    public final N4 source;

    /**
     * The constructor takes no target object. kind, its last argument, selects h2_2.b for 0 and
     * h2_2.a for any other value.
     */
    public H2TaskRunnable(String text, boolean flag, N4 source, L1 callback, int kind) {
        this.kind = kind;
        this.text = text;
        this.flag = flag;
        this.source = source;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                h2_2.b(this.text, this.flag, this.source, this.callback);
                return;
            default:
                h2_2.a(this.text, this.flag, this.source, this.callback);
                return;
        }
    }
}

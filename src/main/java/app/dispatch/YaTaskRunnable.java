/*
 * Runnable that applies ya_2.a to the stored target for kind 0 and ya_2.b for any other kind.
 * Unlike most of these tasks, the constructor takes kind before the target.
 */
package app.dispatch;

import com.inmobi.media.ya_2;

public final class YaTaskRunnable implements Runnable {
    public final int kind;
    public final ya_2 target;

    public YaTaskRunnable(int kind, ya_2 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ya_2.a(this.target);
                return;
            default:
                ya_2.b(this.target);
                return;
        }
    }
}

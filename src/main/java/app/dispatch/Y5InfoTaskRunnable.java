/*
 * Runnable that passes an AdMetaInfo and a y5_2 target to a static y5_2 method when executed.
 */
package app.dispatch;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.y5_2;

public final class Y5InfoTaskRunnable implements Runnable {
    public final int kind;
    public final AdMetaInfo info;
    public final y5_2 target;

    public Y5InfoTaskRunnable(y5_2 target, AdMetaInfo info, int kind) {
        this.kind = kind;
        this.target = target;
        this.info = info;
    }

    @Override
    public final void run() {
        // Kind 0 runs y5_2.A, and every other value runs y5_2.y with the same two arguments.
        switch (this.kind) {
            case 0:
                y5_2.A(this.target, this.info);
                return;
            default:
                y5_2.y(this.target, this.info);
                return;
        }
    }
}

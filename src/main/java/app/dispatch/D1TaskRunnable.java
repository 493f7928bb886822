/*
 * Runnable that delivers an AdMetaInfo to a static D1 method for the stored D1 target once the
 * task executes.
 */
package app.dispatch;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.D1;

public final class D1TaskRunnable implements Runnable {
    public final int kind;
    public final D1 target;
    public final AdMetaInfo info;

    public D1TaskRunnable(D1 target, AdMetaInfo info, int kind) {
        this.kind = kind;
        this.target = target;
        this.info = info;
    }

    @Override
    public final void run() {
        // Kind 0 calls D1.z and every other value calls D1.x, with target and info passed in that
        // order.
        switch (this.kind) {
            case 0:
                D1.z(this.target, this.info);
                return;
            default:
                D1.x(this.target, this.info);
                return;
        }
    }
}

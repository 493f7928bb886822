/*
 * Runnable that forwards an AdMetaInfo together with a g8_2 target to a static g8_2 method once
 * executed.
 */
package app.dispatch;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.g8_2;

public final class G8InfoTaskRunnable implements Runnable {
    public final int kind;
    public final AdMetaInfo info;
    public final g8_2 target;

    public G8InfoTaskRunnable(g8_2 target, AdMetaInfo info, int kind) {
        this.kind = kind;
        this.target = target;
        this.info = info;
    }

    @Override
    public final void run() {
        // Kind 0 calls g8_2.z, and any other kind calls g8_2.B with the same target and info
        // arguments.
        switch (this.kind) {
            case 0:
                g8_2.z(this.target, this.info);
                return;
            default:
                g8_2.B(this.target, this.info);
                return;
        }
    }
}

/*
 * Runnable that defers a call carrying a single byte to a static handler, which kind selects when
 * the task runs.
 */
package app.dispatch;

import com.inmobi.media.ec_2;
import com.inmobi.media.n0_2;
import com.inmobi.media.o0_2;

public final class ByteTaskRunnable implements Runnable {
    public final int kind;
    public final byte value;
    /**
     * The field is untyped so one class can serve both kinds. run casts it to ec_2 for kind 0 and
     * to o0_2 otherwise, so a mismatched object throws ClassCastException.
     */
    public final Object target;

    public ByteTaskRunnable(Object target, byte value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ec_2.a((ec_2) this.target, this.value);
                return;
            default:
                n0_2.a((o0_2) this.target, this.value);
                return;
        }
    }
}

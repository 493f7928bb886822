/*
 * Runnable that hands an E0 target and a WeakReference to a static C0 method when executed, so one
 * class carries two deferred calls.
 */
package app.dispatch;

import com.inmobi.media.C0;
import com.inmobi.media.E0;

import java.lang.ref.WeakReference;

public final class C0TaskRunnable implements Runnable {
    public final int kind;
    public final WeakReference reference;
    public final E0 target;

    public C0TaskRunnable(E0 target, WeakReference reference, int kind) {
        this.kind = kind;
        this.target = target;
        this.reference = reference;
    }

    @Override
    public final void run() {
        // Kind 0 runs C0.b and every other value runs C0.a. The reference is passed on as it is
        // and is not dereferenced here.
        switch (this.kind) {
            case 0:
                C0.b(this.target, this.reference);
                return;
            default:
                C0.a(this.target, this.reference);
                return;
        }
    }
}

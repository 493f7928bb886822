/*
 * Choreographer frame callback whose variant decides the target's type: 0 runs a Runnable, and any
 * other value resumes a coroutine continuation on the main dispatcher with the frame time in
 * nanoseconds.
 */
package textinput;

import android.view.Choreographer;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Dispatchers;

public final class FrameDispatcher implements Choreographer.FrameCallback {
    public final int variant;
    public final Object target;

    public FrameDispatcher(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        int variant = this.variant;
        Object target = this.target;
        // 0: runs a Runnable; otherwise resumes a continuation with the frame time
        switch (variant) {
            case 0:
                ((Runnable) target).run();
                return;
            default:
                ((CancellableContinuation) target).resumeUndispatched(Dispatchers.getMain(), frameTimeNanos);
                return;
        }
    }
}

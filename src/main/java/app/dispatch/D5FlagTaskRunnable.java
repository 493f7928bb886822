/*
 * Runnable that captures a D5 target, a boolean and a string, then passes all three to D5.a for
 * kind 0 or to D5.b otherwise.
 */
package app.dispatch;

import com.inmobi.media.D5;

public final class D5FlagTaskRunnable implements Runnable {
    public final int kind;
    /**
     * The field is final and set at construction, so run sees the value given when the task was
     * built.
     */
    public final boolean flag;
    public final String text;
    public final D5 target;

    public D5FlagTaskRunnable(D5 target, boolean flag, String text, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                D5.a(this.target, this.flag, this.text);
                return;
            default:
                D5.b(this.target, this.flag, this.text);
                return;
        }
    }
}

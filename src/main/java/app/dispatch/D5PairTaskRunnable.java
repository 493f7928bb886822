/*
 * Runnable that defers a two-string call on a D5 target and picks one of five static D5 methods by
 * kind.
 */
package app.dispatch;

import com.inmobi.media.D5;

public final class D5PairTaskRunnable implements Runnable {
    public final int kind;
    public final String second;
    public final D5 target;
    public final String first;

    /**
     * The constructor takes first before second, while the fields are declared in the reverse
     * order. run passes them in first, second order.
     */
    public D5PairTaskRunnable(D5 target, String first, String second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Kinds 0 to 3 select a, c, b and d, so the letters don't follow kind order; any other
        // value goes to e.
        switch (this.kind) {
            case 0:
                D5.a(this.target, this.first, this.second);
                return;
            case 1:
                D5.c(this.target, this.first, this.second);
                return;
            case 2:
                D5.b(this.target, this.first, this.second);
                return;
            case 3:
                D5.d(this.target, this.first, this.second);
                return;
            default:
                D5.e(this.target, this.first, this.second);
                return;
        }
    }
}

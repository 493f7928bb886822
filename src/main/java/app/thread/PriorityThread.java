/*
 * Sets the thread's Android priority from mode, then runs the Runnable.
 */
package app.thread;

/**
 * Thread that lowers its own priority before running its task.
 */
public final class PriorityThread extends Thread {
    public final int mode;

    public PriorityThread(final Runnable r, final int mode) {
        super(r);
        this.mode = mode;
    }

    @Override
    public final void run() {
        // Mode 0 sets 9; any other mode sets 10, THREAD_PRIORITY_BACKGROUND, and ignores any
        // failure, whereas a failure in mode 0 propagates and the Runnable never runs.
        switch (this.mode) {
            default:
                try {
                    android.os.Process.setThreadPriority(10);
                } catch (final Throwable ignored) {
                }
                break;
            case 0:
                android.os.Process.setThreadPriority(9);
                break;
        }
        super.run();
    }
}

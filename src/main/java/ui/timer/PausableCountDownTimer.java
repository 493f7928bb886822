/*
 * Forwards a CountDownTimer's ticks and finish to a CountDownTimerPauseAble, which gets
 * onTimerFinish when the countdown ends.
 */
package ui.timer;

import android.os.CountDownTimer;

import com.syneza.pdf.reader.lite.utils.CountDownTimerPauseAble;

public final class PausableCountDownTimer extends CountDownTimer {
    public final CountDownTimerPauseAble timer;

    public PausableCountDownTimer(final CountDownTimerPauseAble timer, final long n, final long n2) {
        super(n, n2);
        this.timer = timer;
    }

    @Override
    public final void onFinish() {
        this.timer.onTimerFinish();
    }

    @Override
    public final void onTick(final long millisUntilFinished) {
        final CountDownTimerPauseAble timer = this.timer;
        // remainingMillis is updated before onTimerTick, so the callback already sees the new
        // remaining time.
        timer.remainingMillis = millisUntilFinished;
        timer.onTimerTick(millisUntilFinished);
    }
}

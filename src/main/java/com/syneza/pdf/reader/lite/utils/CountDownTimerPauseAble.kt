/*
 * Wraps a PausableCountDownTimer that is built anew on each start from this object,
 * remainingMillis and the interval, and is dropped on pause or cancel. Subclasses supply the tick
 * and finish callbacks.
 */
package com.syneza.pdf.reader.lite.utils

import ui.timer.PausableCountDownTimer

/**
 * A countdown that can be paused and resumed: start() begins it, or after pause() goes on with the
 * time that was left.
 */
abstract class CountDownTimerPauseAble(
    millisInFuture: Long = 10_000L,
    private val countDownInterval: Long = 1_000L,
) {
    @JvmField
    var remainingMillis: Long = millisInFuture

    var isPaused: Boolean = false
        private set

    private var timer: PausableCountDownTimer? = null

    abstract fun onTimerTick(millis: Long)

    abstract fun onTimerFinish()

    fun start() {
        timer?.cancel()
        isPaused = false
        timer = PausableCountDownTimer(this, remainingMillis, countDownInterval).also { it.start() }
    }

    fun pause() {
        timer?.cancel()
        timer = null
        isPaused = true
    }

    /**
     * Unlike pause, this clears isPaused. Neither one resets remainingMillis, so a later start
     * counts on from whatever that field holds rather than from millisInFuture.
     */
    fun cancel() {
        timer?.cancel()
        timer = null
        isPaused = false
    }
}

/*
 * Checks two timing helpers against Robolectric's paused main looper, whose clock moves only when
 * idleFor runs. isThrottleElapsed must grant the first tap, refuse others until 1000 ms have
 * passed, then grant again; Launcher.freshThrottle runs before each test because the first call
 * must find the throttle open. A CountDownTimerPauseAble paused partway must stay silent however
 * long it waits, and once started again it must finish after only the time it had left.
 */
package com.syneza.pdf.reader.lite.utils

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.syneza.pdf.reader.lite.Launcher
import com.syneza.pdf.reader.lite.utils.extensions.isThrottleElapsed
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ThrottleAndTimerTest {
    @Before
    fun freshProcess() = Launcher.freshThrottle()

    @Test
    fun tapsInsideTheThrottleWindowAreDropped() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(app.isThrottleElapsed())
        assertFalse(app.isThrottleElapsed())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999))
        // Refused calls must not restart the window: had the call at 999 ms done so, the one at
        // 1000 ms would be refused too.
        assertFalse(app.isThrottleElapsed())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertTrue(app.isThrottleElapsed())
    }

    @Test
    fun pausedCountdownGoesOnWithTheTimeLeft() {
        val events = mutableListOf<String>()
        val timer = object : CountDownTimerPauseAble(5_000, 1_000) {
            override fun onTimerTick(millis: Long) = Unit
            override fun onTimerFinish() {
                events += "finish"
            }
        }
        val looper = shadowOf(Looper.getMainLooper())
        timer.start()
        // Paused at 3100 ms of 5000, about 1900 ms are left, so 1000 ms after restarting is too
        // soon and 2500 ms is enough.
        looper.idleFor(Duration.ofMillis(3_100))
        timer.pause()
        looper.idleFor(Duration.ofMillis(10_000))
        assertTrue(timer.isPaused)
        assertEquals(emptyList<String>(), events)

        timer.start()
        looper.idleFor(Duration.ofMillis(1_000))
        assertEquals(emptyList<String>(), events)
        looper.idleFor(Duration.ofMillis(1_500))
        assertEquals(listOf("finish"), events)
    }
}

/*
 * Provides a property reference that reads isCtrlPressed from a Compose key event by unwrapping
 * the Android KeyEvent it carries.
 */
package app.ui.input

import android.view.KeyEvent
import kotlin.jvm.internal.PropertyReference1Impl

object CtrlPressedProperty : PropertyReference1Impl(
    Class.forName("androidx.compose.ui.input.key.KeyEvent_androidKt"),
    "isCtrlPressed",
    "isCtrlPressed-ZmokQxo(Landroid/view/KeyEvent;)Z",
    1
) {
    override fun get(receiver: Any?): Any? {
        // Throws ClassCastException if the receiver is not a Compose KeyEvent.
        val nativeEvent: KeyEvent = (receiver as androidx.compose.ui.input.key.KeyEvent).nativeKeyEvent
        return nativeEvent.isCtrlPressed
    }
}

/*
 * Supplies a State that tells whether the EmojiCompat font is loaded; the state is created once at
 * construction when EmojiCompat.c() is true and left null otherwise.
 */
package app.text.emoji

import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.State
import androidx.compose.ui.text.platform.`DefaultImpl$getFontLoadState$initCallback$1`
import androidx.compose.ui.text.platform.EmojiCompatStatusDelegate
import androidx.emoji2.text.EmojiCompat

class EmojiCompatStatus : EmojiCompatStatusDelegate {
    var loadState: State<Boolean>? =
        if (EmojiCompat.c()) createFontLoadState() else null

    fun createFontLoadState(): State<Boolean> {
        val emojiCompat = EmojiCompat.a()
        // When b() returns 1, a constant true state is returned; otherwise a false-initialised
        // state is handed, with this object, to a callback registered through i().
        return if (emojiCompat.b() == 1) {
            ConstantFontState(true)
        } else {
            val fontLoaded = SnapshotStateKt.c(false)
            emojiCompat.i(`DefaultImpl$getFontLoadState$initCallback$1`(fontLoaded, this))
            fontLoaded
        }
    }
}

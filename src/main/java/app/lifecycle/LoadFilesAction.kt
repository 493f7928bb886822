/*
 * Guards a suspend block with the fragment's attach state and passes the launching scope through
 * to the block.
 */
package app.lifecycle

import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the block only while the fragment is still added when the coroutine starts.
 */
class LoadFilesAction(
    private val fragment: Fragment,
    private val block: suspend CoroutineScope.() -> Unit,
    private val continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // isAdded is checked only once, at the start; if the fragment is removed while block is
        // suspended, block keeps running.
        if (fragment.isAdded) block(scope)
    }
}

/*
 * Runs FileInfoLoader on the IO dispatcher within the caller's scope, suspends until it finishes,
 * and forwards a non-null result together with the callback to handleViewInputStream. Exceptions
 * from loading or forwarding are printed, not rethrown.
 */
package filehandling

import android.content.Context
import android.net.Uri
import android.util.Log
import com.notifications.firebase.services.handleViewInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.json.JSONObject

class UriResultHandler(
    private val uri: Uri?,
    private val context: Context,
    private val callback: (String, Any?, String, String) -> Unit
) {
    suspend fun handle(coroutineScope: CoroutineScope) {
        try {
            Log.e("MergeLogs", "handlerViaRealPath -> intentUri: $uri")
            val result: Deferred<JSONObject?> = coroutineScope.async(Dispatchers.IO) {
                FileInfoLoader(uri, context).load()
            }
            // This logs the Deferred itself, not the loaded JSON, because await has not been
            // called yet.
            Log.e("MergeLogs", "handlerViaRealPath -> result: $result")
            val resultObj = result.await()
            if (resultObj != null) {
                Log.e("MergeLogs", "handlerViaRealPath -> result: $resultObj")
                handleViewInputStream(resultObj, callback)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

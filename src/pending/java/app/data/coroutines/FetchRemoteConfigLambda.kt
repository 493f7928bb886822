/*
 * Fetches and activates remote config, suspending until the task completes and returning its
 * Boolean result; await rethrows the task's failure.
 */
package app.data.coroutines

import com.google.android.gms.tasks.Task
import com.syneza.pdf.reader.lite.data.repository.repoImpl.RemoteConfigRepositoryImpl
import kotlinx.coroutines.tasks.await

internal class FetchRemoteConfigLambda(private val repository: RemoteConfigRepositoryImpl) {
    suspend operator fun invoke(): Boolean {
        val task: Task<Boolean> = repository.remoteConfig.fetchAndActivate()
        return task.await()
    }
}

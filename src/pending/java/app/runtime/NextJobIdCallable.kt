/*
 * Hands out job scheduler IDs from the WorkManager database counter, keeping them within zero to
 * maxId. The value comes from nextId on the next_job_scheduler_id key. When it falls outside the
 * range, zero is returned and the stored counter reset.
 */
package app.runtime

import androidx.work.impl.model.Preference
import androidx.work.impl.utils.IdGenerator
import androidx.work.impl.utils.nextId
import java.util.concurrent.Callable

internal class NextJobIdCallable(
    private val idGenerator: IdGenerator,
    private val maxId: Int
) : Callable<Int?> {
    /**
     * Lower bound fixed at zero.
     */
    private val minId = 0

    override fun call(): Int {
        val workDatabase = idGenerator.workDatabase
        var value = workDatabase.nextId("next_job_scheduler_id")
        // Out of range: restart from minId and store the id after it
        if (!((minId <= value) && (value <= maxId))) {
            // Example: with maxId 100 and a counter value of 101, this returns 0 and stores 1, so
            // the next call yields 1.
            value = minId
            workDatabase.preferenceDao()
                .insertPreference(
                    Preference(
                        "next_job_scheduler_id",
                        (minId + 1).toLong()
                    )
                )
        }
        return value
    }

}

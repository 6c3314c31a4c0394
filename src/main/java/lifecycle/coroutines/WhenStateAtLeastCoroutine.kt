package lifecycle.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStateAtLeast as pausingWhenStateAtLeast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Runs block on the main thread through a pausing dispatcher that holds work while the lifecycle
 * is below minState.
 */
internal suspend fun <T> Lifecycle.whenStateAtLeast(
    minState: Lifecycle.State,
    block: suspend CoroutineScope.() -> T
): T = withContext(Dispatchers.Main.immediate) {
    // The controller cancels this job when the lifecycle is destroyed, so a parent job is
    // required.
    val job = coroutineContext[Job] ?: error("when[State] methods should have a parent job")
    // The library's pausing dispatcher and controller run block as a child of job.
    this@whenStateAtLeast.pausingWhenStateAtLeast(minState, block)
}

package lifecycle.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches at once, but the block only runs while the lifecycle is at least STARTED and is paused
 * below it.
 */
fun LifecycleCoroutineScope.launchWhenStarted(
    block: suspend CoroutineScope.() -> Unit
): Job {
    // The scope's lifecycle is internal to the library: its own launchWhenStarted holds it.
    return launchWhenStarted(block)
}

/*
 * A fresh mutex and flag are handed to a private helper, which runs the block at once if the
 * lifecycle is resumed and then registers LaunchOnResumeObserver with the same mutex and flag.
 */
package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.photopicker.camera.ImageCaptureFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

private suspend fun ImageCaptureFragment.launchOnceWhenResumed(
    mutex: Mutex,
    flag: Ref.BooleanRef,
    block: suspend CoroutineScope.() -> Unit
) {
    lifecycleScope.launch {
        // The state is read before waiting for the lock, so the immediate run depends on the state
        // at launch.
        val initialState = lifecycle.currentState
        mutex.withLock {
            if (initialState == Lifecycle.State.RESUMED && flag.element.not()) {
                block()
                flag.element = true
            }
        }
        // The observer is added even if block already ran; addObserver on a resumed lifecycle
        // delivers ON_RESUME at once, and the observer then finds the flag true.
        val launchOnResumeObserver = LaunchOnResumeObserver(this@launchOnceWhenResumed, mutex, flag, block)
        lifecycle.addObserver(launchOnResumeObserver)
    }
}

/**
 * Runs [block] once the fragment is resumed: at once when it already is, else on its next resume.
 */
fun ImageCaptureFragment.LaunchOnceWhenResumed(block: suspend CoroutineScope.() -> Unit) {
    // Each call gets its own Mutex and flag, so separate calls never suppress each other.
    lifecycleScope.launch { launchOnceWhenResumed(Mutex(), Ref.BooleanRef(), block) }
}

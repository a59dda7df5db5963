/*
 * Runs a suspending block on a resume of the fragment, sharing a mutex and a boolean holder with
 * the code that created it, so that once the block has completed under the lock it is not run
 * again.
 */
package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.photopicker.camera.ImageCaptureFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A LifecycleEventObserver implementation that calls suspending method [block] on RESUME.
 */
class LaunchOnResumeObserver(
    private val owner: ImageCaptureFragment,
    private val mutex: Mutex,
    private val flag: Ref.BooleanRef,
    private val block: suspend CoroutineScope.() -> Unit
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            this@LaunchOnResumeObserver.owner.lifecycleScope.launch {
                mutex.withLock {
                    // The check happens under the lock, so a resume that races with the immediate
                    // run in launchOnceWhenResumed cannot run block a second time.
                    if (flag.element.not()) {
                        block()
                        // The flag is set only after block returns, so a resume that arrives
                        // meanwhile waits on the mutex and then sees true.
                        flag.element = true
                        this@LaunchOnResumeObserver.owner.lifecycle.removeObserver(this@LaunchOnResumeObserver)
                    }
                }
            }
        }
    }
}

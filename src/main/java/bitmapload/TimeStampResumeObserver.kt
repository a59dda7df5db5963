/*
 * Starts a server timestamp fetch each time the observed lifecycle owner resumes. The request is
 * launched in the given scope, so onResume returns without waiting for it.
 */
package bitmapload

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.elrino.aigenerate.network.repository.timestamp.TimeStampRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TimeStampResumeObserver(
    private val applicationScope: CoroutineScope,
    private val aiServiceRepository: TimeStampRepository
) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        applicationScope.launch {
            // The returned Result is not read here.
            aiServiceRepository.getTimeStampFromServer()
        }
    }
}

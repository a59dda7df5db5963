/*
 * Wraps one of several calls as a no-argument Function0, so it can be passed where such a function
 * is expected; actionId picks the call and hostObject is the receiver it uses.
 */
package app.dispatch

import app.question.QuestionActivity
import com.elrino.beauty_full.common.beautify.core.ui.base.BaseBeautyActivity
import com.elrino.beauty_full.common.expand.di.RepositoryContainer

// Runs the action selected by actionId against hostObject.
class RepositoryAction(val hostObject: Any?, val actionId: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // Each branch casts hostObject to the type its id needs, so a mismatched pair fails with
        // ClassCastException; any id other than 0 or 1 takes the else branch.
        when (actionId) {
            0 -> {
                val createSharedPref =
                    RepositoryContainer.createSharedPref(hostObject as RepositoryContainer)
                return createSharedPref
            }
            1 -> {
                return BaseBeautyActivity.onChangePhotoConfirmed(hostObject as BaseBeautyActivity)
            }
            else -> {
                val questionActivity: QuestionActivity = hostObject as QuestionActivity
                questionActivity.performAction()
                throw NullPointerException()
            }
        }
    }
}

package app.actions

/**
 * The step a reward-ad callback runs after the ad is gone (AdDismissCallback's onFinished), while
 * its activity is still alive.
 */
typealias NextAction = () -> Any?

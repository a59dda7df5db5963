package app.dialog

import firstopen.splash.SplashActivity2

/**
 * Marks the splash as ready to proceed and shows the full-screen splash.
 */
fun SplashActivity2.startCountdownLoadAdAtBanner() {
    // This is set before showSplashFullScreen runs, so the flag is already true during that call.
    splashReadyToProceed.set(true)
    showSplashFullScreen()
}

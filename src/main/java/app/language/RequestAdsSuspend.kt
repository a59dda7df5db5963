/*
 * Preloads duplicate native ads for the given language activity through AdPreloadManager.
 */
package app.language

import ads2.AdPreloadManager
import com.elrino.firstopen.vsltemplate3.language.VslTemplate3Language1Activity

suspend fun RequestAdsSuspend(activity: VslTemplate3Language1Activity) {
    AdPreloadManager.preloadNativeDupAtLFO1(activity)
}

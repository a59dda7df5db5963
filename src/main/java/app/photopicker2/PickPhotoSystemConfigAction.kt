/*
 * Turns on a transparent status bar and a transparent navigation bar in the picker system config,
 * leaving other fields untouched.
 */
package app.photopicker2

import pickerconfig.PickPhotoSystemConfig

class PickPhotoSystemConfigAction : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val builder = p1 as PickPhotoSystemConfig
        builder.transparentStatusBar = true
        builder.transparentNavBar = true
        return Unit
    }
}

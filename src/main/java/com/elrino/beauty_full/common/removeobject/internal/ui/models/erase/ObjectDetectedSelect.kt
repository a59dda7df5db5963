/*
 * List entry for a detected object: it holds an id, a label (a null label becomes empty) and an
 * optional bitmap that the adapter displays.
 */
package com.elrino.beauty_full.common.removeobject.internal.ui.models.erase

import android.graphics.Bitmap

class ObjectDetectedSelect : ObjectDetected {

    private constructor() : super()

    constructor(id: String, textLabel: String?) : super() {
        this.id = id
        className = textLabel ?: ""
    }

    @JvmField
    var className: String = ""

    @JvmField
    var bmDetected: Bitmap? = null
}

/*
 * Base for a detected object: an id that defaults to a random UUID string, a selection flag, and
 * bounding edges that start at zero.
 */
package com.elrino.beauty_full.common.removeobject.internal.ui.models.erase

import java.util.UUID

abstract class ObjectDetected {

    var id: String = UUID.randomUUID().toString()

    var isSelected: Boolean = false
    var left: Float = 0f
    var right: Float = 0f
    var top: Float = 0f
    var bottom: Float = 0f
}

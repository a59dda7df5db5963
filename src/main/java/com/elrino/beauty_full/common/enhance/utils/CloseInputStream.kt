/*
 * Closes the stream held in the shared reference, or does nothing when it is null.
 */
package com.elrino.beauty_full.common.enhance.utils

import java.io.InputStream

import kotlin.jvm.internal.Ref

internal suspend fun closeInputStream(imageInputStream: Ref.ObjectRef<InputStream?>) {
    imageInputStream.element?.close()
}

/*
 * Closes the stream held in the reference, and does nothing when it is null.
 */
package com.elrino.beauty_full.common.removeobject.utils

import java.io.InputStream
import kotlin.jvm.internal.Ref

suspend fun closeInputStream(
    imageInputStream: Ref.ObjectRef<InputStream?>
) {
    imageInputStream.element?.close()
}

/*
 * Closes the referenced stream if one is set; otherwise returns null.
 */
package com.elrino.beauty_full.common.expand.utils

import kotlin.jvm.internal.Ref

import java.io.InputStream

suspend fun closeInputStream(imageInputStream: Ref.ObjectRef<InputStream>): Unit? {
    return imageInputStream.element?.close()
}

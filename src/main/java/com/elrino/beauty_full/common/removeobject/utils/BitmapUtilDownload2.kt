/*
 * Opens a read stream on the file at path, which the caller must close.
 */
package com.elrino.beauty_full.common.removeobject.utils

import java.io.FileInputStream

suspend fun openFileInputStream(path: String): FileInputStream {
    return FileInputStream(path)
}

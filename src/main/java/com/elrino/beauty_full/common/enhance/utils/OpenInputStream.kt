/*
 * Opens a reading stream for the file at the given path.
 */
package com.elrino.beauty_full.common.enhance.utils

import java.io.FileInputStream

internal suspend fun openInputStream(path: String): FileInputStream {
    return FileInputStream(path)
}

/*
 * Opens the file at path for reading, and throws if it cannot.
 */
package com.elrino.beauty_full.common.expand.utils

import java.io.FileInputStream

suspend fun openInputStream(path: String) = FileInputStream(path)

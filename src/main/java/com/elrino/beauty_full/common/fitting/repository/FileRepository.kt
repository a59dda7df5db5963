/*
 * Declares a suspending image save that returns a nullable String, and a folder clear.
 */
package com.elrino.beauty_full.common.fitting.repository

interface FileRepository {
   suspend fun saveImageToLocalFile(imageUrl: String, fileName: String): String?

    fun deleteFileSaveFolder()
}

/*
 * Empties a directory tree through a FileStore and creates an empty file when one is missing.
 * deleteRecursively deletes each child after recursing into subdirectories, but never deletes the
 * given directory itself.
 */
package app.io

import files.FilePath
import files.FileStore
import java.io.Closeable
import java.io.FileNotFoundException
import java.io.IOException

object FileUtils2 {
  fun deleteRecursively(fileSystem: FileStore, file: FilePath) {
    val buildList = try {
      fileSystem.list(file)
    } catch (e: FileNotFoundException) {
      // A directory that cannot be listed because it is missing counts as already empty, so
      // nothing is thrown.
      return
    }
    var closeableException: IOException? = null
    for (buildList in buildList) {
      try {
        if (fileSystem.metadata(buildList).isDirectory) {
          deleteRecursively(fileSystem, buildList)
        }
        fileSystem.delete(buildList)
      } catch (th: IOException) {
        // Only the first failure is kept and rethrown after the loop, so every remaining entry is
        // still tried.
        if (closeableException == null) {
          closeableException = th
        }
      }
    }
    if (closeableException != null) {
      throw closeableException
    }
  }

  // Creates the file if it does not exist yet.
  fun closeFileQuietly(fileSystem: FileStore, file: FilePath) {
    if (!fileSystem.exists(file)) {
      // Opening a sink and closing it at once leaves an empty file, and an existing file is left
      // untouched.
      val closeable: Closeable = fileSystem.sink(file, false)
      try {
        closeable.close()
      } catch (th: RuntimeException) {
        throw th
      } catch (e: Exception) {
      }
    }
  }
}

/*
 * Creates a directory and any missing parents with the given attributes, passing on
 * Files.createDirectories failures.
 */
package io.files;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public final class FileUtils2 {
    public static void createDirectories(Path dir, FileAttribute<?>[] attrs) throws IOException {
        Files.createDirectories(dir, attrs);
    }
}

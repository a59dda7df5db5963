/*
 * Provides byte-stream helpers: copying an exact byte count between Reader and Writer, copying an
 * InputStream to its end, byte-prefix matching, quiet closing, and turning an int[] or long[]
 * payload into a long[].
 */
package app.util2;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;

public final class IoUtils {
    public static void copyBytes(EnhanceUiConfigFactory.Reader reader, EnhanceUiConfigFactory.Writer writer, int remaining) throws IOException {
        int min;
        byte[] buffer = new byte[8192];
        // Each pass asks for min(remaining, 8192) bytes and continues only if exactly that many
        // arrive. For example, 10000 remaining is read as 8192 and then 1808.
        while (remaining > 0 && (min = reader.read(buffer, 0, Math.min(remaining, buffer.length))) == Math.min(remaining, buffer.length)) {
            remaining -= min;
            writer.write(buffer, 0, min);
        }
        // Any short read leaves remaining above zero and ends here, though bytes already written
        // to writer stay written.
        if (remaining > 0) {
            throw new IOException("Failed to copy the given amount of bytes from the inputstream to the output stream.");
        }
    }

    /**
     * Returns a long[] unchanged and widens an int[] into a new long[] element by element. Any
     * other type, or null, gives null.
     */
    public static long[] toLongArray(Serializable serializable) {
        int index = 0;
        if (!(serializable instanceof int[])) {
            if (serializable instanceof long[]) {
                return (long[]) serializable;
            }
            return null;
        }
        int[] ints = (int[]) serializable;
        long[] longs = new long[ints.length];
        while (index < ints.length) {
            longs[index] = ints[index];
            index++;
        }
        return longs;
    }

    public static boolean startsWith(byte[] bytes, byte[] prefix) {
        // A null prefix never matches and an empty prefix always does. A null bytes array throws.
        if (prefix == null || bytes.length < prefix.length) {
            return false;
        }
        for (int index = 0; index < prefix.length; index++) {
            if (bytes[index] != prefix[index]) {
                return false;
            }
        }
        return true;
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception ignored) {
            }
        }
    }

    public static void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] buffer = new byte[8192];
        // Copies until read returns -1 and leaves both streams open and unflushed.
        while (true) {
            int read = inputStream.read(buffer);
            if (read != -1) {
                outputStream.write(buffer, 0, read);
            } else {
                return;
            }
        }
    }
}

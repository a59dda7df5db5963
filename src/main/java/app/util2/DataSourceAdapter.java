/*
 * Adapts a SeekableStream to MediaDataSource so media code can read bytes at given offsets. readAt
 * keeps the stream's current offset in position and seeks only when a request asks for a different
 * offset. It also limits each read to what the underlying input reports as available. The size is
 * reported as unknown (-1), and close does nothing.
 */
package app.util2;

import android.media.MediaDataSource;

import java.io.IOException;

public final class DataSourceAdapter extends MediaDataSource {
    public final EnhanceUiConfigFactory.SeekableStream source;
    /**
     * Next offset the source will read from. It is -1 after a failed read, which makes the next
     * call seek unconditionally.
     */
    public long position = 0;

    public DataSourceAdapter(EnhanceUiConfigFactory.SeekableStream stream) {
        this.source = stream;
    }

    @Override
    public final void close() throws IOException {}

    @Override
    public final long getSize() throws IOException {
        return -1;
    }

    @Override
    public final int readAt(long offset, byte[] buffer, int bufferOffset, int size) throws IOException {
        if (size == 0) {
            return 0;
        }
        if (offset < 0) {
            return -1;
        }

        try {
            if (this.position != offset) {
                long current = this.position;
                if (current >= 0) {
                    EnhanceUiConfigFactory.SeekableStream seekableStream = this.source;
                    // Rejects offsets at or past the known end without seeking. For example, with
                    // position 100 and 50 bytes available, any offset of 150 or more returns -1.
                    if (offset >= current + seekableStream.input.available()) {
                        return -1;
                    }
                }
                this.source.seek(offset);
                this.position = offset;
            }
            int read = this.source.read(buffer, bufferOffset, size > this.source.input.available() ? this.source.input.available() : size);
            if (read >= 0) {
                this.position += read;
                return read;
            }
        } catch (IOException ignored) {
        }

        // Reached on a negative read or a caught IOException, so the next readAt call must seek
        // again.
        this.position = -1;
        return -1;
    }
}

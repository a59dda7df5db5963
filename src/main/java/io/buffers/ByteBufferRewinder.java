/*
 * Lets Glide read ByteBuffer data again from its start. The Factory wraps each buffer it receives
 * in a ByteBufferRewinder. rewindAndGet then moves that buffer's position back to zero and returns
 * the same buffer object. cleanup does nothing.
 */
package io.buffers;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataRewinder;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferRewinder implements DataRewinder {
    public final ByteBuffer buffer;

    public static final class Factory implements DataRewinder.Factory {
        public Factory() {
        }

        @Override
        @NonNull
        public final DataRewinder build(Object data) {
            // Data that is not a ByteBuffer fails here with ClassCastException.
            ByteBuffer byteBuffer = (ByteBuffer) data;
            return new ByteBufferRewinder(byteBuffer);
        }

        @Override
        @NonNull
        public final Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    }

    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    @NonNull
    public final Object rewindAndGet() throws IOException {
        ByteBuffer rewound = this.buffer;
        // Cast keeps the call bound to Buffer.position(int)
        ((Buffer) rewound).position(0);
        return rewound;
    }

    @Override
    public final void cleanup() {
    }
}

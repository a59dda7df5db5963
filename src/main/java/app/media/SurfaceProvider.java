/*
 * Closeable contract for a source that reports a size and format, provides a Surface for an input
 * buffer and output target, and accepts texture and original transform matrices.
 */
package app.media;

import android.util.Size;
import android.view.Surface;

import androidx.annotation.NonNull;

import java.io.Closeable;

import app.capture.OutputTarget;
import app.stream.InputBuffer;

public interface SurfaceProvider extends Closeable {

    /**
     * Pairs a provider with an integer result code.
     */
    public static abstract class Result2 {
        @NonNull
        public abstract SurfaceProvider getProvider();

        public abstract int getResultCode();
    }

    @NonNull
    Size getSize();

    @NonNull
    Surface provideSurface(@NonNull InputBuffer inputStreamBuffer, @NonNull OutputTarget outputSource);

    default int getFormat() {
        // Implementations get format 34 unless they override it.
        return 34;
    }

    void updateTransformMatrix(@NonNull float[] textureTransform, @NonNull float[] originalTransform);
}

/*
 * Asks a list of ImageHeaderParser instances, in order, about one image source and returns the
 * first answer that is not the unknown value. That answer is the image type, read from a
 * ByteBuffer or a stream, or the orientation, read from a stream. Every parser reads from the
 * start, because the buffer is set back to position zero, or the stream reset to its mark, after
 * each attempt, even if the parser throws. Streams without mark support are first wrapped in
 * ImageStoreFactory, built with the CameraXProvider.
 */
package com.bumptech.glide.load;

import bufferpool.CameraXProvider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import streams.ImageStoreFactory;

public final class Ooo0000o_2 {
    @NonNull
    public static ImageHeaderParser.ImageType OO0OO00O0o(@NonNull ArrayList arrayList, @Nullable ByteBuffer byteBuffer) throws IOException {
        ImageHeaderParser.ImageType type;
        // A null buffer and an empty parser list both give UNKNOWN.
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            try {
                type = ((ImageHeaderParser) arrayList.get(i)).getType(byteBuffer);
            } finally {
                // Rewind so the next parser starts from the beginning
                byteBuffer.position(0);
            }
            // The first known type wins: with parsers A and B, if A returns UNKNOWN and B returns
            // a type, B's type is returned and no later parser is asked.
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @NonNull
    public static ImageHeaderParser.ImageType OoO0o(@NonNull ArrayList arrayList, @Nullable InputStream inputStream, @NonNull CameraXProvider cameraXProvider) throws IOException {
        ImageHeaderParser.ImageType type;
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            // The wrapper replaces the caller's reference, so every read and the mark and reset
            // calls below go through it.
            inputStream = new ImageStoreFactory(inputStream, cameraXProvider);
        }
        // Read limit of 5242880 bytes (5 MiB); a parser that reads past it may make the later
        // reset throw IOException.
        inputStream.mark(5242880);
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            try {
                type = ((ImageHeaderParser) arrayList.get(i)).getType(inputStream);
            } finally {
                // Because reset sits in finally, a parser that throws still leaves the stream at
                // the mark, but the exception propagates and the remaining parsers are skipped.
                inputStream.reset();
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Gives -1 for a null stream, an empty list, or when every parser reports -1; each parser also
     * receives the CameraXProvider.
     */
    public static int Ooo0000o(@NonNull ArrayList arrayList, @Nullable InputStream inputStream, @NonNull CameraXProvider cameraXProvider) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        if (!inputStream.markSupported()) {
            inputStream = new ImageStoreFactory(inputStream, cameraXProvider);
        }
        inputStream.mark(5242880);
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            try {
                int orientation = ((ImageHeaderParser) arrayList.get(i)).getOrientation(inputStream, cameraXProvider);
                if (orientation != -1) {
                    return orientation;
                }
            } finally {
                // The finally also runs when an orientation is returned from inside try, so the
                // stream is rewound to its mark in every outcome.
                inputStream.reset();
            }
        }
        return -1;
    }
}

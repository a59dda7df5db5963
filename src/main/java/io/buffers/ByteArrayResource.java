/*
 * Wraps a byte array as a Resource whose size is the array length; recycle releases nothing.
 */
package io.buffers;

import beauty.TorbeFenViewModel;

import androidx.annotation.NonNull;

import resource.Resource;

public final class ByteArrayResource implements Resource<byte[]> {
    public final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        TorbeFenViewModel.checkNotNull(bytes, "Argument must not be null");
        // The array is kept by reference, so later writes by the caller show through get().
        this.bytes = bytes;
    }

    @Override
    @NonNull
    public final Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    @NonNull
    public final byte[] get() {
        return this.bytes;
    }

    @Override
    public final int getSize() {
        // Size is counted in bytes, so a 1024-element array reports 1024.
        return this.bytes.length;
    }

    @Override
    public final void recycle() {
    }
}

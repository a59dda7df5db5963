/*
 * Image proxy whose close reaches the superclass at most once, however many calls or threads
 * invoke it.
 */
package app.media;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CloseOnceImageProxy extends androidx.camera.core.OoO0o_2 {
    public final AtomicBoolean closed;

    public CloseOnceImageProxy(androidx.camera.core.OO0OO00O0o_2 image) {
        super(image);
        this.closed = new AtomicBoolean(false);
    }

    @Override
    public final void close() {
        // getAndSet flips the flag atomically, so only the first caller sees false and closes.
        if (!this.closed.getAndSet(true)) {
            super.close();
        }
    }
}

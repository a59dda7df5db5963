/*
 * Callback bound to an OriginalImageFactory that, when invoked, releases the factory's deferrable
 * surface and clears the field. Of the constructor arguments, only the owner is kept; the name,
 * tag bundle and config are dropped.
 */
package app.media;

import androidx.camera.core.impl.DeferrableSurface;

import app.threading.ThreadGuard;

public final class ImageStoreFactory implements androidx.camera.core.impl.OOo0o0oO0_2.OO0OO00O0o_2 {
    public final OriginalImageFactory owner;

    public ImageStoreFactory(OriginalImageFactory ownerVar, String str, androidx.camera.core.impl.O0oOO0_2 tagBundle,
            androidx.camera.core.impl.OO0oooO0O0_2 config) {
        this.owner = ownerVar;
    }

    @Override
    public final void Ooo0000o() {
        OriginalImageFactory originalImageFactory = this.owner;
        originalImageFactory.getClass();
        ThreadGuard.checkMainThread();
        DeferrableSurface deferrableSurface = originalImageFactory.deferrableSurface;
        if (deferrableSurface != null) {
            deferrableSurface.Ooo0000o();
            // Clearing the field after release makes a repeated invocation a no-op rather than a
            // second release of the same surface.
            originalImageFactory.deferrableSurface = null;
        }
    }
}

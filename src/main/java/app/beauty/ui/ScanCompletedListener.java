/*
 * Connects a media-scanner completion callback to a BeautyActionFunction, which is invoked once
 * for each reported completed scan.
 */
package app.beauty.ui;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final BeautyActionFunction callback;

    public ScanCompletedListener(BeautyActionFunction callback) {
        this.callback = callback;
    }

    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String path, Uri uri) {
        // The scanned path and URI are ignored, so the callback cannot tell which file finished.
        callback.invoke();
    }
}

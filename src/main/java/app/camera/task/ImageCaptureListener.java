/*
 * Serves one host object in two roles. As an image-available listener it treats the host as an
 * AnalyticsHolder: it takes the latest image and passes it on, or sends a capture error. As a
 * result listener it treats the host as a BaseBeautyActivity and hands it a rating event.
 * Whichever role is used, the host must have that type or the cast fails.
 */
package app.camera.task;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;

import com.elrino.beauty_full.common.beautify.core.ui.base.BaseBeautyActivity;

import event.RatingEvent;
import event.ResultListener;
import image.ImageSource;

public final class ImageCaptureListener
implements ImageSource.OnImageAvailableListener,
ResultListener {
    public final Object host;

    public ImageCaptureListener(Object object) {
        this.host = object;
    }

    @Override
    public void onImageAvailable(ImageSource source) {
        AnalyticsHolder holder = (AnalyticsHolder)this.host;
        try {
            ImageProxy image = source.acquireLatestImage();
            // A null image and an IllegalStateException both become the same capture error. Only
            // the exception case keeps a cause.
            if (image != null) {
                holder.onImageProxyAvailable(image);
            } else {
                holder.sendCaptureError(new ImageCaptureException("Failed to acquire latest image", null));
            }
        } catch (IllegalStateException e) {
            holder.sendCaptureError(new ImageCaptureException("Failed to acquire latest image", e));
        }
    }

    @Override
    public void onResult(Object object) {
        BaseBeautyActivity.handleRatingEvent((BaseBeautyActivity)this.host, (RatingEvent)object);
    }
}

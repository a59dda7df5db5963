/*
 * Runnable whose kind picks the action. Kind 0 reports a capture error: it reads the request
 * callback held by the target listener, checks that it is on the main thread, and, unless the
 * request was aborted, marks the callback complete. It then posts a DispatchTask carrying the
 * ImageCaptureException to the request's own executor. Any other kind forwards target and argument
 * to a static helper.
 */
package app.camera.task;

import androidx.camera.core.ImageCaptureException;

import com.applovin.impl.adview.g_2;
import com.applovin.impl.p1_2;

import pool.Checks;
import threading.Threads;

public final class CaptureErrorTask
implements Runnable {
    public final Object argument;
    public final Object target;
    public final int kind;

    public CaptureErrorTask(int n, Object p1, Object p2) {
        this.kind = n;
        this.target = p1;
        this.argument = p2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
        case 0: {
            RequestCallback callback = ((AppOpenPaidListener)this.target).callback;
            Threads.checkMainThread();
            // An aborted request no longer reports errors.
            if (!callback.aborted) {
                // The capture future must already be done, meaning the image was delivered, before
                // the final error result may be reported.
                Checks.check("onImageCaptured() must be called before onFinalResult()", callback.captureFuture.delegate.isDone());
                callback.markComplete();
                ImageCaptureException e = (ImageCaptureException)this.argument;
                Threads.checkMainThread();
                PictureRequest request = callback.request;
                // The error reaches the caller on the request's executor, not on the main thread
                // this task runs on.
                request.getExecutor().execute(new DispatchTask(0, request, e));
            }
            return;
        }
        default:
            p1_2.OOOO0O((g_2)this.target, (Runnable)this.argument);
            return;
        }
    }

}

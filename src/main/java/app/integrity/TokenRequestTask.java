/*
 * Work posted to the integrity service's handler. run sends the decoded nonce and project number
 * to the bound service, along with an IntegrityServiceCallback tied to the caller's task. If that
 * remote call throws, the request is logged and the task fails with code -100. onFailure turns an
 * exception of type ad into an IntegrityServiceException with code -9 before passing it to the
 * base class.
 */
package app.integrity;

import app.playcore.AdCallback;
import app.playcore.AnalyticsHolder;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.integrity.IntegrityServiceException;
import com.google.android.play.core.integrity.IntegrityTokenRequest;
import com.google.android.play.integrity.internal.ad;

public final class TokenRequestTask extends AdCallback {
    public final byte[] nonceBytes;
    public final IntegrityTokenRequest request;
    public final TaskCompletionSource taskSource;
    public final AdLogger service;
    public final Long cloudProjectNumber;

    public TokenRequestTask(AdLogger adLogger, TaskCompletionSource taskCompletionSource, byte[] bytes, Long l, TaskCompletionSource taskCompletionSource2, IntegrityTokenRequest integrityTokenRequest) {
        this.service = adLogger;
        this.nonceBytes = bytes;
        this.cloudProjectNumber = l;
        this.taskSource = taskCompletionSource2;
        this.request = integrityTokenRequest;
        super(taskCompletionSource);
    }

    @Override
    public final void run() {
        TaskCompletionSource taskCompletionSource = this.taskSource;
        AdLogger adLogger = this.service;
        try {
            // The first argument is built by AdLogger.createRequest from the nonce bytes and
            // project number; the reply arrives later through the callback, not as a return value.
            adLogger.connector.service.requestIntegrityToken(AdLogger.createRequest(adLogger, this.nonceBytes, this.cloudProjectNumber), new IntegrityServiceCallback(adLogger, taskCompletionSource));
        } catch (RemoteException e) {
            AnalyticsHolder analyticsHolder = adLogger.logger;
            Object[] args = {this.request};
            analyticsHolder.getClass();
            // The message is formatted only when error-level logging (6) is enabled for the
            // PlayCore tag.
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", AnalyticsHolder.format(analyticsHolder.tag, "requestIntegrityToken(%s)", args), e);
            }
            // trySetException does nothing if the task is already complete, so a late remote error
            // cannot replace an earlier result.
            taskCompletionSource.trySetException(new IntegrityServiceException(-100, e));
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        if (exc instanceof ad) {
            super.onFailure(new IntegrityServiceException(-9, exc));
        } else {
            super.onFailure(exc);
        }
    }
}

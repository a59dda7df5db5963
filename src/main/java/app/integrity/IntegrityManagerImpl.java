/*
 * Implements IntegrityManager by turning a token request into a Task. It fails at once when the
 * AdLogger has no connector or the nonce is not valid Base64. Otherwise it logs the request and
 * posts a TokenRequestTask, wrapped in a ServiceTaskRunnable, to the connector's handler. The
 * returned Task completes later, when that posted work sets the shared TaskCompletionSource.
 */
package app.integrity;

import app.playcore.ServiceConnector;
import app.playcore.ServiceTaskRunnable;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.integrity.IntegrityManager;
import com.google.android.play.core.integrity.IntegrityServiceException;
import com.google.android.play.core.integrity.IntegrityTokenRequest;
import com.google.android.play.core.integrity.IntegrityTokenResponse;

public final class IntegrityManagerImpl implements IntegrityManager {
    public final AdLogger service;

    public IntegrityManagerImpl(AdLogger adLogger) {
        this.service = adLogger;
    }

    @Override
    public final Task<IntegrityTokenResponse> requestIntegrityToken(IntegrityTokenRequest integrityTokenRequest) {
        Task<IntegrityTokenResponse> task;
        AdLogger adLogger = this.service;
        ServiceConnector connector = adLogger.connector;
        // Without a connector there is no service to call, so the task fails with code -2 and
        // nothing is posted.
        if (connector == null) {
            task = Tasks.forException(new IntegrityServiceException(-2, null));
        } else {
            byte[] nonceBytes;
            try {
                // URL-safe, no-wrap Base64
                nonceBytes = Base64.decode(integrityTokenRequest.nonce(), 10);
            } catch (IllegalArgumentException e) {
                // A malformed nonce fails the task with code -13 before anything is logged or
                // posted, keeping the Base64 error as the cause.
                return Tasks.forException(new IntegrityServiceException(-13, e));
            }
            Long cloudProjectNumber = integrityTokenRequest.cloudProjectNumber();
            Object[] args = {integrityTokenRequest};
            adLogger.logger.log("requestIntegrityToken(%s)", args);
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
            // One completion source goes to both the runnable and the task, so the Task returned
            // below reflects whatever result or error that work sets.
            connector.getHandler().post(new ServiceTaskRunnable(connector, taskCompletionSource, taskCompletionSource, new TokenRequestTask(adLogger, taskCompletionSource, nonceBytes, cloudProjectNumber, taskCompletionSource, integrityTokenRequest)));
            task = taskCompletionSource.getTask();
        }
        return task;
    }
}

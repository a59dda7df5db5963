/*
 * Callback stub passed to the remote service by ServiceExecuteOp. When zab delivers an integer
 * status code, it wraps that code in a new Status and sets it as the owning call's result.
 */
package app.playservices;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.service.zaa;

public final class StatusResultStub extends zaa {

    public final ServiceExecuteOp op;

    public StatusResultStub(ServiceExecuteOp op) {
        this.op = op;
    }

    @Override // com.google.android.gms.common.internal.service.zaa
    public final void zab(int statusCode) throws RemoteException {
        Status status = new Status(statusCode);
        this.op.setResult(status);
    }
}

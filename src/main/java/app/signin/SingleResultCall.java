/*
 * Base for calls that complete a single TaskSource. Subclasses put their work in doExecute, and
 * execute runs it and routes failures into the task: runtime exceptions as they are, remote ones
 * as a StatusException built by fromRemoteException. A DeadObjectException is also recorded on the
 * task and then rethrown to the caller.
 */
package app.signin;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import api.StatusException;
import tasks.TaskSource;

public abstract class SingleResultCall<T> extends FeatureApiCall {
    public final TaskSource<T> resultSource;

    public SingleResultCall(int method, TaskSource<T> resultSource) {
        super(method);
        this.resultSource = resultSource;
    }

    public abstract void doExecute(com.google.android.gms.common.api.internal.ApiConnection<?> connection);

    @Override
    public final void setFailure(Status status) {
        // Unlike ResultApiCall.setFailure, a Status that has a resolution still becomes a plain
        // StatusException here.
        this.resultSource.setException(new StatusException(status));
    }

    @Override
    public final void setException(Exception exception) {
        this.resultSource.setException(exception);
    }

    @Override
    public final void execute(com.google.android.gms.common.api.internal.ApiConnection<?> connection) throws DeadObjectException {
        try {
            // keeps the remote-exception handlers below reachable for the compiler
            if (false) {
                throw (DeadObjectException) null;
            }
            this.doExecute(connection);
        } catch (DeadObjectException e) {
            Status status = ApiCallFailureHandler.fromRemoteException(e);
            this.resultSource.setException(new StatusException(status));
            // The exception is rethrown after the task has failed, so the caller also sees the
            // dead connection while the task is already settled.
            throw e;
        } catch (RemoteException e) {
            Status status = ApiCallFailureHandler.fromRemoteException(e);
            this.resultSource.setException(new StatusException(status));
        } catch (RuntimeException e) {
            // Runtime exceptions from doExecute are stored as they are, not wrapped in a Status.
            this.resultSource.setException(e);
        }
    }
}

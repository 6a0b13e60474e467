/*
 * Call that runs an ApiOperation against a connected client and delivers its outcome through a
 * TaskSource. The operation supplies both the required features and the auto-resolve choice.
 * execute lets DeadObjectException escape, maps other RemoteExceptions to a Status failure and
 * stores runtime exceptions directly. registerListener records the task with a CallTracker and
 * attaches a listener that runs on the default executor.
 */
package app.signin;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import api.ClientApi;
import api.ResolvableStatusException;
import api.StatusException;
import connection.ApiFeature;
import tasks.ExecutorHolder;
import tasks.ExecutorListener;
import tasks.TaskImpl;
import tasks.TaskSource;

import java.util.Objects;

public final class ResultApiCall<ResultT> extends FeatureApiCall {
    public final ApiOperation<ClientApi.Client, ResultT> operation;
    public final TaskSource<ResultT> taskSource;
    public final ExceptionMapper exceptionMapper;

    public ResultApiCall(int method, ApiOperation<ClientApi.Client, ResultT> operation, TaskSource<ResultT> taskSource, ExceptionMapper exceptionMapper) {
        super(method);
        this.taskSource = taskSource;
        this.operation = operation;
        this.exceptionMapper = exceptionMapper;
        // Method 2 cannot be combined with autoResolve, e.g. new ResultApiCall(2, op, source,
        // mapper) where op.autoResolve is true throws IllegalArgumentException at construction.
        if (method == 2 && operation.autoResolve) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override
    public final boolean shouldAutoResolve(com.google.android.gms.common.api.internal.ApiConnection<?> connection) {
        return this.operation.autoResolve;
    }

    @Override
    public final ApiFeature[] getRequiredFeatures(com.google.android.gms.common.api.internal.ApiConnection connection) {
        return this.operation.requiredFeatures;
    }

    @Override
    public final void setFailure(Status status) {
        Objects.requireNonNull(this.exceptionMapper);
        // A Status that carries a resolution becomes a ResolvableStatusException; one without a
        // resolution becomes a plain StatusException.
        Exception exception = status.resolution != null ? new ResolvableStatusException(status) : new StatusException(status);
        this.taskSource.setException(exception);
    }

    @Override
    public final void setException(Exception exception) {
        this.taskSource.setException(exception);
    }

    @Override
    public final void execute(com.google.android.gms.common.api.internal.ApiConnection<?> connection) throws DeadObjectException {
        try {
            this.operation.run(connection.client, this.taskSource);
        } catch (DeadObjectException e) {
            throw e;
        } catch (RemoteException e) {
            // Any other RemoteException becomes a Status failure through setFailure, so the caller
            // receives a StatusException.
            this.setFailure(ApiCallFailureHandler.fromRemoteException(e));
        } catch (RuntimeException e) {
            this.taskSource.setException(e);
        }
    }

    @Override
    public final void registerListener(CallTracker notifier, boolean clearNotifyFlag) {
        TaskSource<ResultT> key = this.taskSource;
        // The flag is stored against the task in pendingTasks before the listener is attached.
        notifier.pendingTasks.put(key, clearNotifyFlag);
        TaskImpl<ResultT> task = key.task;
        PendingTaskListener listener = new PendingTaskListener(notifier, key);
        Objects.requireNonNull(task);
        task.listeners.add(new ExecutorListener<>(ExecutorHolder.defaultExecutor, listener));
        // Flushing after the listener is added lets a task that has already completed still reach
        // the new listener.
        task.flushIfComplete();
    }
}

/*
 * Abstract base for an API call that runs against a connection and reports failures to its own
 * result, either as a Status or as an exception. The int method is fixed per instance.
 * fromRemoteException turns any RemoteException into a Status with code 19.
 */
package app.signin;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * Base for calls that report their failures to a result; method is fixed at construction.
 */
public abstract class ApiCallFailureHandler {
    public final int method;
    public ApiCallFailureHandler(int method) {
        this.method = method;
    }

    /**
     * The message is the exception's simple class name, a colon and its localized message, e.g.
     * "DeadObjectException: null" when the exception has no message.
     */
    public static Status fromRemoteException(RemoteException e) {
        return new Status(19, e.getClass().getSimpleName() + ": " + e.getLocalizedMessage());
    }

    public abstract void setFailure(Status status);

    public abstract void setException(Exception exception);

    public abstract void registerListener(CallTracker notifier, boolean clearNotifyFlag);

    /**
     * DeadObjectException is the only checked exception allowed out; the shown subclasses send
     * other failures into their task instead.
     */
    public abstract void execute(com.google.android.gms.common.api.internal.ApiConnection<?> connection) throws DeadObjectException;

}

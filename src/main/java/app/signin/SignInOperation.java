/*
 * ApiOperation that makes a raw binder call for a stored MethodCall, with the shape of the call
 * chosen by the call's kind. Kind 11 sends TelemetryData to a reporting service as a one-way
 * transaction and completes the task with null at once. Every other kind sends a RequestRecord and
 * a ResultCallbackBinder that wraps the task to a remote service and waits for the reply; there
 * the task goes to the binder and is not completed here. Any Throwable, checked ones included, is
 * rethrown unchanged through sneakyThrow.
 */
package app.signin;

import android.os.IBinder;
import android.os.Parcel;

import api.ClientApi;
import calls.MethodCall;
import connection.ApiFeature;
import ipc.BinderProxy;
import parcels.RequestRecord;
import remote.RemoteClient;
import remote.RemoteRequest;
import remote.RemoteServiceProxy;
import remote.ResultCallbackBinder;
import reporting.ReportingClient;
import reporting.ReportingService;
import tasks.TaskSource;

public final class SignInOperation extends ApiOperation {
    public final ApiOperation.Spec callback;

    public SignInOperation(ApiOperation.Spec callback, ApiFeature[] requiredFeatures, boolean autoResolve, int methodKey) {
        super(requiredFeatures, autoResolve, methodKey);
        this.callback = callback;
    }

    @Override
    public final void run(ClientApi.Client client, TaskSource taskSource) {
        try {
            MethodCall methodInvocation = (MethodCall) this.callback.call;
            // default is written first, but Java still matches case 11 before falling back to
            // default, and each branch ends with break.
            switch (methodInvocation.kind) {
                default: {
                    RemoteRequest request = (RemoteRequest) methodInvocation.target;
                    RemoteServiceProxy service = (RemoteServiceProxy) ((RemoteClient) client).getService();
                    RequestRecord record = new RequestRecord(null, null);
                    ResultCallbackBinder callbackBinder = new ResultCallbackBinder(taskSource);
                    Parcel parcel = Parcel.obtain();
                    // The parcel holds the interface token, then 1 to mark a present record, then
                    // the record, then the callback binder, and this order must match what the
                    // service reads.
                    parcel.writeInterfaceToken(service.descriptor);
                    parcel.writeInt(1);
                    record.writeToParcel(parcel, 0);
                    parcel.writeStrongBinder(callbackBinder);
                    Parcel reply = Parcel.obtain();
                    try {
                        service.remote.transact(1, parcel, reply, 0);
                        // readException rethrows any exception the service wrote into the reply,
                        // so remote failures surface here.
                        reply.readException();
                    } finally {
                        // Both parcels are recycled in finally, so they are released even when
                        // transact or readException throws.
                        parcel.recycle();
                        reply.recycle();
                    }
                    break;
                }
                case 11: {
                    com.google.android.gms.common.internal.TelemetryData telemetryData = (com.google.android.gms.common.internal.TelemetryData) methodInvocation.target;
                    com.google.android.gms.common.internal.BaseGmsClient reportingClient = (ReportingClient) client;
                    BinderProxy service = (ReportingService) reportingClient.getService();
                    Parcel parcel = Parcel.obtain();
                    parcel.writeInterfaceToken(service.descriptor);
                    // A null telemetry value is written as a single 0 with no body; a present one
                    // is written as 1 followed by its fields.
                    if (telemetryData == null) {
                        parcel.writeInt(0);
                    } else {
                        parcel.writeInt(1);
                        telemetryData.writeToParcel(parcel, 0);
                    }
                    try {
                        // A one-way call with no reply, so the task is marked done without any
                        // answer from the service.
                        service.remote.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
                    } finally {
                        // A one-way transaction gets no reply parcel, so only the request parcel
                        // needs recycling.
                        parcel.recycle();
                    }
                    taskSource.task.setResult(null);
                    break;
                }
            }
        } catch (Throwable undeclared) {
            // Rethrowing through sneakyThrow keeps run free of a throws clause while letting
            // RemoteException and its subclasses reach ResultApiCall.execute as they are, where
            // they are caught by type.
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked at runtime, so the Throwable is thrown unchanged and
        // the method never returns normally.
        throw (T) thrown;
    }
}

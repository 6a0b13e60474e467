// Stand-in for Play services' telemetry reporting proxy, and the service itself, which logs each report.
package reporting;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import ipc.BinderProxy;

public final class ReportingService extends BinderProxy {
    static final String DESCRIPTOR = "reporting.IReportingService";

    public ReportingService(IBinder remote) {
        super(remote, DESCRIPTOR);
    }

    public static final class Service extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            data.enforceInterface(DESCRIPTOR);
            Log.i("ReportingService", data.readInt() == 0 ? "empty report" : "report " + data.readInt());
            return true;
        }
    }
}

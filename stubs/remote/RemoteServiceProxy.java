// Stand-in for Play services' remote sign-in service proxy, and the service itself, which answers every request as not signed in.
package remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.BinderProxy;

public final class RemoteServiceProxy extends BinderProxy {
    static final String DESCRIPTOR = "remote.IRemoteService";

    public RemoteServiceProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }

    public static final class Service extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            data.enforceInterface(DESCRIPTOR);
            if (data.readInt() != 0) {
                data.readString();
                data.readString();
            }
            Parcel answer = Parcel.obtain();
            try {
                answer.writeInt(4); // SIGN_IN_REQUIRED
                answer.writeString("Not signed in");
                data.readStrongBinder().transact(1, answer, null, IBinder.FLAG_ONEWAY);
            } finally {
                answer.recycle();
            }
            reply.writeNoException();
            return true;
        }
    }
}

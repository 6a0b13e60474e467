// Stand-in for Play services' ISignInService proxy, and the sign-in service itself, which answers every request as not signed in.
package signinservice;

import android.accounts.Account;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import ipc.BinderProxy;

public final class SignInService extends BinderProxy {
    static final String DESCRIPTOR = "signin.ISignInService";

    public SignInService(IBinder remote) {
        super(remote, DESCRIPTOR);
    }

    public void signIn(SignInRequest request, IBinder callbacks) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            request.writeToParcel(data, 0);
            data.writeStrongBinder(callbacks);
            remote.transact(12, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    public static final class Service extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            data.enforceInterface(DESCRIPTOR);
            data.readInt();
            Account account = new Account(data);
            int session = data.readInt();
            Log.i("SignInService", account.name + " (session " + session + ", stored " + data.readString() + ") is not signed in");
            Parcel answer = Parcel.obtain();
            try {
                answer.writeInt(4); // SIGN_IN_REQUIRED
                data.readStrongBinder().transact(1, answer, null, IBinder.FLAG_ONEWAY);
            } finally {
                answer.recycle();
            }
            return true;
        }
    }
}

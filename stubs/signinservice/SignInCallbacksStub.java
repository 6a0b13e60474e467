// Stand-in for Play services' ISignInCallbacks stub: the binder on which the sign-in service answers.
package signinservice;

import android.os.Binder;
import android.os.Parcel;

import connection.ConnectionStatus;

public abstract class SignInCallbacksStub extends Binder {
    public abstract void onSignInComplete(ConnectionStatus status);

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        onSignInComplete(new ConnectionStatus(data.readInt(), null));
        return true;
    }
}

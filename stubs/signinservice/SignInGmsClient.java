// Stand-in for Play services' SignInClientImpl: the client bound to the sign-in service, with its settings and session.
package signinservice;

import android.content.Context;
import android.os.IBinder;

import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.b_2;

import signin.SignInClient;

public final class SignInGmsClient extends BaseGmsClient implements SignInClient {
    public final b_2 clientSettings;
    public final Integer sessionId;

    public SignInGmsClient(Context context, b_2 clientSettings, Integer sessionId, IBinder service) {
        super(context, new SignInService(service));
        this.clientSettings = clientSettings;
        this.sessionId = sessionId;
    }
}

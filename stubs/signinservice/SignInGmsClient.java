// Stand-in for Play services' SignInClientImpl: the client bound to the sign-in service, with its settings and session.
package signinservice;

import android.content.Context;
import android.os.IBinder;

import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;

import signin.SignInClient;

public final class SignInGmsClient extends BaseGmsClient implements SignInClient {
    public final ClientSettings clientSettings;
    public final Integer sessionId;

    public SignInGmsClient(Context context, ClientSettings clientSettings, Integer sessionId, IBinder service) {
        super(context, new SignInService(service));
        this.clientSettings = clientSettings;
        this.sessionId = sessionId;
    }
}

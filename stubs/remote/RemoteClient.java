// Stand-in for Play services' client bound to the remote sign-in service.
package remote;

import android.content.Context;
import android.os.IBinder;

import com.google.android.gms.common.internal.BaseGmsClient;

import api.ClientApi;

public final class RemoteClient extends BaseGmsClient implements ClientApi.Client {
    public RemoteClient(Context context, IBinder service) {
        super(context, new RemoteServiceProxy(service));
    }
}

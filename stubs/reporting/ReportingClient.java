// Stand-in for Play services' client bound to the telemetry reporting service.
package reporting;

import android.content.Context;
import android.os.IBinder;

import com.google.android.gms.common.internal.BaseGmsClient;

import api.ClientApi;

public final class ReportingClient extends BaseGmsClient implements ClientApi.Client {
    public ReportingClient(Context context, IBinder service) {
        super(context, new ReportingService(service));
    }
}

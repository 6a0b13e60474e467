// Stand-in for Play services' telemetry reporting API definition.
package reporting;

import api.ClientApi;
import common.ReportingOptions;

public final class ReportingApi {
    public static final ClientApi<ReportingOptions> api = new ClientApi<>();
}

// Stand-in for Play services' options of the telemetry reporting API.
package common;

import api.ClientApi;

public final class ReportingOptions implements ClientApi.ApiOptions {
}

// Stand-in for Play services' API call that names the features it needs and whether missing ones auto-resolve.
package app.signin;

import com.google.android.gms.common.api.internal.d_2;

import connection.ApiFeature;

public abstract class FeatureApiCall extends ApiCallFailureHandler {
    public FeatureApiCall(int method) {
        super(method);
    }

    public abstract ApiFeature[] getRequiredFeatures(d_2<?> client);

    public abstract boolean shouldAutoResolve(d_2<?> client);
}

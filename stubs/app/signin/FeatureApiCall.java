// Stand-in for Play services' API call that names the features it needs and whether missing ones auto-resolve.
package app.signin;

import com.google.android.gms.common.api.internal.ApiConnection;

import connection.ApiFeature;

public abstract class FeatureApiCall extends ApiCallFailureHandler {
    public FeatureApiCall(int method) {
        super(method);
    }

    public abstract ApiFeature[] getRequiredFeatures(ApiConnection<?> connection);

    public abstract boolean shouldAutoResolve(ApiConnection<?> connection);
}

// Stand-in for Play services' TaskApiCall: an operation run on a client into a task, with its builder's spec.
package app.signin;

import android.os.RemoteException;

import api.ClientApi;
import connection.ApiFeature;
import tasks.TaskSource;

public abstract class ApiOperation<A extends ClientApi.Client, ResultT> {
    public final ApiFeature[] requiredFeatures;
    public final boolean autoResolve;

    public ApiOperation(ApiFeature[] requiredFeatures, boolean autoResolve, int methodKey) {
        this.requiredFeatures = requiredFeatures;
        this.autoResolve = autoResolve;
    }

    public abstract void run(A client, TaskSource<ResultT> taskSource) throws RemoteException;

    public static final class Spec {
        public final Object call;

        public Spec(Object call) {
            this.call = call;
        }
    }
}

// Stand-in for Play services' GoogleApiClient listener types.
package api;

public final class ApiClient {
    public interface FailureListener {
    }
}

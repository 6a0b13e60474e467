// Stand-in for Play services' Api: an API definition with its options, client and client builder types.
package api;

public final class ClientApi<O extends ClientApi.ApiOptions> {
    public interface ApiOptions {
    }

    public interface Client {
    }

    public interface ClientBuilder<T, O> {
    }
}

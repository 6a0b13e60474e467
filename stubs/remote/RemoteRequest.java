// Stand-in for Play services' request object a remote method call captures.
package remote;

public final class RemoteRequest {
}

// Stand-in for Play services' parcel helper of the remote service proxy, loaded before a request is written.
package remote;

public final class RemoteParcels {
    public static int value;
}

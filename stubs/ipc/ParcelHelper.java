// Stand-in for Play services' parcel helper of the reporting proxy, loaded before a request is written.
package ipc;

public final class ParcelHelper {
    public static int value;
}

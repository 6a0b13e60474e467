// Stand-in for Play services' parcelable request record sent to the remote service.
package parcels;

import android.os.Parcel;

public final class RequestRecord {
    private final String first;
    private final String second;

    public RequestRecord(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(first);
        parcel.writeString(second);
    }
}

// Stand-in for Play services' SignInRequest sent to the sign-in service.
package signinservice;

import android.os.Parcel;

import common.ResolveAccountRequest;

public final class SignInRequest {
    private final int version;
    private final ResolveAccountRequest request;

    public SignInRequest(int version, ResolveAccountRequest request) {
        this.version = version;
        this.request = request;
    }

    void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(version);
        request.writeToParcel(parcel, flags);
    }
}

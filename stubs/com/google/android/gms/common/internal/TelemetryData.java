// Stand-in for Play services' TelemetryData, the report sent to the reporting service.
package com.google.android.gms.common.internal;

import android.os.Parcel;

public final class TelemetryData {
    public final int code;

    public TelemetryData(int code) {
        this.code = code;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(code);
    }
}

// Stand-in for Play services' Status: a status code, its message and an optional resolution.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status {
    public final int code;
    public final String message;
    public PendingIntent resolution;

    public Status(int code, String message) {
        this.code = code;
        this.message = message;
    }
}

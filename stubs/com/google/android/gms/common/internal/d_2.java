// Stand-in for Play services' Preconditions.
package com.google.android.gms.common.internal;

public final class d_2 {
    public static <T> T f(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}

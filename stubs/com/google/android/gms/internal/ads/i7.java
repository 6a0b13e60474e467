// Stand-in for a class of the mobile ads SDK (obfuscated name).
package com.google.android.gms.internal.ads;

public final class i7 {
    public static final Object n = new Object();
}

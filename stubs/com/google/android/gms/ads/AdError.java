// Stand-in for the ads SDK's AdError; its fields keep the SDK's obfuscated names (a code, b message, c domain).
package com.google.android.gms.ads;

public final class AdError {
    public final int a;
    public final String b;
    public final String c;

    public AdError(int code, String message, String domain) { this.a = code; this.b = message; this.c = domain; }

    public AdError a() { return this; }
}

// Stand-in for a class of the mobile ads SDK (obfuscated name).
package com.google.android.gms.ads.internal.util;

import android.content.Context;

public class g_2 {
    public static boolean j;

    public static void m(Context context, String userAgent, String url) {}
}

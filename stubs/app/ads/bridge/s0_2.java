// Stand-in for a class of the mobile ads SDK (obfuscated name).
package app.ads.bridge;

import android.util.Log;

public final class s0_2 {
    static final String TAG = "Ads";

    public static void e(String msg) { Log.d(TAG, msg); }

    public static void h(String msg, Throwable t) { Log.e(TAG, msg, t); }

    public static void i(String msg) { Log.e(TAG, msg); }

    public static void j(String msg) { Log.w(TAG, msg); }
}

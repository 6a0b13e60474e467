/*
 * Mirrors network availability into the static flag g_2.j: onAvailable sets it true and onLost
 * sets it false, each while holding the g_2 class lock, so code that locks the same class sees the
 * latest value.
 */
package app.ads.bridge;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    @Override
    public final void onAvailable(Network network) {
        synchronized (com.google.android.gms.ads.internal.util.g_2.class) {
            com.google.android.gms.ads.internal.util.g_2.j = true;
        }
    }

    @Override
    public final void onLost(Network network) {
        synchronized (com.google.android.gms.ads.internal.util.g_2.class) {
            com.google.android.gms.ads.internal.util.g_2.j = false;
        }
    }
}

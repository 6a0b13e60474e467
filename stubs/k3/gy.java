// Stand-in for an interface of the mobile ads SDK (obfuscated name).
package k3;

import android.os.RemoteException;

import com.google.android.gms.ads.AdError;

public interface gy {
    void q(AdError error) throws RemoteException;
}

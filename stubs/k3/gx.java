// Stand-in for an interface of the mobile ads SDK (obfuscated name).
package k3;

import android.os.RemoteException;

import com.google.android.gms.ads.AdError;

public interface gx {
    void d3(AdError error) throws RemoteException;

    void i1(int code, String message) throws RemoteException;

    void y(int code) throws RemoteException;
}

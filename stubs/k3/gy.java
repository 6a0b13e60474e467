// Stand-in for an interface of the mobile ads SDK (obfuscated name).
package k3;

import android.os.RemoteException;

public interface gy {
    void q(h2.a_2 error) throws RemoteException;
}

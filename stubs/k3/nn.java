// Stand-in for an interface of the mobile ads SDK (obfuscated name).
package k3;

import android.os.RemoteException;

public interface nn {
    void A3(ko callbacks) throws RemoteException;
}

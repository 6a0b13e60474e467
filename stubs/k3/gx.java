// Stand-in for an interface of the mobile ads SDK (obfuscated name).
package k3;

import android.os.RemoteException;

public interface gx {
    void d3(h2.a_2 error) throws RemoteException;

    void i1(int code, String message) throws RemoteException;

    void y(int code) throws RemoteException;
}

/*
 * Callbacks for a sign-in connection being established or suspended.
 */
package app.signin;

import android.os.Bundle;

public interface SignInCallbacks {
    void onConnected(Bundle callbackBundle);
    void onConnectionSuspended(int cause);
}

// Stand-in for Play services' ConnectionResult: a connection's status code (the service never gives a resolution).
package connection;

import android.app.PendingIntent;

public final class ConnectionStatus {
    public final int code;

    /**
     * Drops the resolution, which ConnectionResult keeps for getResolution.
     */
    public ConnectionStatus(int code, PendingIntent resolution) {
        this.code = code;
    }
}

// Stand-in for Play services' client connection that takes the sign-in result for its API.
package app.signin;

import connection.ConnectionStatus;

public final class ClientConnection implements ConnectionResultListener {
    public ConnectionStatus result;

    public void handleResult(ConnectionStatus status) {
        result = status;
    }
}

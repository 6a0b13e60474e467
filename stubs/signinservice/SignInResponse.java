// Stand-in for Play services' SignInResponse: the connection status of a sign-in (the resolved account is never given).
package signinservice;

import connection.ConnectionStatus;

public final class SignInResponse {
    public final ConnectionStatus status;

    public SignInResponse(int version, ConnectionStatus status, Object accountResponse) {
        this.status = status;
    }
}

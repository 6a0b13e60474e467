// Stand-in for Play services' sign-in defaults: the shared builder of sign-in clients.
package signin;

import api.ClientApi;
import signinservice.SignInGmsClient;

public final class SignInDefaults {
    public static final ClientApi.ClientBuilder<SignInGmsClient, SignInOptions> clientBuilder = new ClientApi.ClientBuilder<SignInGmsClient, SignInOptions>() {
    };
}

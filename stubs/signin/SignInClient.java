// Stand-in for Play services' SignInClient, the client of the sign-in service.
package signin;

public interface SignInClient {
}

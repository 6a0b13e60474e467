// Stand-in for Play services' SignInOptions.
package signin;

public final class SignInOptions {
}

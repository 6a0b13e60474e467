// Stand-in for Play services' listener of a sign-in connection's result.
package app.signin;

public interface ConnectionResultListener {
}

// Stand-in for Play services' registration of a listener with a client.
package app.signin;

public final class ListenerRegistration {
}

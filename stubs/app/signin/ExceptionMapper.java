// Stand-in for Play services' mapper from a failed status to an exception (its rule is inlined at the caller).
package app.signin;

public final class ExceptionMapper {
}

// Stand-in for Play services' Feature, a capability an API call may need.
package connection;

public final class ApiFeature {
}

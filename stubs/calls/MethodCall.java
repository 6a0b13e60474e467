// Stand-in for Play services' remote method call: which kind of call, on what target.
package calls;

public final class MethodCall {
    public final int kind;
    public final Object target;

    public MethodCall(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}

// Stand-in for a class of the mobile ads SDK (obfuscated name).
package k3;

public final class f51 extends Exception {
    public f51(Throwable cause) { super(cause); }
}

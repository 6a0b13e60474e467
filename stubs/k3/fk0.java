// Stand-in for a class of the mobile ads SDK (obfuscated name).
package k3;

public final class fk0 extends Exception {
    public fk0(Throwable cause) { super(cause); }
}

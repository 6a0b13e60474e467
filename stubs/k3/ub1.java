// Stand-in for an interface of the mobile ads SDK (obfuscated name).
package k3;

public interface ub1 {
    boolean a(char c);
}

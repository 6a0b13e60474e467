// Stand-in for an interface of the mobile ads SDK (obfuscated name).
package k3;

public interface u61 {
    void d(boolean flag);
}

// Stand-in for an interface of the mobile ads SDK (obfuscated name).
package k3;

public interface t70 {
    void i(y70 target);
}

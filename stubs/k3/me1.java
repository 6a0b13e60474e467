// Stand-in for an interface of the mobile ads SDK (obfuscated name).
package k3;

public interface me1 {
    void m(Object result);

    void y(Throwable t);
}

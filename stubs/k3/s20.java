// Stand-in for an interface of the mobile ads SDK (obfuscated name).
package k3;

public interface s20 {
    void g_5(Object listener);
}

// Stand-in for an interface of the mobile ads SDK (obfuscated name).
package k3;

public interface jt1 {
    void h(it1 source, vo value);

    void c(it1 source, l90 result);
}

// Stand-in for an interface of the mobile ads SDK (obfuscated name).
package k3;

public interface d2_2 {
    void e(df section);

    void f(m81 adjuster, g12 output, t0.c_2 ids);
}

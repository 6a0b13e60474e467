// Stand-in for an interface of the mobile ads SDK (obfuscated name).
package k3;

public interface r30 {
    void a(String url);
}

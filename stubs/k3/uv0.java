// Stand-in for an interface of the mobile ads SDK (obfuscated name).
package k3;

public interface uv0 {
    void zza_3();
}

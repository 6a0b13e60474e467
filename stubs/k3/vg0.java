// Stand-in for an interface of the mobile ads SDK (obfuscated name).
package k3;

public interface vg0 {
    gh0 zza_2();
}

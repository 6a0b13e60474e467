// Stand-in for a class of the mobile ads SDK (obfuscated name).
package k3;

public final class sj0 {
    public Object zza_2() { return this; }
}

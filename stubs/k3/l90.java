// Stand-in for a class of the mobile ads SDK (obfuscated name).
package k3;

public class l90 {
    public int a;
}

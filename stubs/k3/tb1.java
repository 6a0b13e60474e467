// Stand-in for a class of the mobile ads SDK (obfuscated name).
package k3;

public final class tb1 {
    public static final tb1 a = new tb1();
}

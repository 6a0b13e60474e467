// Stand-in for a class of the mobile ads SDK (obfuscated name).
package i3;

public final class b_2 implements a_2 {
    public b_2(Object wrapped) {}
}

// Stand-in for a class of the mobile ads SDK (obfuscated name).
package k3;

public final class bp<T> {
    public static final bp<Boolean> i3 = new bp<>(false);
    public static final bp<Integer> r0 = new bp<>(0);
    public T v;

    bp(T v) { this.v = v; }
}

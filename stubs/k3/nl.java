// Stand-in for a class of the mobile ads SDK (obfuscated name).
package k3;

public final class nl {
    public static final nl d = new nl();
    public final Flags c = new Flags();

    public static final class Flags {
        public <T> T a(bp<T> flag) { return flag.v; }
    }
}

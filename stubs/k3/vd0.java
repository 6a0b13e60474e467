// Stand-in for a class of the mobile ads SDK (obfuscated name).
package k3;

public final class vd0 {
    public boolean released;

    public static void a(vd0 pending) { pending.released = true; }
}

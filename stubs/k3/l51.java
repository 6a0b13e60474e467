// Stand-in for a class of the mobile ads SDK (obfuscated name).
package k3;

public class l51 {
    public Adapter a;

    public void b(boolean immersive) {}

    public interface Adapter {
        void K();

        void V0(i3.a_2 context);
    }
}

// Stand-in for a class of the mobile ads SDK (obfuscated name).
package k3;

public class fv0 {
    public Config c;

    public static class Config {
        public int j;
    }
}

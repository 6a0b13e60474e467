// Stand-in for a class of the mobile ads SDK (obfuscated name).
package app.ads.bridge;

public class b0_2 {
    public Object a;

    public void b(Object value) { a = value; }
}

// Stand-in for a class of the mobile ads SDK (obfuscated name).
package h2;

public final class a_2 {
    public final int a;
    public final String b;
    public final String c;

    public a_2(int a, String b, String c) { this.a = a; this.b = b; this.c = c; }

    public a_2 a() { return this; }
}

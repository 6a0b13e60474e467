// Stand-in for a class of the mobile ads SDK (obfuscated name).
package k3;

public final class cf {
    public final byte[] a;
    int bit;

    public cf(byte[] data, int size, int unused) { a = data; }

    public int f(int bits) {
        int v = 0;
        for (int i = 0; i < bits; i++, bit++) v = v << 1 | (a[bit >> 3] >> (7 - (bit & 7)) & 1);
        return v;
    }

    public void x(int bits) { bit += bits; }
}

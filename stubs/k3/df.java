// Stand-in for a class of the mobile ads SDK (obfuscated name).
package k3;

public final class df {
    final byte[] data;
    int pos;

    public df(byte[] data) { this.data = data; }

    public int s() { return data[pos++] & 0xff; }

    public void g(int n) { pos += n; }

    public int i() { return data.length - pos; }

    public void a(cf target, int n) {
        System.arraycopy(data, pos, target.a, 0, n);
        pos += n;
        target.bit = 0;
    }
}

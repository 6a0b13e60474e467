// Stand-in for a class of the mobile ads SDK (obfuscated name).
package k3;

public class gu0 {
    public Object b;
}

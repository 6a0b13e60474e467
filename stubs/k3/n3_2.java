// Stand-in for an interface of the mobile ads SDK (obfuscated name).
package k3;

public interface n3_2 {
    void a(s3_2 error);
}

// Stand-in for a class of the mobile ads SDK (obfuscated name).
package k3;

import java.util.Map;

public class dm0 {
    public Sender b;

    public interface Sender {
        void b(String name, Map<String, ?> params);
    }
}

// Stand-in for an interface of the mobile ads SDK (obfuscated name).
package k3;

import android.content.Context;

public interface gk0 {
    void B(boolean flag, Context context, nf0 config) throws fk0;
}

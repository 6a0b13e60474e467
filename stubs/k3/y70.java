// Stand-in for an interface of the mobile ads SDK (obfuscated name).
package k3;

import android.os.Bundle;

public interface y70 {
    void E1(String type, String value, Bundle extras);
}

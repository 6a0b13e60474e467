// Stand-in for a class of the mobile ads SDK (obfuscated name).
package k3;

import android.content.Context;

public final class iz1 implements gh0 {
    public iz1(Context context, Object source) {}
}

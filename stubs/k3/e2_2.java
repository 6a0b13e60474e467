// Stand-in for a class of the mobile ads SDK (obfuscated name).
package k3;

import com.google.android.gms.internal.ads.j_2;

public final class e2_2 {
    public e2_2(j_2 reader) {}
}

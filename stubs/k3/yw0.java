// Stand-in for a class of the mobile ads SDK (obfuscated name).
package k3;

import com.google.android.gms.internal.ads.p0_2;

public class yw0 {
    public Target a;

    public interface Target {
        void D1(p0_2 payload);
    }
}

// Stand-in for a class of the mobile ads SDK (obfuscated name).
package m2;

import com.google.android.gms.ads.internal.util.g_2;

public final class m_2 {
    public static final m_2 B = new m_2();
    public final g_2 c = new g_2();
}

// Stand-in for a class of the mobile ads SDK (obfuscated name).
package com.google.android.gms.internal.ads;

import k3.g2_2;

public final class j_2 {
    public j_2(g2_2 extractor, int pid) {}
}

// Stand-in for a class of the mobile ads SDK (obfuscated name).
package com.google.android.gms.internal.ads;

import k3.nd1;

public final class e3_2 {
    public static final w6<String> u = new nd1<>();
}

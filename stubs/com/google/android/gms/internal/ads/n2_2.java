// Stand-in for a class of the mobile ads SDK (obfuscated name).
package com.google.android.gms.internal.ads;

import k3.r30;
import k3.t41;
import k3.v41;

public class n2_2 {
    public r30 o;
    public Urls n;
    public t41 l;
    public v41 m;

    public interface Urls {
        String b(t41 config, v41 response, boolean flag, String value, String extra, Object urls);
    }
}

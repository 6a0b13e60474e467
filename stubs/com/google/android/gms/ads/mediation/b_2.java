// Stand-in for an interface of the mobile ads SDK (obfuscated name).
package com.google.android.gms.ads.mediation;

public interface b_2 {
    void h(h2.a_2 error);
}

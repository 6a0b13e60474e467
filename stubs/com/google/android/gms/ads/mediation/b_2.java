// Stand-in for an interface of the mobile ads SDK (obfuscated name).
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface b_2 {
    void h(AdError error);
}

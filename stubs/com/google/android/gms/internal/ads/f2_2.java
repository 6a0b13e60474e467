// Stand-in for an interface of the mobile ads SDK (obfuscated name).
package com.google.android.gms.internal.ads;

import k3.t41;
import k3.v41;

public interface f2_2 {
    void F0(t41 config, v41 response);
}

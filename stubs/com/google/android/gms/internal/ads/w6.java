// Stand-in for a class of the mobile ads SDK (obfuscated name).
package com.google.android.gms.internal.ads;

import k3.ec1;

public abstract class w6<E> {
    public static final ec1<Object> i = new ec1<>();
}

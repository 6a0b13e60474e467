// Stand-in for a class of the mobile ads SDK (obfuscated name).
package com.google.android.gms.internal.ads;

public class f1_2 {}

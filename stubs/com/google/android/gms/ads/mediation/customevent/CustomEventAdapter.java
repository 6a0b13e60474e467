// Stand-in for a class of the mobile ads SDK (custom event adapter).
package com.google.android.gms.ads.mediation.customevent;

public class CustomEventAdapter {}

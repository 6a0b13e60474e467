// Stand-in for the ads SDK's InterstitialAd; ads are never filled here, so none is ever built.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;

public abstract class InterstitialAd {
    public abstract void show(Activity activity);
}

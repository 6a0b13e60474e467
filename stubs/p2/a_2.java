// Stand-in for the ads SDK's InterstitialAd (obfuscated name); ads are never filled here, so none is ever built.
package p2;

import android.app.Activity;

public abstract class a_2 {
    public abstract void d(Activity activity);
}

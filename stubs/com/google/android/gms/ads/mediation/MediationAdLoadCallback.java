// Stand-in for the ads SDK's MediationAdLoadCallback (only its onFailure(AdError) is called).
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationAdLoadCallback {
    void onFailure(AdError error);
}

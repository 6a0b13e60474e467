// Stand-in for a class of the mobile ads SDK (obfuscated name).
package k3;

import com.google.android.gms.ads.VideoController;

public final class ko {
    public final VideoController.VideoLifecycleCallbacks a;

    public ko(VideoController.VideoLifecycleCallbacks a) { this.a = a; }
}

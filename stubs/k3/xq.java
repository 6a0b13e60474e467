// Stand-in for an interface of the mobile ads SDK (obfuscated name).
package k3;

import android.view.MotionEvent;

import org.json.JSONObject;

public interface xq {
    void j(MotionEvent e);

    void c();

    JSONObject zza();

    JSONObject b();
}

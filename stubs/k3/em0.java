// Stand-in for an interface of the mobile ads SDK (obfuscated name).
package k3;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

public interface em0 extends View.OnTouchListener, View.OnClickListener {
    Map<String, WeakReference<View>> n();

    JSONObject k();

    JSONObject l();
}

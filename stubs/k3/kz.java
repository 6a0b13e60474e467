// Stand-in for an interface of the mobile ads SDK (obfuscated name).
package k3;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.e1_2;
import com.google.android.gms.internal.ads.f1_2;

import i3.a_2;

public interface kz {
    void c0(a_2 session);

    String f0(Context context);

    void d0(a_2 session, View view);

    void zze(a_2 session);

    boolean i0(Context context);

    a_2 e0(String partner, WebView webView, String refData, String contentUrl, String customData, f1_2 owner, e1_2 type, String s);

    a_2 g0(String partner, WebView webView, String refData, String contentUrl, String customData, String s, f1_2 owner, e1_2 type, String s2);

    void h0(a_2 session, View view);
}

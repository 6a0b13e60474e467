/*
 * Handles long presses on a WebView by working out whether the press landed on a link, an image or
 * both, and passing what it finds to the activity's showLinkOptions(link, image). It reads the hit
 * test result first. For hit types with no single usable value, it asks the WebView for the
 * focused node's href and image source through a Message bound to the main looper. Returning true
 * consumes the long press; false leaves it to default handling when nothing usable was found.
 */
package app.ui2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;

import com.quaranix.b_browser.ui.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewLongClickListener implements View.OnLongClickListener {
    public final MainActivity activity;

    public WebViewLongClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final boolean onLongClick(View v) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(v, "v");
        // The cast assumes this listener is attached only to WebViews; any other view type throws
        // ClassCastException.
        WebView webView = (WebView) v;
        WebView.HitTestResult hitTestResult = webView.getHitTestResult();
        Intrinsics.checkNotNullExpressionValue(hitTestResult, "v as WebView).hitTestResult");
        int type = hitTestResult.getType();
        // Unknown and email hits fall to the focus-node query below, an image sends its source as
        // the image argument, and a link sends its URL as the link argument.
        if (type != WebView.HitTestResult.UNKNOWN_TYPE && type != WebView.HitTestResult.EMAIL_TYPE) {
            if (type == WebView.HitTestResult.IMAGE_TYPE) {
                String extra = hitTestResult.getExtra();
                this.activity.showLinkOptions(null, extra);
                return true;
            } else if (type != WebView.HitTestResult.SRC_ANCHOR_TYPE) {
                if (type != WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    // Other hit types, such as phone, geo or edit text, are not handled and the
                    // press is not consumed.
                    return false;
                }
            } else {
                String extra2 = hitTestResult.getExtra();
                this.activity.showLinkOptions(extra2, null);
                return true;
            }
        }
        // Unknown, e-mail and image-anchor hits: ask the focused node for its link and image source
        Message obtainMessage = new Handler(Looper.getMainLooper()).obtainMessage();
        Intrinsics.checkNotNullExpressionValue(obtainMessage, "handler.obtainMessage()");
        // requestFocusNodeHref fills the message's data bundle under the url and src keys, and
        // both values are read right after the call.
        webView.requestFocusNodeHref(obtainMessage);
        String link = obtainMessage.getData().getString("url");
        // An empty url or src is turned into null. For example, a hit with src set and url empty
        // calls showLinkOptions(null, src).
        if (Intrinsics.areEqual("", link)) {
            link = null;
        }
        String source = obtainMessage.getData().getString("src");
        String image = Intrinsics.areEqual("", source) ? null : source;
        if (link == null && image == null) {
            return false;
        }
        this.activity.showLinkOptions(link, image);
        return true;
    }
}

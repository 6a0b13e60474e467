// Stand-in for an interface of the mobile ads SDK (obfuscated name).
package k3;

import java.util.Iterator;

import app.ads.bridge.TaggedHolder;

public interface cc1 {
    Iterator<String> a(TaggedHolder splitter, CharSequence text);
}

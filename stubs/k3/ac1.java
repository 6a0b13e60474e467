// Stand-in for a class of the mobile ads SDK (obfuscated name).
package k3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ads.bridge.TaggedHolder;

public final class ac1 implements cc1 {
    final ub1 separator;

    public ac1(ub1 separator) { this.separator = separator; }

    @Override
    public Iterator<String> a(TaggedHolder splitter, CharSequence text) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            if (separator.a(text.charAt(i))) {
                parts.add(text.subSequence(start, i).toString());
                start = i + 1;
            }
        }
        parts.add(text.subSequence(start, text.length()).toString());
        return parts.iterator();
    }
}

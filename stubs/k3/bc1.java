// Stand-in for a class of the mobile ads SDK (obfuscated name).
package k3;

import java.util.Iterator;

import app.ads.bridge.TaggedHolder;

public final class bc1 implements Iterable<String> {
    final TaggedHolder splitter;
    final CharSequence text;

    public bc1(TaggedHolder splitter, CharSequence text) { this.splitter = splitter; this.text = text; }

    @Override
    public Iterator<String> iterator() { return splitter.tokenize(text); }
}

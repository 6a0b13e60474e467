// Stand-in for Kotlin's string functions (StringsKt) under their obfuscated name; hands on to kotlin.text.
package t5;

import kotlin.text.StringsKt;

public final class d_2 {
    /** replace(old, new, ignoreCase); the trailing int is Kotlin's default-argument mask. */
    public static String m(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }
}

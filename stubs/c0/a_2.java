// Stand-in for ContextCompat (obfuscated name): a(context, id) reads a colour.
package c0;

import android.content.Context;

public final class a_2 {
    public static int a(Context context, int id) {
        return context.getColor(id);
    }
}

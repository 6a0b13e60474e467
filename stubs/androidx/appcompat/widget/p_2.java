// Stand-in for ViewBindings (obfuscated name): a finds a child view by id, b returns the i-th child.
package androidx.appcompat.widget;

import android.view.View;
import android.view.ViewGroup;

public final class p_2 {
    @SuppressWarnings("unchecked")
    public static <T extends View> T a(View view, int id) {
        return (T) view.findViewById(id);
    }

    public static View b(ViewGroup group, int index) {
        return group.getChildAt(index);
    }
}

// Stand-in for androidx core-ktx's ViewGroupKt: get(group, index) returns the index-th child.
package androidx.core.view;

import android.view.View;
import android.view.ViewGroup;

public final class ViewGroupKt {
    public static View get(ViewGroup group, int index) {
        // An index out of range gives null here; the library throws IndexOutOfBoundsException.
        return group.getChildAt(index);
    }
}

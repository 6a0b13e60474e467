// Stand-in for androidx viewbinding's ViewBindings: findChildViewById finds a child view by id.
package androidx.viewbinding;

import android.view.View;

public final class ViewBindings {
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View view, int id) {
        // Can return the view itself, unlike androidx, which searches only its children.
        return (T) view.findViewById(id);
    }
}

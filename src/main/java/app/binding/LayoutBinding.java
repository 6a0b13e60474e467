package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of the add-bookmark dialog: its root and the title and url fields.
 */
public final class LayoutBinding {
    /**
     * The ConstraintLayout given to the constructor, kept as a plain View; entered text is read
     * through bookmarkTitle and bookmarkUrl.
     */
    public final View root;
    public final TextInputEditText bookmarkTitle;
    public final TextInputEditText bookmarkUrl;

    public LayoutBinding(ConstraintLayout root, TextInputLayout titleLayout, TextInputLayout urlLayout,
                         TextInputEditText bookmarkTitle, TextInputEditText bookmarkUrl) {
        this.root = root;
        this.bookmarkTitle = bookmarkTitle;
        this.bookmarkUrl = bookmarkUrl;
    }
}

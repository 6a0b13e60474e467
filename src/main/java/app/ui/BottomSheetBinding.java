/*
 * Looks up each view of the bottom sheet layout once, by id, in an already inflated root and keeps
 * it in a field, so callers reach a button without searching again.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaranix.b_browser.R;

/**
 * Holds the buttons of the bottom sheet menu, found in its inflated layout.
 */
public final class BottomSheetBinding {
    public final View rootView;
    public final View browserButton;
    public final View historyButton;
    public final View dialogButton;
    public final View bookmarksButton;
    public final View newTabButton;
    public final View shareButton;
    public final View dialogOptionButton;
    public final View addBookmarkButton;
    public final View bottomBarButton;
    public final ImageView privateModeIcon;
    public final TextView privateModeText;

    /**
     * findViewById returns null for an id that the layout lacks, so such a field would stay null;
     * rootView must already be inflated when it is passed in.
     */
    public BottomSheetBinding(View rootView) {
        this.rootView = rootView;
        this.browserButton = rootView.findViewById(R.id.browserButton);
        this.historyButton = rootView.findViewById(R.id.historyButton);
        this.dialogButton = rootView.findViewById(R.id.dialogButton);
        this.bookmarksButton = rootView.findViewById(R.id.bookmarksButton);
        this.newTabButton = rootView.findViewById(R.id.newTabButton);
        this.shareButton = rootView.findViewById(R.id.shareButton);
        this.dialogOptionButton = rootView.findViewById(R.id.dialogOptionButton);
        this.addBookmarkButton = rootView.findViewById(R.id.addBookmarkButton);
        this.bottomBarButton = rootView.findViewById(R.id.bottomBarButton);
        this.privateModeIcon = rootView.findViewById(R.id.privateModeIcon);
        this.privateModeText = rootView.findViewById(R.id.privateModeText);
    }

    /**
     * Returns the same view that the constructor searched for every field.
     */
    public View getRoot() {
        return rootView;
    }
}

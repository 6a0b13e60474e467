/*
 * Drives the bottom-sheet menu of the main browser screen, with mode choosing what a click does.
 * Mode 0 wires every button in the sheet's binding to its own handler, configures the sheet and
 * shows it. Modes 1 and 2 are two of those handlers: one opens a new tab with the search bar, the
 * other reveals the bottom bar layout, and each closes the sheet. Mode 3 copies a stored URL into
 * the search field. All modes read activity bindings that must already be assigned.
 */
package app.ui2;

import android.view.View;

import app.ui.BottomSheetBinding;
import app.ui.MainLayoutBinding;
import app.ui.SearchBarBinding;

import com.quaranix.b_browser.ui.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handler whose payload type depends on mode: a BottomSheetDialog for 0 to 2, a URL String for
 * 3.
 */
public final class SheetListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 2 come from the first constructor and 3 from the
     * second; any value outside 0 to 2 lands in the default branch.
     */
    public final int mode;
    public final MainActivity activity;
    public final Object payload;

    /**
     * mode must be 0, 1 or 2 here. Any other value reaches the default branch, which casts the
     * dialog to String and throws ClassCastException.
     */
    public SheetListener(final MainActivity activity, BottomSheetDialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.payload = dialog;
    }

    public SheetListener(final MainActivity activity, final String url) {
        // mode 3 reaches the default branch, which casts payload to String.
        this.mode = 3;
        this.activity = activity;
        this.payload = url;
    }


    @Override
    public final void onClick(View it) {
        switch(this.mode) {
            case 0: {
                final MainActivity activity = this.activity;
                BottomSheetDialog dialog = (BottomSheetDialog)this.payload;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // bindingBottom is re-read and null-checked before each use. If it was never
                // assigned, the first read throws UninitializedPropertyAccessException and no
                // listener is attached.
                BottomSheetBinding bindingBottom = activity.bindingBottom;
                if (bindingBottom == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingBottom");
                    throw null;
                }

                // The handlers created here all get this same dialog instance. The ones whose code
                // appears here, modes 1 and 2 of this class and SheetActionListener, dismiss it
                // when they finish.
                bindingBottom.browserButton.setOnClickListener(new BrowserClickListener(dialog));
                bindingBottom = activity.bindingBottom;
                if (bindingBottom == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingBottom");
                    throw null;
                }

                bindingBottom.historyButton.setOnClickListener(new SheetActionListener(activity, dialog, 0));
                bindingBottom = activity.bindingBottom;
                if (bindingBottom == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingBottom");
                    throw null;
                }

                bindingBottom.dialogButton.setOnClickListener(new DialogClickListener(activity, dialog, 0));
                bindingBottom = activity.bindingBottom;
                if (bindingBottom == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingBottom");
                    throw null;
                }

                bindingBottom.bookmarksButton.setOnClickListener(new BookmarkClickListener(activity, dialog, 0));
                bindingBottom = activity.bindingBottom;
                if (bindingBottom == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingBottom");
                    throw null;
                }

                // The mode 1 and mode 2 handlers are new instances of this class, so their clicks
                // come back into this same switch.
                bindingBottom.newTabButton.setOnClickListener(new SheetListener(activity, dialog, 1));
                bindingBottom = activity.bindingBottom;
                if (bindingBottom == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingBottom");
                    throw null;
                }

                bindingBottom.shareButton.setOnClickListener(new SheetActionListener(activity, dialog, 1));
                bindingBottom = activity.bindingBottom;
                if (bindingBottom == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingBottom");
                    throw null;
                }

                bindingBottom.dialogOptionButton.setOnClickListener(new DialogClickListener(activity, dialog, 1));
                bindingBottom = activity.bindingBottom;
                if (bindingBottom == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingBottom");
                    throw null;
                }

                bindingBottom.addBookmarkButton.setOnClickListener(new BookmarkClickListener(activity, dialog, 1));
                bindingBottom = activity.bindingBottom;
                if (bindingBottom == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingBottom");
                    throw null;
                }

                // The bottom bar button is disabled before its mode-2 listener is attached, so
                // touches on it do not run that listener until something enables the button again.
                bindingBottom.bottomBarButton.setEnabled(false);
                bindingBottom = activity.bindingBottom;
                if (bindingBottom == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingBottom");
                    throw null;
                }

                bindingBottom.bottomBarButton.setOnClickListener(new SheetListener(activity, dialog, 2));
                // With dragging off, the sheet cannot be swiped closed. It stays open until a
                // button dismisses it or it is cancelled, which setCancelable(true) still allows
                // through the back button.
                BottomSheetBehavior behavior = dialog.getBehavior();
                Intrinsics.checkNotNullExpressionValue(behavior, "bottomSheetDialog.behavior");
                behavior.setDraggable(false);
                dialog.setCancelable(true);
                bindingBottom = activity.bindingBottom;
                if (bindingBottom == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingBottom");
                    throw null;
                }

                // The binding's root becomes the sheet content just before show, so every listener
                // set above is in place when the sheet appears.
                dialog.setContentView(bindingBottom.getRoot());
                dialog.show();
                break;
            }
            case 1: {
                final MainActivity activity = this.activity;
                BottomSheetDialog dialog = (BottomSheetDialog)this.payload;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // addTab must run before the tab count is read. For example, with two tabs, addTab
                // makes three and selectTab receives 2, the new tab.
                activity.addTab();
                // Opens the tab that addTab just appended, at index size minus 1; this assumes
                // addTab always appends to TabHolder.tabs.
                activity.selectTab(MainActivity.TabHolder.tabs.size() - 1);
                SearchBarBinding searchBinding = activity.binding2;
                if (searchBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding2");
                    throw null;
                }

                // The search bar, its root view and the search button are each made visible, with
                // binding2 null-checked before every use and throwing if never assigned.
                searchBinding.searchBar.setVisibility(View.VISIBLE);
                searchBinding = activity.binding2;
                if (searchBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding2");
                    throw null;
                }

                searchBinding.getRoot().setVisibility(View.VISIBLE);
                searchBinding = activity.binding2;
                if (searchBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding2");
                    throw null;
                }

                searchBinding.searchButton.setVisibility(View.VISIBLE);
                dialog.dismiss();
                break;
            }
            case 2: {
                final MainActivity activity = this.activity;
                BottomSheetDialog dialog = (BottomSheetDialog)this.payload;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                MainLayoutBinding mainBinding = activity.binding;
                if (mainBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Shows the bottom bar layout and hides contentLayout, then closes the sheet;
                // binding must already be assigned.
                mainBinding.bottomBarLayout.setVisibility(View.VISIBLE);
                mainBinding = activity.binding;
                if (mainBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                mainBinding.contentLayout.setVisibility(View.GONE);
                dialog.dismiss();
                break;
            }
            default: {
                final MainActivity activity = this.activity;
                String url = (String)this.payload;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(url, "$url");
                SearchBarBinding searchBinding = activity.binding2;
                if (searchBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding2");
                    throw null;
                }

                // The URL replaces whatever text the search field holds; this branch only sets the
                // text and does not load anything.
                searchBinding.searchTextInputEdit.setText(url);
            }
        }
    }
}

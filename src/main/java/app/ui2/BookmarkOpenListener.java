package app.ui2;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.quaranix.b_browser.R;
import com.quaranix.b_browser.ui.MainActivity;

import app.ui.MainLayoutBinding;
import app.ui.SearchBarBinding;
import app.ui.list.BookmarksAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Opens a bookmark URL in the current tab and changes the layout to browsing mode.
 */
public final class BookmarkOpenListener implements BookmarksAdapter.BookmarkOpenListener {

    public final MainActivity activity;

    public BookmarkOpenListener(MainActivity activity) {
        this.activity = activity;
    }

    //This function opens the selected bookmark in the current web view

    @Override
    public final void onOpen(String bookmark) {
        Intrinsics.checkNotNullParameter(bookmark, "url");
        // The first "- Google Search" is removed before loading; the match has no leading space,
        // so a space before it stays in place.
        bookmark = StringsKt.replace(bookmark, "- Google Search", "", false);
        MainActivity mainActivity = activity;

        /* These lines of code load the bookmark in the web view and then change the layout:
         *
         * - The binding in the code below is used to
         *     i. show the bottom bar layout
         *     ii. hide the top bar layout
         *     iii. hide the search input layout, the ad container and the logo layout
         */
        mainActivity.loadUrl(bookmark, mainActivity.getCurrentWebView());
        MainLayoutBinding binding = activity.binding;
        if (binding != null) {
            binding.bottomBarLayout.setVisibility(View.VISIBLE);
            MainLayoutBinding mainBinding = activity.binding;
            if (mainBinding != null) {
                mainBinding.topBarLayout.setVisibility(View.GONE);
                SearchBarBinding searchBinding = activity.binding2;
                if (searchBinding != null) {
                    searchBinding.searchInputLayout.setVisibility(View.GONE);
                    searchBinding = activity.binding2;
                    if (searchBinding != null) {
                        searchBinding.adContainer.setVisibility(View.GONE);
                        searchBinding = activity.binding2;
                        if (searchBinding != null) {
                            searchBinding.logoLayout.setVisibility(View.GONE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding2");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding2");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding2");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        /*
         * This line of code loads the slide_right animation from the xml resources.
         */
        Animation animation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.slide_right);
        MainLayoutBinding binding3 = activity.binding;
        if (binding3 != null) {

            /*
             * start the animation on the tabs layout
             */
            binding3.tabsLayout.startAnimation(animation);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}

/*
 * Opens a history entry in the current web view and switches the screen from the lists to the
 * page. onOpen strips the search suffix from the URL, loads it, shows the bottom bar, hides the
 * tabs layout and the search panels, and then starts the slide_right animation on the tabs layout.
 */
package app.ui2;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.quaranix.b_browser.R;
import com.quaranix.b_browser.ui.MainActivity;

import app.ui.MainLayoutBinding;
import app.ui.SearchBarBinding;
import app.ui.list.HistoryAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class HistoryOpenListener implements HistoryAdapter.HistoryOpenListener {

    public final MainActivity activity;

    public HistoryOpenListener(MainActivity activity) {
        this.activity = activity;
    }

    //This function opens the selected history item in the current web view

    @Override
    public void onOpen(String history) {
        // A null URL throws here, before anything loads.
        Intrinsics.checkNotNullParameter(history, "url");
        // Only the exact, case-sensitive text "- Google Search" is removed, wherever it appears:
        // "cats - Google Search" becomes "cats " with the space before the dash kept.
        history = StringsKt.replace(history, "- Google Search", "", false);
        MainActivity mainActivity = activity;

        // The page is loaded before any binding is checked, so it still loads when binding or
        // binding2 is unset, and the method then throws UninitializedPropertyAccessException
        // partway through the layout changes.
        mainActivity.loadUrl(history, mainActivity.getCurrentWebView());
        MainLayoutBinding binding = activity.binding;
        if (binding != null) {
            // The bottom bar is shown first; each later step reads binding or binding2 again and
            // throws if it is null.
            binding.bottomBarLayout.setVisibility(View.VISIBLE);


            MainLayoutBinding mainBinding = activity.binding;
            if (mainBinding != null) {
                // The tabs layout is hidden here and then given the slide animation below.
                mainBinding.tabsLayout.setVisibility(View.GONE);

                SearchBarBinding searchBinding = activity.binding2;
                if (searchBinding != null) {
                    searchBinding.searchInputLayout.setVisibility(View.GONE);

                    searchBinding = activity.binding2;
                    if (searchBinding != null) {
                        searchBinding.adContainer.setVisibility(View.GONE);

                        searchBinding = activity.binding2;
                        if (searchBinding != null) {
                            searchBinding.logoLayout.setVisibility(View.GONE);

                            /*
                             * This line of code loads the slide_right animation from the xml
                             * resources and starts it on the tabs layout
                             */
                            Animation animation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.slide_right);
                            MainLayoutBinding binding3 = activity.binding;
                            if (binding3 != null) {
                                binding3.tabsLayout.startAnimation(animation);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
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
    }
}

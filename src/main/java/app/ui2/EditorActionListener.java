package app.ui2;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.quaranix.b_browser.ui.MainActivity;

import app.ui.SearchBarBinding;
import app.util.BrowserHelper;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/*
-this is a listener class for action on the editor of the search text. the mode selects which
search text field is handled
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {

    public final int mode;
    public final MainActivity activity;

    public EditorActionListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Mode 0 drives searchTextInput and any other value drives searchTextInputEdit; both
        // branches otherwise run the same steps.
        switch (mode) {

            /*
            -this type 0 is for the search text input in the search input layout
            -this when the go action is pressed:
                ~binding allows us to make the search input layout visibility to gone
                ~binding allows us to make the ad container visibility to gone
                ~binding allows us to make the logo layout visibility to gone
                ~binding allows us to load the searched text in the web view, or to show the
                 current url when the search text is empty
                ~binding allows us to clear the search input after executing the searched text
             */
            case 0: {
                MainActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The keyboard is hidden for every editor action, including ones that are not GO.
                BrowserHelper.hideKeyboard(activity);

                // Only the GO action is consumed; returning false lets the default handling run
                // for other actions.
                if (actionId == EditorInfo.IME_ACTION_GO) {

                    SearchBarBinding binding = activity.binding2;
                    if (binding != null) {
                        binding.searchInputLayout.setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding2");
                        throw null;
                    }

                    binding = activity.binding2;
                    if (binding != null) {
                        binding.adContainer.setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding2");
                        throw null;
                    }

                    binding = activity.binding2;
                    if (binding != null) {
                        binding.logoLayout.setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding2");
                        throw null;
                    }

                    binding = activity.binding2;
                    if (binding != null) {
                        Editable editable = binding.searchTextInput.getText();
                        // A null text throws here rather than being read as empty.
                        Objects.requireNonNull(editable);
                        // Empty input loads nothing and instead puts the current page URL back
                        // into the field.
                        if (editable.toString().length() != 0) {

                            binding = activity.binding2;
                            if (binding != null) {
                                activity.loadUrl(binding.searchTextInput.getText().toString(), activity.getCurrentWebView());
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding2");
                                throw null;
                            }

                        } else {
                            binding = activity.binding2;
                            if (binding != null) {
                                // getUrl can be null for a page that never loaded, which leaves
                                // the field empty.
                                binding.searchTextInput.setText(activity.getCurrentWebView().getUrl());
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding2");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding2");
                        throw null;
                    }

                    binding = activity.binding2;
                    if (binding != null) {
                        Editable editable2 = binding.searchTextInput.getText();
                        if (editable2 != null) {
                            // The field is cleared right after it was set, so in the empty case
                            // the restored URL is wiped at once.
                            editable2.clear();
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding2");
                        throw null;
                    }

                    binding = activity.binding2;
                    if (binding != null) {
                        binding.searchTextInput.clearFocus();
                        // Focus is dropped only after the text is cleared, so a later focus starts
                        // from an empty field.
                        return true;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding2");
                        throw null;
                    }
                } else {
                    return false;
                }
            }

            /*
            -the other type is for the second search text input
            -this when the go action is pressed:
                ~binding allows us to make the search input layout visibility to gone
                ~binding allows us to make the ad container visibility to gone
                ~binding allows us to make the logo layout visibility to gone
                ~binding allows us to load the searched text in the web view, or to show the
                 current url when the search text is empty
                ~binding allows us to clear the search input after executing the searched text
            */
            default: {
                MainActivity activity2 = this.activity;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                // The keyboard is hidden even when the action turns out not to be GO.
                BrowserHelper.hideKeyboard(activity2);

                if (actionId == EditorInfo.IME_ACTION_GO) {

                    SearchBarBinding binding = activity2.binding2;
                    if (binding != null) {
                        binding.searchInputLayout.setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding2");
                        throw null;
                    }

                    binding = activity2.binding2;
                    if (binding != null) {
                        binding.adContainer.setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding2");
                        throw null;
                    }

                    binding = activity2.binding2;
                    if (binding != null) {
                        binding.logoLayout.setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding2");
                        throw null;
                    }

                    binding = activity2.binding2;
                    if (binding != null) {
                        Editable editable = binding.searchTextInputEdit.getText();
                        Objects.requireNonNull(editable);
                        // String.valueOf turns a null text into "null", but requireNonNull above
                        // has already rejected null.
                        if (String.valueOf(editable).length() != 0) {

                            binding = activity2.binding2;
                            if (binding != null) {
                                activity2.loadUrl(String.valueOf(binding.searchTextInputEdit.getText()), activity2.getCurrentWebView());
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding2");
                                throw null;
                            }

                        } else {
                            binding = activity2.binding2;
                            if (binding != null) {
                                // Empty input shows the current page URL, which the clear below
                                // then removes.
                                binding.searchTextInputEdit.setText(activity2.getCurrentWebView().getUrl());
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding2");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding2");
                        throw null;
                    }

                    binding = activity2.binding2;
                    if (binding != null) {
                        Editable editable2 = binding.searchTextInputEdit.getText();
                        if (editable2 != null) {
                            editable2.clear();
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding2");
                        throw null;
                    }

                    binding = activity2.binding2;
                    if (binding != null) {
                        binding.searchTextInputEdit.clearFocus();
                        // Returning true marks the GO action as handled so the editor does not act
                        // on it again.
                        return true;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding2");
                        throw null;
                    }
                } else {
                    return false;
                }
            }
        }
    }
}

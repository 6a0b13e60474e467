/*
 * Dialog button handler whose origin value picks the action. With 0 it reads the title and URL
 * fields of the bookmark form, stamps the current time, stores a new Bookmark through the
 * activity's bookmarks view model and closes the dialog. Any other value shows a cancel toast and
 * closes the dialog.
 */
package app.ui2;

import android.content.DialogInterface;
import android.widget.Toast;

import com.quaranix.b_browser.ui.MainActivity;
import com.google.android.material.textfield.TextInputEditText;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;
import app.binding.LayoutBinding;
import app.model.Bookmark;

public final class SaveBookmarkListener implements DialogInterface.OnClickListener {
    public final int origin;
    public final MainActivity activity;

    public SaveBookmarkListener(MainActivity activity, int originin) {
        this.origin = originin;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int ps) {
        switch(this.origin) {
            case 0:
                MainActivity activity = this.activity;

                Intrinsics.checkNotNullParameter(activity, "this$0");

                // The activity's bind field must be set before the button is pressed; if it is
                // null the Kotlin runtime throws UninitializedPropertyAccessException and nothing
                // is saved.
                LayoutBinding bind = activity.bind;
                if (bind == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bind");
                    throw null;
                } else {
                    TextInputEditText editText = (TextInputEditText) bind.bookmarkTitle;
                    // String.valueOf turns a null editor text into the text null, so title and URL
                    // are never null references but may be empty, and neither is checked before
                    // saving.
                    String title = String.valueOf(editText.getText());
                    bind = activity.bind;
                    if (bind == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bind");
                        throw null;
                    } else {
                        editText = (TextInputEditText) bind.bookmarkUrl;
                        String url = String.valueOf(editText.getText());
                        Calendar c = Calendar.getInstance();
                        // The timestamp pattern gives a two-digit day and month, a four-digit
                        // year, 24-hour time with seconds, an AM/PM marker and the time-zone name,
                        // using the device's default locale and zone.
                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss aaa z");
                        String formattedDate = sdf.format(c.getTime()).toString();
                        Bookmark result = new Bookmark(title, url, formattedDate);
                        activity.getBookmarksViewModel().insert(result);
                        // Dismissing and returning here keeps case 0 from running on into the
                        // default branch's cancel toast.
                        dialog.dismiss();
                        return;
                    }
                }
            default:
                activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String msg = " clicked cancel ";
                Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
                dialog.dismiss();
        }
    }
}

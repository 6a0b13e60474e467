/*
 * Click handler for two bottom-sheet buttons, chosen by catlog. With 0 it swaps the main layout to
 * a history screen backed by a new HistoryAdapter that is fed by the history DAO's observable
 * data. Any other value opens a share chooser with a fixed store link. Both paths close the
 * BottomSheetDialog given at construction, and both need the activity's binding to be set
 * beforehand.
 */
package app.ui2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.db.AdapterObserver;
import app.ui.MainLayoutBinding;
import app.ui.list.HistoryAdapter;

import com.quaranix.b_browser.ui.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

public final class SheetActionListener implements View.OnClickListener {
    public final int catlog;
    public final MainActivity activity;
    public final BottomSheetDialog dialog;

    public SheetActionListener(final MainActivity activity, BottomSheetDialog dialog, int catf) {
        this.catlog = catf;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        switch(this.catlog) {
            case 0: {
                final MainActivity activity = this.activity;
                final BottomSheetDialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                MainLayoutBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // History becomes visible and the page content is hidden. Each binding read is
                // checked and throws UninitializedPropertyAccessException if binding was never
                // set.
                binding.historyLayout.setVisibility(View.VISIBLE);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.contentLayout.setVisibility(View.GONE);
                // The adapter starts from the activity's current historyItems, and this same
                // adapter is then handed to the database observer registered below.
                final HistoryAdapter historyAdapter = new HistoryAdapter(activity.historyItems);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // urlText is hidden here and shown again a few steps later, so it ends up visible
                // after this branch.
                binding.urlText.setVisibility(View.GONE);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.historyList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.historyList.setAdapter(historyAdapter);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.urlText.setVisibility(View.VISIBLE);
                // Observation is tied to the activity's lifecycle. Every click builds another
                // adapter and adds another observer on the history data, while the list view keeps
                // only the newest adapter.
                activity.getDetailViewModel().repository.database.getHistoryDao().getHistory()
                        .observe(activity, new AdapterObserver(activity, historyAdapter));
                historyAdapter.openListener = new HistoryOpenListener(activity);
                historyAdapter.optionsListener = new HistoryMenuListener(activity, historyAdapter);
                dialog.dismiss();
                break;
            }
            default: {
                final Activity activity = this.activity;
                final BottomSheetDialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // A plain-text SEND intent is wrapped in a chooser titled Share URL. The text is a
                // constant link, not the current page, and FLAG_ACTIVITY_NEW_DOCUMENT asks the
                // system to open the chosen target as a separate document task.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                String shareText = "https://play.google.com/store/apps/details?id=com.example.webbrowser";
                intent.putExtra("android.intent.extra.TEXT", shareText);
                intent.setType("text/plain");
                activity.startActivity(Intent.createChooser(intent, "Share URL"));
                dialog.dismiss();
            }
        }
    }
}

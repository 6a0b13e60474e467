/*
 * Shows a list of HistoryItem entries as RecyclerView rows, using the same row structure as the
 * bookmark list. onCreateViewHolder inflates the history row layout, checks each required child
 * view and wraps them in an ItemViewHolder. onBindViewHolder writes the title and URL. It routes
 * options-icon taps through ItemClickListener to optionsListener, which gets the position, URL and
 * title. A tap on the rest of the row goes to BookmarkClickListener. optionsListener must be
 * assigned before an options icon is tapped, or the click throws.
 */
package app.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.model.HistoryItem;
import app.ui.ItemViewHolder;
import app.ui2.BookmarkClickListener;

import com.quaranix.b_browser.R;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryAdapter extends RecyclerView.Adapter {
    /**
     * Holds the caller's list itself, not a copy. Item count and binding read it directly, so
     * edits to it need a notify call before they appear.
     */
    public List<HistoryItem> items;
    public HistoryOpenListener openListener;
    /**
     * Looked up at click time, not at bind time. If it is still null when the icon is tapped,
     * ItemClickListener throws.
     */
    public HistoryOptionsListener optionsListener;

    public interface HistoryOpenListener {
        void onOpen(String str);
    }

    public interface HistoryOptionsListener {
        /**
         * Receives the row position, then the item's URL, then its title, in that order.
         */
        void onOptionsClick(int i, String str, String str2);
    }

    public HistoryAdapter(List<HistoryItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.items = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_history_items, parent, false);
        // id follows each lookup, so the thrown message names the first child that is missing.
        int id = R.id.Options;
        AppCompatImageView optionsView = ViewBindings.findChildViewById(inflate, R.id.Options);
        if (optionsView != null) {
            id = R.id.imageView_history;
            AppCompatImageView imageView = ViewBindings.findChildViewById(inflate, R.id.imageView_history);
            if (imageView != null) {
                // The same root is passed as both the root and the container that becomes the
                // holder's itemView.
                RelativeLayout relativeLayout = (RelativeLayout) inflate;
                id = R.id.tvTitle;
                MaterialTextView titleView = ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                if (titleView != null) {
                    id = R.id.tvUrl;
                    MaterialTextView urlView = ViewBindings.findChildViewById(inflate, R.id.tvUrl);
                    if (urlView != null) {
                        // The last argument is 1 here and 0 in BookmarksAdapter.
                        return new HistoryViewHolder(new ItemViewHolder(relativeLayout, optionsView, imageView, relativeLayout, titleView, urlView, 1));
                    }
                }
            }
        }
        // If tvUrl were missing, id would be R.id.tvUrl, and getResourceName would turn it into
        // the name shown in the message.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HistoryViewHolder holder = (HistoryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        HistoryItem historyItem = this.items.get(position);
        holder.binding.titleText.setText(historyItem.title);
        holder.binding.subtitleText.setText(historyItem.url);
        // Captures the position and item at bind time. A later rebind installs a new listener with
        // fresh values.
        holder.binding.iconView.setOnClickListener(new ItemClickListener(this, position, historyItem));

        HistoryItem name = this.items.get(position);
        Intrinsics.checkNotNullParameter(name, "name");
        // holder.title and holder.url are the same views as binding.titleText and
        // binding.subtitleText, so this sets the same text again.
        holder.title.setText(name.title);
        holder.url.setText(name.url);
        // A tap on the row passes this adapter and the bound item to BookmarkClickListener.
        holder.itemView.setOnClickListener(new BookmarkClickListener(this, historyItem));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder binding;
        public final MaterialTextView title;
        public final MaterialTextView url;

        public HistoryViewHolder(ItemViewHolder binding) {
            // containerLayout becomes itemView, which is where the row click listener is set.
            super(binding.containerLayout);
            this.binding = binding;
            MaterialTextView tvTitle = binding.titleText;
            // Throws a NullPointerException naming "binding.tvTitle" if the title view is null.
            Intrinsics.checkNotNullExpressionValue(tvTitle, "binding.tvTitle");
            this.title = tvTitle;
            MaterialTextView materialTextView = this.binding.subtitleText;
            Intrinsics.checkNotNullExpressionValue(materialTextView, "binding.tvUrl");
            // The URL view is checked the same way, with the message naming "binding.tvUrl".
            url = materialTextView;
        }
    }
}

/*
 * Shows a list of Bookmark items as RecyclerView rows. onCreateViewHolder inflates the row layout,
 * checks that each required child view exists and wraps them in an ItemViewHolder.
 * onBindViewHolder writes the title and URL and attaches two click handlers. The options icon gets
 * an ItemClickListener that calls optionsListener with the row position and URL. The whole row
 * gets a DialogClickListener. Both listener fields are assigned from outside after construction,
 * and tapping the options icon while optionsListener is still null throws.
 */
package app.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Bookmark;
import app.ui.ItemViewHolder;
import app.ui2.DialogClickListener;

import com.quaranix.b_browser.R;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BookmarksAdapter extends RecyclerView.Adapter {
    /**
     * Holds the caller's list itself, not a copy. getItemCount and binding read it live, so
     * changes to it only show after the adapter is notified.
     */
    public List<Bookmark> items;
    public BookmarkOpenListener openListener;
    /**
     * Read only when the options icon is clicked, so it can be assigned after rows are bound. If
     * it is still null at click time, ItemClickListener throws.
     */
    public BookmarkOptionsListener optionsListener;

    public interface BookmarkOpenListener {
        void onOpen(String str);
    }

    public interface BookmarkOptionsListener {
        /**
         * Receives the clicked row's position and that bookmark's URL.
         */
        void onOptionsClick(int i, String str);
    }

    public BookmarksAdapter(List<Bookmark> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.items = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passes false for attachToRoot because RecyclerView adds the row to the parent itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_bookmarks_items, parent, false);
        // id always holds the view being looked up, so the exception below names the first missing
        // view.
        int id = R.id.Options;
        AppCompatImageView optionsView = ViewBindings.findChildViewById(inflate, R.id.Options);
        if (optionsView != null) {
            id = R.id.imageView_bookmarks;
            AppCompatImageView imageView = ViewBindings.findChildViewById(inflate, R.id.imageView_bookmarks);
            if (imageView != null) {
                // The root is passed twice, once as the root and once as the container that
                // BookmarkViewHolder uses as its itemView.
                RelativeLayout relativeLayout = (RelativeLayout) inflate;
                id = R.id.tvTitle;
                MaterialTextView titleView = ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                if (titleView != null) {
                    id = R.id.tvUrl;
                    MaterialTextView urlView = ViewBindings.findChildViewById(inflate, R.id.tvUrl);
                    if (urlView != null) {
                        // The last argument is 0 here and 1 in HistoryAdapter.
                        return new BookmarkViewHolder(new ItemViewHolder(relativeLayout, optionsView, imageView, relativeLayout, titleView, urlView, 0));
                    }
                }
            }
        }
        // If tvTitle were missing, id would be R.id.tvTitle and the message would name that
        // resource.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BookmarkViewHolder holder = (BookmarkViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Bookmark bookmark = items.get(position);
        holder.binding.titleText.setText(bookmark.title);
        holder.binding.subtitleText.setText(bookmark.url);
        // The listener captures the position and bookmark as they are at bind time. Rebinding the
        // row replaces it.
        holder.binding.iconView.setOnClickListener(new ItemClickListener(this, position, bookmark));
        Bookmark name = items.get(position);
        Intrinsics.checkNotNullParameter(name, "name");
        // holder.title and binding.titleText are the same view, so these two writes repeat the
        // text set above.
        holder.title.setText(name.title);
        holder.url.setText(name.url);
        // A tap anywhere on the row goes to DialogClickListener with this adapter and the bound
        // bookmark.
        holder.itemView.setOnClickListener(new DialogClickListener(this, bookmark));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final class BookmarkViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder binding;
        public final MaterialTextView title;
        public final MaterialTextView url;

        public BookmarkViewHolder(ItemViewHolder binding) {
            // The container layout becomes itemView, which is the view that gets the row click
            // listener.
            super(binding.containerLayout);
            this.binding = binding;
            MaterialTextView titleText = binding.titleText;
            // Throws a NullPointerException naming "binding.tvTitle" if the binding has no title
            // view.
            Intrinsics.checkNotNullExpressionValue(titleText, "binding.tvTitle");
            this.title = titleText;
            MaterialTextView subtitleText = this.binding.subtitleText;
            Intrinsics.checkNotNullExpressionValue(subtitleText, "binding.tvUrl");
            this.url = subtitleText;
        }
    }
}

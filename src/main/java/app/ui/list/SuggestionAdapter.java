/*
 * Supplies text-field suggestions from the history list. As an observer it keeps the latest full
 * history; its Filter picks the entries whose title contains the typed text, ignoring case; the
 * matches become items, which getCount, getItem and getView serve. The history LiveData that
 * MainActivity observes feeds it.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.model.HistoryItem;

/**
 * Offers the history entries whose title contains the typed text; observes the history it
 * filters.
 */
public final class SuggestionAdapter extends BaseAdapter implements Filterable, Observer<List<HistoryItem>> {
    /**
     * The matches being shown; publishResults replaces the list whole and nothing edits it in
     * place.
     */
    public List<HistoryItem> items = new ArrayList<>();
    /**
     * The full list to filter; it starts empty, so filtering before the first history delivery
     * finds nothing.
     */
    private List<HistoryItem> history = new ArrayList<>();
    private final Context context;

    public SuggestionAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onChanged(List<HistoryItem> history) {
        // Only swaps the source list; the shown items change at the next filtering, not here.
        this.history = history;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; both it and a fresh simple_list_item_1 row are a
        // TextView, which the cast relies on.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
        view.setText(items.get(position).title);
        return view;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence text) {
                List<HistoryItem> found = new ArrayList<>();
                // A null text becomes "", and every title contains "", so an empty field matches
                // the whole history.
                String typed = text == null ? "" : text.toString().toLowerCase(Locale.ROOT);
                for (HistoryItem item : history) {
                    // Lowercasing both sides with Locale.ROOT keeps the test free of locale case
                    // rules: typed "NEW" becomes "new" and matches a title "News".
                    if (item.title.toLowerCase(Locale.ROOT).contains(typed)) {
                        found.add(item);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence text, FilterResults results) {
                // Filter calls this on the UI thread after performFiltering's worker-thread pass,
                // so items is swapped before the redraw.
                items = (List<HistoryItem>) results.values;
                notifyDataSetChanged();
            }

            @Override
            public CharSequence convertResultToString(Object result) {
                // The chosen suggestion's title is the text that goes into the field.
                return ((HistoryItem) result).title;
            }
        };
    }
}

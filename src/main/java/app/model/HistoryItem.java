package app.model;

/**
 * A row of the `history` table: `tittle`, `url`, `visited_at` and the generated `id` (null until inserted).
 */
public final class HistoryItem {
    public final String title;
    public final String url;
    public final String date;
    /**
     * Null for a new entry, so the insert binds NULL and the id is generated.
     */
    public Integer id;

    public HistoryItem(String title, String url, String date) {
        this.title = title;
        this.url = url;
        this.date = date;
    }
}

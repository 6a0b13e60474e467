package data;

import android.content.Context;

import com.quaranix.b_browser.database.BrowserDatabase;

/**
 * Gives the view models the app's single database.
 */
public final class BrowserRepository {
    /**
     * Read directly by callers, as MainActivity reaches the history DAO through it.
     */
    public final BrowserDatabase database;

    public BrowserRepository(Context context) {
        this.database = BrowserDatabase.getDatabase(context);
    }
}

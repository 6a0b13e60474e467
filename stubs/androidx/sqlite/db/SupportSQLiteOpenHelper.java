// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper, with its Configuration and Factory.
package androidx.sqlite.db;

import android.content.Context;

import app.db.s_2;
import app.db2.SupportDatabase;

public interface SupportSQLiteOpenHelper {
    SupportDatabase openDatabase();

    final class Configuration {
        public final Context context;
        public final String name;
        public final s_2 callback;

        public Configuration(Context context, String name, s_2 callback, boolean useNoBackupDirectory) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }
    }

    interface Factory {
        SupportSQLiteOpenHelper create(Configuration config);
    }
}

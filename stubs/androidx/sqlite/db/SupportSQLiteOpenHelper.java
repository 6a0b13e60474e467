// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper, with its Configuration and Factory.
package androidx.sqlite.db;

import android.content.Context;

import androidx.room.RoomOpenHelper;

import app.db2.SupportDatabase;

public interface SupportSQLiteOpenHelper {
    SupportDatabase openDatabase();

    final class Configuration {
        public final Context context;
        public final String name;
        public final RoomOpenHelper callback;

        /**
         * The useNoBackupDirectory flag is dropped here, while androidx keeps it on the
         * configuration.
         */
        public Configuration(Context context, String name, RoomOpenHelper callback, boolean useNoBackupDirectory) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }
    }

    interface Factory {
        SupportSQLiteOpenHelper create(Configuration config);
    }
}

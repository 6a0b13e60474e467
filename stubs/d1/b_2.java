// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper, with its Configuration (b_3) and Factory (c_3).
package d1;

import android.content.Context;

import app.db.s_2;
import app.db2.SupportDatabase;

public interface b_2 {
    SupportDatabase openDatabase();

    final class b_3 {
        public final Context context;
        public final String name;
        public final s_2 callback;

        public b_3(Context context, String name, s_2 callback, boolean useNoBackupDirectory) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }
    }

    interface c_3 {
        b_2 a(b_3 config);
    }
}

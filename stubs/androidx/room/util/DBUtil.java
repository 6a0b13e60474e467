// Stand-in for Room's DBUtil: dropFtsSyncTriggers(db) drops the FTS content sync triggers left before a schema check.
package androidx.room.util;

import android.database.Cursor;

import app.db2.SupportDatabase;

import java.util.ArrayList;
import java.util.List;

public final class DBUtil {
    public static void dropFtsSyncTriggers(SupportDatabase db) {
        List<String> triggers = new ArrayList<>();
        try (Cursor c = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger' AND name LIKE 'room_fts_content_sync_%'")) {
            while (c.moveToNext()) triggers.add(c.getString(0));
        }
        for (String name : triggers) db.execSQL("DROP TRIGGER IF EXISTS `" + name + "`");
    }
}

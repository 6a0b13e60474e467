// Stand-in for Room's RoomOpenHelper: creates the schema in a new file and checks it on every open.
package app.db;

import android.database.Cursor;

import androidx.room.DatabaseConfiguration;

import app.db2.SupportDatabase;

public class s_2 {
    private final a_2 delegate;
    private final String identityHash;
    private final String legacyHash;

    public s_2(DatabaseConfiguration config, a_2 delegate, String identityHash, String legacyHash) {
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    public abstract static class a_2 {
        public final int version;

        public a_2(int version) {
            this.version = version;
        }

        public abstract void a(SupportDatabase db);
        public abstract void b(SupportDatabase db);
        public abstract void c(SupportDatabase db);
        public abstract void d(SupportDatabase db);
        public abstract void e(SupportDatabase db);
        public abstract void f(SupportDatabase db);
        public abstract b_2 g(SupportDatabase db);
    }

    public static final class b_2 {
        public final boolean a;
        public final String b;

        public b_2(boolean valid, String expectedFound) {
            this.a = valid;
            this.b = expectedFound;
        }
    }

    public int version() {
        return delegate.version;
    }

    public void onCreate(SupportDatabase db) {
        delegate.a(db);
        delegate.c(db);
    }

    public void onOpen(SupportDatabase db) {
        b_2 result = delegate.g(db);
        if (!result.a) throw new IllegalStateException("Room schema check failed: " + result.b);
        try (Cursor c = db.query("SELECT identity_hash FROM room_master_table WHERE id = 42")) {
            String hash = c.moveToFirst() ? c.getString(0) : null;
            if (!identityHash.equals(hash) && !legacyHash.equals(hash)) {
                throw new IllegalStateException("Room cannot verify the data integrity: identity hash " + hash + " is not " + identityHash);
            }
        }
        delegate.d(db);
    }
}

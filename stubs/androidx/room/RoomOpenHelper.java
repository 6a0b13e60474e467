// Stand-in for Room's RoomOpenHelper: creates the schema in a new file and checks it on every open.
package androidx.room;

import android.database.Cursor;

import app.db2.SupportDatabase;

public class RoomOpenHelper {
    private final Delegate delegate;
    private final String identityHash;
    private final String legacyHash;

    public RoomOpenHelper(DatabaseConfiguration config, Delegate delegate, String identityHash, String legacyHash) {
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    public abstract static class Delegate {
        public final int version;

        public Delegate(int version) {
            this.version = version;
        }

        public abstract void createAllTables(SupportDatabase db);
        public abstract void dropAllTables(SupportDatabase db);
        public abstract void onCreate(SupportDatabase db);
        public abstract void onOpen(SupportDatabase db);
        public abstract void onPostMigrate(SupportDatabase db);
        public abstract void onPreMigrate(SupportDatabase db);
        public abstract ValidationResult onValidateSchema(SupportDatabase db);
    }

    public static final class ValidationResult {
        public final boolean isValid;
        public final String expectedFoundMsg;

        public ValidationResult(boolean valid, String expectedFound) {
            this.isValid = valid;
            this.expectedFoundMsg = expectedFound;
        }
    }

    public int version() {
        return delegate.version;
    }

    public void onCreate(SupportDatabase db) {
        delegate.createAllTables(db);
        delegate.onCreate(db);
    }

    public void onOpen(SupportDatabase db) {
        // The schema is checked on every open here; Room checks it only after a migration or when
        // room_master_table is missing, and otherwise compares only the hash.
        ValidationResult result = delegate.onValidateSchema(db);
        if (!result.isValid) throw new IllegalStateException("Room schema check failed: " + result.expectedFoundMsg);
        try (Cursor c = db.query("SELECT identity_hash FROM room_master_table WHERE id = 42")) {
            String hash = c.moveToFirst() ? c.getString(0) : null;
            if (!identityHash.equals(hash) && !legacyHash.equals(hash)) {
                throw new IllegalStateException("Room cannot verify the data integrity: identity hash " + hash + " is not " + identityHash);
            }
        }
        delegate.onOpen(db);
    }
}

// Stand-in for Room's DatabaseConfiguration: the helper factory, the context and the file name.
package app.db;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class g_2 {
    public final SupportSQLiteOpenHelper.Factory a;
    public final Context b;
    public final String c;

    public g_2(SupportSQLiteOpenHelper.Factory factory, Context context, String name) {
        this.a = factory;
        this.b = context;
        this.c = name;
    }
}

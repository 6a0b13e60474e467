// Stand-in for Room.databaseBuilder and its builder: builds <Class>_Impl over a framework SQLite file.
package app.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

public final class q_2<T extends r_2> {
    private final Context context;
    private final Class<T> klass;
    private final String name;

    private q_2(Context context, Class<T> klass, String name) {
        this.context = context;
        this.klass = klass;
        this.name = name;
    }

    public static <T extends r_2> q_2<T> a(Context context, Class<T> klass, String name) {
        return new q_2<>(context, klass, name);
    }

    public T b() {
        try {
            T db = klass.cast(Class.forName(klass.getName() + "_Impl").getDeclaredConstructor().newInstance());
            db.init(new DatabaseConfiguration(FrameworkSQLiteOpenHelper::new, context, name));
            return db;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + klass.getName() + "_Impl", e);
        }
    }
}

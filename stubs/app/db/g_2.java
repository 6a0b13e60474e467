// Stand-in for Room's DatabaseConfiguration: the helper factory, the context and the file name.
package app.db;

import android.content.Context;

public final class g_2 {
    public final d1.b_2.c_3 a;
    public final Context b;
    public final String c;

    public g_2(d1.b_2.c_3 factory, Context context, String name) {
        this.a = factory;
        this.b = context;
        this.c = name;
    }
}

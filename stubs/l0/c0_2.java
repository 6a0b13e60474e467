// Stand-in for androidx core's WindowInsetsCompat, wrapping the framework's WindowInsets.
package l0;

import android.view.WindowInsets;

public class c0_2 {
    public final Impl a;

    public c0_2(WindowInsets insets) { a = new Impl(insets); }

    public int a() { return a.w.getSystemWindowInsetBottom(); }

    public int b() { return a.w.getSystemWindowInsetLeft(); }

    public int c() { return a.w.getSystemWindowInsetRight(); }

    public int d() { return a.w.getSystemWindowInsetTop(); }

    public static class Impl {
        public final WindowInsets w;

        Impl(WindowInsets w) { this.w = w; }

        // Mandatory system gesture insets (API 29+).
        public Insets f() { return new Insets(w.getMandatorySystemGestureInsets().bottom); }
    }

    public static class Insets {
        public final int d;

        Insets(int bottom) { d = bottom; }
    }
}

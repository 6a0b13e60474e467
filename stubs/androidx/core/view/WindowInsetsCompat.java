// Stand-in for androidx core's WindowInsetsCompat, wrapping the framework's WindowInsets.
package androidx.core.view;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

public class WindowInsetsCompat {
    public final Impl mImpl;

    public WindowInsetsCompat(WindowInsets insets) { mImpl = new Impl(insets); }

    public int getSystemWindowInsetBottom() { return mImpl.mPlatformInsets.getSystemWindowInsetBottom(); }

    public int getSystemWindowInsetLeft() { return mImpl.mPlatformInsets.getSystemWindowInsetLeft(); }

    public int getSystemWindowInsetRight() { return mImpl.mPlatformInsets.getSystemWindowInsetRight(); }

    public int getSystemWindowInsetTop() { return mImpl.mPlatformInsets.getSystemWindowInsetTop(); }

    public static class Impl {
        public final WindowInsets mPlatformInsets;

        Impl(WindowInsets insets) { this.mPlatformInsets = insets; }

        // Mandatory system gesture insets (API 29+).
        public Insets getMandatorySystemGestureInsets() {
            // This stub calls the method directly, so it needs API 29; AndroidX falls back to the
            // system window insets below that.
            android.graphics.Insets insets = mPlatformInsets.getMandatorySystemGestureInsets();
            return Insets.of(insets.left, insets.top, insets.right, insets.bottom);
        }
    }
}

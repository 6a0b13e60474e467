/*
 * Application subclass holding static flags for initialization and private mode.
 */
package com.quaranix.b_browser.ui;

import android.app.Application;

public final class Global extends Application {
    public static boolean initialized = false;
    public static boolean privateMode;
}

/*
 * Keeps a video controller and its lifecycle callbacks under one lock. When a controller is
 * attached through a(), callbacks stored earlier are passed to its A3 inside a new ko, so they
 * still reach it. A RemoteException is logged rather than thrown.
 */
package com.google.android.gms.ads;

import android.os.RemoteException;

import javax.annotation.concurrent.GuardedBy;

import k3.ko;
import k3.nn;

import app.ads.bridge.s0_2;

public final class  VideoController {
    @GuardedBy("lock")
    public VideoLifecycleCallbacks callbacks;
    public final Object lock = new Object();
    @GuardedBy("lock")
    public nn controller;

    /**
     * The empty default methods let a subclass override only the ones it needs.
     */
    public static abstract class VideoLifecycleCallbacks {
        public void a() {
        }

        public void b() {
        }

        public void c() {
        }
    }

    public final void a(nn controller) {
        synchronized (this.lock) {
            this.controller = controller;
            VideoLifecycleCallbacks callbacks = this.callbacks;
            if (callbacks != null) {
                // Hand the callbacks registered earlier to the new controller.
                synchronized (this.lock) {
                    this.callbacks = callbacks;
                    // When a() is given a null controller, it stops here and only the callbacks
                    // stay stored.
                    if (this.controller == null) {
                        return;
                    }
                    try {
                        this.controller.A3(new ko(callbacks));
                    } catch (RemoteException e) {
                        s0_2.h("Unable to call setVideoLifecycleCallbacks on video controller.", e);
                    }
                }
            }
        }
    }
}

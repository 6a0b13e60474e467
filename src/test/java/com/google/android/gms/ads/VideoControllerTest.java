/*
 * Checks VideoController.a. While callbacks is null the call passes nothing on; once callbacks is
 * set, the object is stored as controller and receives a ko whose a is those callbacks. A
 * RemoteException from it is logged under "Ads" with a fixed message, and the controller stays
 * stored.
 */
package com.google.android.gms.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import k3.ko;
import k3.nn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class VideoControllerTest {
    final VideoController vc = new VideoController();
    final VideoController.VideoLifecycleCallbacks callbacks = new VideoController.VideoLifecycleCallbacks() {};

    @Test
    public void callbacksRegisteredEarlierGoToTheController() {
        List<ko> got = new ArrayList<>();
        vc.a(got::add);
        // With callbacks still null, the first a call delivers nothing.
        assertTrue(got.isEmpty());
        vc.callbacks = callbacks;
        nn controller = got::add;
        vc.a(controller);
        assertSame(controller, vc.controller);
        assertSame(callbacks, got.get(0).a);
    }

    @Test
    public void remoteFailureIsLoggedAndControllerStays() {
        RemoteException failure = new RemoteException("gone");
        nn controller = k -> { throw failure; };
        vc.callbacks = callbacks;
        vc.a(controller);
        // The controller is kept even though the call on it failed.
        assertSame(controller, vc.controller);
        ShadowLog.LogItem log = ShadowLog.getLogsForTag("Ads").get(0);
        assertEquals("Unable to call setVideoLifecycleCallbacks on video controller.", log.msg);
        assertSame(failure, log.throwable);
    }
}

/*
 * Robolectric tests that drive the ads bridge classes directly. Each test checks the effects
 * through static fields, test doubles and the last log entry under the "Ads" tag, which lastLog
 * reads back. Most tests build a TaggedHolder through one of its constructors and call a single
 * method, so each test fixes what that constructor's variant does. The posting test drains the
 * main looper to run queued work.
 */
package app.ads.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Base64OutputStream;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.util.g_2;
import com.google.android.gms.internal.ads.n2_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import k3.bn;
import k3.bp;
import k3.df;
import k3.g2_2;
import k3.gx;
import k3.gy;
import k3.me1;
import k3.nd0;
import k3.s3_2;
import k3.t41;
import k3.tx;
import k3.v41;
import k3.vd0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BridgeTest {
    /**
     * Returns the newest entry logged under "Ads". With no such entry, get(-1) throws, so callers
     * must cause a log first.
     */
    static ShadowLog.LogItem lastLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Ads");
        return logs.get(logs.size() - 1);
    }

    @Test
    public void networkFlagFollowsNetwork() {
        NetworkStateCallback callback = new NetworkStateCallback();
        // The test expects onAvailable to set the static g_2.j and onLost to clear it, here with a
        // null network.
        callback.onAvailable(null);
        assertTrue(g_2.j);
        callback.onLost(null);
        assertFalse(g_2.j);
    }

    @Test
    public void failedUrlIsLoggedAndHolderCleared() {
        b0_2 holder = new b0_2();
        holder.b("pending");
        s3_2 error = new s3_2();
        // After a(error), the holder's a field must be null and the log must hold the URL and the
        // error's text on two lines.
        new FailedUrlLoadListener("https://ads.test/a", holder).a(error);
        assertNull(holder.a);
        assertEquals("Failed to load URL: https://ads.test/a\n" + error, lastLog().msg);
    }

    @Test
    public void hashIsUrlSafeBase64WithoutBreaks() throws Exception {
        byte[] data = new byte[256];
        for (int i = 0; i < data.length; i++) data[i] = (byte) i;
        // 256 bytes cover every byte value and leave one byte after 85 full three-byte groups, so
        // the expected text is 344 characters ending in two '=' pads.
        TaggedHolder hash = new TaggedHolder(6);
        ((Base64OutputStream) hash.second).write(data);
        // Java's URL encoder emits no line breaks and uses '-' and '_', so equality shows the
        // holder's text has no breaks and no '+' or '/'.
        assertEquals(Base64.getUrlEncoder().encodeToString(data), hash.toString());
    }

    @Test
    public void labelIsReadOnce() {
        int[] reads = {0};
        // The counter records each run of the supplier. Two toString calls with one read show the
        // value is kept after the first.
        TaggedHolder label = new TaggedHolder(() -> { reads[0]++; return "Install"; });
        assertEquals("Install", label.toString());
        assertEquals("Install", label.toString());
        assertEquals(1, reads[0]);
        // A supplier that throws RemoteException must make toString return null instead of
        // failing.
        assertNull(new TaggedHolder((bn) () -> { throw new RemoteException(); }).toString());
    }

    @Test
    public void programsRegisteredOnceSkippingProgramZero() {
        g2_2 ts = new g2_2();
        TaggedHolder pat = new TaggedHolder(ts);
        byte[] section = {0, (byte) 0xb0, 0, 0, 0, 0, 0, 0,
                0, 0, (byte) 0xe0, 0x10, 0, 1, (byte) 0xe1, 0x00, 0, 2, (byte) 0xe1, 0x01, 0, 3, (byte) 0xe1, 0x00};
        pat.e(new df(section));
        // From this section, ts.k and the size of ts.e must both be 2, with entries under 0x100
        // and 0x101.
        assertEquals(2, ts.k);
        assertEquals(2, ts.e.size());
        assertNotNull(ts.e.get(0x100));
        assertNotNull(ts.e.get(0x101));
        // After two bytes change and the section is parsed again, ts.k must still be 2.
        section[0] = 2;
        section[15] = 0x02;
        pat.e(new df(section));
        assertEquals(2, ts.k);
    }

    @Test
    public void splitsWithItsStrategy() {
        List<String> parts = new ArrayList<>();
        // Only commas split: "a,,b c," gives four parts, an empty one between the two commas and a
        // trailing empty one, while the space stays inside "b c".
        TaggedHolder.wrap(c -> c == ',').split("a,,b c,").forEach(parts::add);
        assertEquals(Arrays.asList("a", "", "b c", ""), parts);
    }

    @Test
    public void delegateFollowsFlagEachCall() {
        TaggedHolder on = new TaggedHolder(6), off = new TaggedHolder(6);
        TaggedHolder holder = new TaggedHolder(on, off);
        // resolveDelegate reads bp.i3.v on each call, so flipping the flag between calls switches
        // the returned holder.
        bp.i3.v = true;
        assertSame(on, holder.resolveDelegate());
        bp.i3.v = false;
        assertSame(off, holder.resolveDelegate());
    }

    @Test
    public void adErrorIsReportedAndForwarded() {
        List<Object> calls = new ArrayList<>();
        gx listener = new gx() {
            public void d3(AdError e) { calls.add(e); }
            public void i1(int code, String message) { calls.add(code + " " + message); }
            public void y(int code) { calls.add(code); }
        };
        tx adapter = new tx();
        adapter.h = new StringBuilder();
        AdError error = new AdError(3, "No fill", "ads");
        // With the tx adapter the listener gets d3 with the error, then i1 with code and message,
        // then y with the code, in that order.
        new TaggedHolder(adapter, listener).onFailure(error);
        assertEquals(Arrays.asList(error, "3 No fill", 3), calls);
        assertEquals("java.lang.StringBuilderfailed to load mediation ad: ErrorCode = 3. ErrorMessage = No fill."
                + " ErrorDomain = ads", lastLog().msg);
        calls.clear();
        // With a gy in place of the adapter, only one entry, the error itself, may be recorded.
        new TaggedHolder((gy) calls::add, listener).onFailure(error);
        assertEquals(Arrays.asList(error), calls);
        RemoteException boom = new RemoteException();
        // A RemoteException from the gy must not escape onFailure. It is expected as the throwable
        // of the last "Ads" entry.
        new TaggedHolder((gy) e -> { throw boom; }, listener).onFailure(error);
        assertSame(boom, lastLog().throwable);
    }

    @Test
    public void resultsReleaseAndForward() {
        n2_2 request = new n2_2();
        request.l = new t41();
        request.m = new v41();
        request.m.d = "list";
        List<Object> got = new ArrayList<>();
        request.o = got::add;
        // The formatter returns "?" unless it gets the request's own l and m and a false flag, so
        // each "v|...|list" proves those arguments were passed.
        request.n = (c, r, f, v, x, d) -> c == request.l && r == request.m && !f ? v + "|" + x + "|" + d : "?";
        TaggedHolder ping = new TaggedHolder(request, "v");
        // m forwards "v|ok|list" and y forwards "v|null|list": a failure passes a null result with
        // the same value and m.d.
        ping.m("ok");
        ping.y(new Exception());
        assertEquals(Arrays.asList("v|ok|list", "v|null|list"), got);

        got.clear();
        vd0 pending = new vd0();
        TaggedHolder wait = new TaggedHolder(pending, new me1() {
            // Each callback records "held" if pending.released is still false when it runs, so the
            // list matches only if the holder releases pending before forwarding.
            public void m(Object result) { got.add(pending.released ? result : "held"); }
            public void y(Throwable t) { got.add(pending.released ? t : "held"); }
        });
        nd0 result = new nd0();
        Exception failure = new Exception();
        wait.m(result);
        // Resetting the flag checks that y releases pending by itself, not relying on the earlier
        // m.
        pending.released = false;
        wait.y(failure);
        assertEquals(Arrays.asList(result, failure), got);
    }

    @Test
    public void postedTaskRunsLaterOnHandlerThread() {
        List<Thread> ran = new ArrayList<>();
        new TaggedHolder(new Handler(Looper.getMainLooper()), null).postTask(() -> ran.add(Thread.currentThread()));
        // postTask must not run the task inline. It runs only when the main looper is idled, on
        // that looper's thread.
        assertTrue(ran.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(Looper.getMainLooper().getThread()), ran);
    }
}

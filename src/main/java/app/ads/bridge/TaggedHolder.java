/*
 * Packs many small adapters into one class: each constructor sets kind and fills first and second,
 * and the interface methods cast those fields to what that constructor stored. toString, g_5, m, y
 * and onFailure branch on kind, while the other methods cast first and second directly. Kind 6
 * collects bytes as Base64 text, kind 19 splits text through a cc1 strategy, kind 16 forwards
 * calls to one of two delegates, and other kinds relay ad results, failures and view events.
 */
package app.ads.bridge;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Base64OutputStream;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.internal.ads.e3_2;
import com.google.android.gms.internal.ads.f2_2;
import com.google.android.gms.internal.ads.i7;
import com.google.android.gms.internal.ads.n2_2;
import com.google.android.gms.internal.ads.w6;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import k3.aa;
import k3.ac1;
import k3.bc1;
import k3.bn;
import k3.bp;
import k3.cc1;
import k3.cf;
import k3.d2_2;
import k3.df;
import k3.dm0;
import k3.e2_2;
import k3.em0;
import k3.f51;
import k3.fk0;
import k3.fv0;
import k3.g12;
import k3.g2_2;
import k3.gh0;
import k3.gk0;
import k3.gu0;
import k3.gx;
import k3.gy;
import k3.hf1;
import k3.it1;
import k3.iz1;
import k3.jt1;
import k3.kz;
import k3.l51;
import k3.l90;
import k3.m81;
import k3.me1;
import k3.nd0;
import k3.nd1;
import k3.nf0;
import k3.nl;
import k3.r30;
import k3.ra;
import k3.s20;
import k3.s3_2;
import k3.sj0;
import k3.t41;
import k3.t70;
import k3.tb1;
import k3.tx;
import k3.u61;
import k3.ub1;
import k3.uv0;
import k3.v41;
import k3.vd0;
import k3.vg0;
import k3.vo;
import k3.xq;
import k3.y70;
import k3.yw0;

import org.json.JSONObject;

public final class TaggedHolder implements  r30, r2.e_2, d2_2, MediationAdLoadCallback, s20, me1, xq, t70, kz, gk0, u61, uv0, vg0 {

    // Selects the role of this instance; first and second hold the objects that role works with.
    public final int kind;
    public Object first;
    public Object second;

    /**
     * Every kind other than 6 gets the fixed pair i7.n and nd1.l and returns early; only kind 6
     * builds the growable buffer and encoder below.
     */
    public TaggedHolder(int kind) {
        this.kind = kind;
        if (kind != 6) {
            first = i7.n;
            second = nd1.l;
            return;
        }
        // Hash buffer: bytes written to second end up Base64-encoded (URL-safe, no wrap) in first.
        first = new ByteArrayOutputStream(4096);
        second = new Base64OutputStream((ByteArrayOutputStream) first, Base64.URL_SAFE | Base64.NO_WRAP);
    }

    /**
     * Keeps the application context of the given one beside a fresh sj0; zza_2 later combines the
     * two into an iz1.
     */
    public TaggedHolder(Context context) {
        kind = 26;
        sj0 provider = new sj0();
        first = context.getApplicationContext();
        second = provider;
    }

    /**
     * Uses the kind 0 layout: the Context in first and the String in second go with the url to
     * g_2.m.
     */
    @Override
    public void a(String url) {
        com.google.android.gms.ads.internal.util.g_2.m((Context) first, (String) second, url);
    }

    public TaggedHolder(Context context, String textToWrite){
        kind=0;
        this.first=context;
        this.second=textToWrite;
    }

    /**
     * Uses the kind 5 layout: the runnable is wrapped with this holder in a g_2 and posted to the
     * Handler in first.
     */
    public void postTask(final ra runnable) {
        ((Handler) first).post(new g_2(this, runnable));
    }

    public TaggedHolder(CustomEventAdapter adapter, q2.h_2 listener) {
        kind=1;
        this.first = adapter;
        this.second = listener;
    }

    /**
     * Kind 21 passes the source and vo value to the jt1's h, and kind 22 passes the source and l90
     * result to its c; every other kind only casts the argument, which throws unless it is a jt1
     * or null.
     */
    @Override
    public void g_5(Object obj) {
        switch (kind) {

            case 21: {
                jt1 listener = (jt1) obj;
                it1 source = (it1) first;
                vo value = (vo) second;
                listener.h(source, value);
                return;
            }

            case 22: {
                jt1 listener = (jt1) obj;
                it1 source = (it1) first;
                l90 result = (l90) second;
                listener.c(source, result);
                int code = result.a;
                return;
            }

            case 23: {
                jt1 listener = (jt1) obj;
                return;
            }

            case 24: {
                jt1 listener = (jt1) obj;
                return;
            }

            default: {
                jt1 listener = (jt1) obj;
                return;
            }

        }
    }

    /**
     * Calls source.a() once and caches the result in second for toString; a RemoteException is
     * logged and leaves second null, so toString then returns null.
     */
    public TaggedHolder(bn source){
        kind=7;
        this.first=source;
        String label;
        try {
            label = source.a();
        } catch (RemoteException e) {
            s0_2.h("", e);
            label = null;
        }
        this.second = label;
    }

    public TaggedHolder(g2_2 extractor){
        kind=2;
        this.second = extractor;
        // e copies each 4-byte program entry into this 4-byte scratch cf before reading its
        // fields.
        this.first = new cf(new byte[4], 4, 2);
    }

    public TaggedHolder(String value, s3_2 error){
        kind=3;
        this.second = value;
        this.first = error;
    }

    public TaggedHolder(Handler handler, aa target) {
        kind=5;
        Objects.requireNonNull(handler);
        this.first = handler;
        this.second = target;
    }

    @Override
    public String toString() {
        switch (kind){
            case 6: {
                // Closing the encoder flushes its last partial group into the buffer; for example,
                // 5 written bytes become 8 characters, the last an '=' pad. The finally block
                // nulls both fields, so kind 6 gives its text once and a later call finds them
                // null.
                try {
                    ((Base64OutputStream) second).close();
                } catch (IOException e) {
                    s0_2.h("HashManager: Unable to convert to Base64.", e);
                }
                String encoded;
                try {
                    ((ByteArrayOutputStream) first).close();
                    encoded = ((ByteArrayOutputStream) first).toString();
                } catch (IOException e) {
                    s0_2.h("HashManager: Unable to convert to Base64.", e);
                    encoded = "";
                } finally {
                    first = null;
                    second = null;
                }
                return encoded;
            }

            case 7:
                return (String) second;

            default:
                return super.toString();
        }
    }

    /**
     * The listener goes into first and the adapter into second, reversing the parameter order,
     * which is how onFailure reads kind 8.
     */
    public TaggedHolder(tx adapter, gx listener) {
        kind=8;
        this.second = adapter;
        this.first = listener;
    }

    public TaggedHolder(gy callback, gx listener) {
        kind=9;
        this.first = callback;
        this.second = listener;
    }

    public TaggedHolder(String value,Bundle extras) {
        kind=10;
        this.first=extras;
        this.second=value;
    }

    public TaggedHolder(n2_2 request, String value){
        kind=11;
        this.first=request;
        this.second=value;
    }

    @Override
    public void m(Object obj) {
        switch (kind) {
            case 11: {
                String result = (String) obj;
                n2_2 request = (n2_2) first;
                // Hands request.o a payload built from the request, the stored string and the
                // result; y makes the same call with null as the result.
                request.o.a(request.n.b(request.l, request.m, false, (String) second, result, request.m.d));
                return;
            }

            case 12: {
                nd0 result = (nd0) obj;
                // vd0.a runs on the pending object before forwarding, here and in y, so it runs on
                // success and failure alike.
                vd0.a((vd0) second);
                ((me1) first).m(result);
                return;
            }

            // Expects the kind 15 layout: the f2_2 argument receives the stored t41 and v41
            // through F0.
            default:
                ((f2_2) obj).F0((t41) first, (v41) second);
                return;
        }
    }

    @Override
    public void y(Throwable th) {
        // Only kinds 11 and 12 react to a failure; any other kind drops the throwable.
        switch (kind) {
            case 11: {
                n2_2 request = (n2_2) first;
                request.o.a(request.n.b(request.l, request.m, false, (String) second, null, request.m.d));
                return;
            }

            case 12:
                vd0.a((vd0) second);
                ((me1) first).y(th);
                return;

            default:
                return;
        }
    }

    /**
     * Uses the kind 13 layout and passes a null view to the source's onTouch.
     */
    @Override
    public void j(MotionEvent motionEvent) {
        ((em0) first).onTouch(null, motionEvent);
    }

    @Override
    public void onFailure(AdError adError) {
        switch (kind) {
            case 8:
                // Logs the adapter's class name with the code, message and domain, then tells the
                // listener three times: with adError.a(), with the code and message, and then with
                // the code alone; a RemoteException stops the remaining calls and is only logged.
                try {
                    String canonicalName = ((tx) second).h.getClass().getCanonicalName();
                    int code = adError.a;
                    String message = adError.b;
                    String domain = adError.c;
                    s0_2.e(canonicalName + "failed to load mediation ad: ErrorCode = " + code
                            + ". ErrorMessage = " + message + ". ErrorDomain = " + domain);
                    ((gx) first).d3(adError.a());
                    ((gx) first).i1(adError.a, adError.b);
                    ((gx) first).y(adError.a);
                } catch (RemoteException e) {
                    s0_2.h("", e);
                }
                return;
            default:
                try {
                    ((gy) first).q(adError.a());
                } catch (RemoteException e) {
                    s0_2.h("", e);
                }
                return;
        }
    }

    public TaggedHolder(vd0 pending, me1 callback) {
        kind=12;
        this.second = pending;
        this.first = callback;
    }

    @Override
    public void zza_3() {
        yw0 target = (yw0) first;
        com.google.android.gms.internal.ads.p0_2 payload = (com.google.android.gms.internal.ads.p0_2) second;
        target.a.D1(payload);
    }

    /**
     * Ignores the flag: each call sends validatorHtmlLoaded through the kind 14 bridge with the id
     * from the stored map, or null if the map has none.
     */
    @Override
    public void d(boolean flag) {
        dm0 bridge = (dm0) first;
        Map params = (Map) second;
        Objects.requireNonNull(bridge);
        HashMap message = new HashMap();
        message.put("messageType", "validatorHtmlLoaded");
        message.put("id", (String) params.get("id"));
        bridge.b.b("sendMessageToNativeJs", message);
    }

    @Override
    public void B(boolean flag, Context context, nf0 config) throws fk0 {
        fv0 request = (fv0) first;
        gu0 holder = (gu0) second;
        Objects.requireNonNull(request);
        try {
            ((l51) holder.b).b(flag);
            // When request.c.j is below the int setting bp.r0, K() is called without a context; at
            // or above it, V0 gets the context in an i3.b_2. With a setting of 5, j = 4 takes K()
            // and j = 5 takes V0; any Throwable from either call is wrapped in f51.
            if (request.c.j < nl.d.c.a(bp.r0).intValue()) {
                l51 adapter = (l51) holder.b;
                Objects.requireNonNull(adapter);
                try {
                    adapter.a.K();
                } catch (Throwable e) {
                    throw new f51(e);
                }
            } else {
                l51 adapter = (l51) holder.b;
                Objects.requireNonNull(adapter);
                try {
                    adapter.a.V0(new i3.b_2(context));
                } catch (Throwable e) {
                    throw new f51(e);
                }
            }
        } catch (f51 e) {
            // Every f51 from the try, including wrapped K() and V0 failures, is logged and
            // rethrown as an fk0 carrying the f51's cause.
            s0_2.i("Cannot show interstitial.");
            throw new fk0(e.getCause());
        }
    }

    public TaggedHolder(dm0 bridge, Map map) {
        kind=14;
        this.first = bridge;
        this.second = map;
    }

    public TaggedHolder(em0 source, ViewGroup viewGroup) {
        kind=13;
        this.first = source;
        this.second = viewGroup;
    }

    @Override
    public void c() {
        em0 source = (em0) first;
        w6<String> names = e3_2.u;
        Map<String, WeakReference<View>> views = source.n();
        // A null map does nothing. Otherwise onClick fires on the stored view group at the first
        // listed name with a map entry, then the loop stops, so it runs at most once; for example,
        // if only the second name is present, index 0 misses and index 1 fires. Only the
        // WeakReference is checked, so an entry whose view was collected still counts.
        if (views != null) {
            int size = ((nd1) names).k;
            int i = 0;
            while (true) {
                if (i >= size) {
                    break;
                } else if (views.get((String) ((nd1) names).get(i)) != null) {
                    ((em0) first).onClick((ViewGroup) second);
                    break;
                } else {
                    i++;
                }
            }
        }
    }


    @Override
    public JSONObject zza() {
        return ((em0) first).k();
    }
    @Override
    public JSONObject b() {
        return ((em0) first).l();
    }
    // Reads the program entries of a program association section.
    @Override
    public void e(df section) {
        // Both s() results must pass, the first equal to 0 and the second with bit 0x80 set, or
        // the method does nothing more; when they pass, key 0 is removed from e after the entries
        // are read.
        int tableId = section.s();
        if (tableId == 0 && (section.s() & 128) != 0) {
            section.g(6);
            // Integer division drops any remainder: if i() gives 14 after g(6), 3 entries are read
            // and 2 units are left unread.
            int programCount = section.i() / 4;
            for (int index = 0; index < programCount; index++) {
                section.a((cf) this.first, 4);
                int programNumber = ((cf) this.first).f(16);
                ((cf) this.first).x(3);
                // Each entry holds a 16-bit number, 3 skipped bits and a 13-bit field. For number
                // 0 those 13 bits are skipped; otherwise they form an id from 0 to 8191, which is
                // added to e only if absent, and k counts only those additions.
                if (programNumber == 0) {
                    ((cf) this.first).x(13);
                } else {
                    int pid = ((cf) this.first).f(13);
                    if (((g2_2) this.second).e.get(pid) == null) {
                        ((g2_2) this.second).e.put(pid, new e2_2(new com.google.android.gms.internal.ads.j_2((g2_2) this.second, pid)));
                        ((g2_2) this.second).k++;
                    }
                }
            }
            ((g2_2) this.second).e.remove(0);
        }
    }

    @Override
    public void f(m81 request, g12 response, t0.c_2 state) {
    }

    /**
     * The ac1 around the separator becomes the cc1 strategy of a new kind 19 holder.
     */
    public static TaggedHolder wrap(ub1 separator) {
        return new TaggedHolder(new ac1(separator));
    }

    public Iterable<String> split(final CharSequence sequence) {
        Objects.requireNonNull(sequence);
        return new bc1(this, sequence);
    }

    /**
     * Uses the kind 19 layout: the cc1 in second builds the iterator from this holder and the
     * text.
     */
    public Iterator<String> tokenize(final CharSequence charSequence) {
        return ((cc1) this.second).a(this, charSequence);
    }

    public TaggedHolder(cc1 strategy) {
        kind = 19;
        this.second = strategy;
        this.first = tb1.a;
    }

    public TaggedHolder(kz enabledDelegate, kz fallbackDelegate) {
        kind = 16;
        this.first = enabledDelegate;
        this.second = fallbackDelegate;
    }

    public TaggedHolder(fv0 request, gu0 holder) {
        kind = 17;
        this.first = request;
        this.second = holder;
    }

    public TaggedHolder(yw0 target, com.google.android.gms.internal.ads.p0_2 payload) {
        kind = 18;
        this.first = target;
        this.second = payload;
    }

    public TaggedHolder(t41 config, v41 response) {
        kind = 15;
        this.first = config;
        this.second = response;
    }

    public TaggedHolder(it1 source, Exception error) {
        kind = 24;
        this.first = source;
        this.second = error;
    }

    public TaggedHolder(it1 source, String value) {
        kind = 25;
        this.first = source;
        this.second = value;
    }

    public TaggedHolder(it1 source, vo value) {
        kind = 21;
        this.first = source;
        this.second = value;
    }

    public TaggedHolder(it1 source, l90 result) {
        kind = 22;
        this.first = source;
        this.second = result;
    }

    public TaggedHolder(it1 source, hf1 value) {
        kind = 23;
        this.first = source;
        this.second = value;
    }

    @Override
    public void c0(i3.a_2 session) {
        resolveDelegate().c0(session);
    }

    @Override
    public String f0(Context appContext) {
        return resolveDelegate().f0(appContext);
    }

    @Override
    public void d0(i3.a_2 session, View mainView) {
        resolveDelegate().d0(session, mainView);
    }

    @Override
    public void zze(i3.a_2 session) {
        resolveDelegate().zze(session);
    }

    @Override
    public boolean i0(Context context) {
        return resolveDelegate().i0(context);
    }

    @Override
    public i3.a_2 e0(final String partnerName, final WebView webView, final String customReferenceData, final String contentUrl, final String customData, final com.google.android.gms.internal.ads.f1_2 owner, final com.google.android.gms.internal.ads.e1_2 adSessionContextType, final String s) {
        // Whatever customReferenceData and contentUrl hold, the delegate gets an empty third
        // argument and "javascript" as the fourth, since appending the empty string changes
        // nothing; the other arguments pass through.
        final StringBuilder sb = new StringBuilder();
        sb.append("javascript");
        String empty = "";
        sb.append(empty);
        return resolveDelegate().e0(partnerName, webView, empty, sb.toString(), customData, owner, adSessionContextType, s);
    }

    @Override
    public i3.a_2 g0(final String partnerName, final WebView webView, final String customReferenceData, final String contentUrl, final String customData, final String s, final com.google.android.gms.internal.ads.f1_2 owner, final com.google.android.gms.internal.ads.e1_2 adSessionContextType, final String s2) {
        // Same substitution as e0 for the third and fourth arguments.
        final StringBuilder sb = new StringBuilder();
        sb.append("javascript");
        String empty = "";
        sb.append(empty);
        return resolveDelegate().g0(partnerName, webView, empty, sb.toString(), customData, s, owner, adSessionContextType, s2);
    }

    @Override
    public gh0 zza_2() {
        return new iz1((Context) this.first, ((sj0) this.second).zza_2());
    }


    /**
     * Uses the kind 10 layout: the stored string and Bundle go to E1 after the fixed first
     * argument "am".
     */
    @Override
    public void i(y70 target) {
        target.E1("am", (String) this.second, (Bundle) first);
    }


    /**
     * Reads the bp.i3 setting on every call, so the choice can change between calls: true picks
     * first and false picks second. c0, f0, d0, zze, i0, e0, g0 and h0 all go through it.
     */
    public kz resolveDelegate() {
        return nl.d.c.a(bp.i3).booleanValue() ? (kz) this.first : (kz) this.second;
    }


    @Override
    public void h0(i3.a_2 session, View mainView) {
        resolveDelegate().h0(session, mainView);
    }
}

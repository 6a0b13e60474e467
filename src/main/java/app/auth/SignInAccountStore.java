/*
 * Reads a stored Google sign-in account from a private SharedPreferences file through one
 * process-wide instance. getInstance creates that instance lazily under a static lock.
 * getDefaultSignInAccount reads the default account id, then reads the JSON stored under a key
 * built from that id, and parses it into an account. Each preference read in readString holds the
 * instance's own lock.
 */
package app.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.Objects;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.concurrent.GuardedBy;

import org.json.JSONException;

public class SignInAccountStore {
    public static final Lock INSTANCE_LOCK = new ReentrantLock();
    @GuardedBy("INSTANCE_LOCK")
    public static SignInAccountStore instance;
    public final Lock lock = new ReentrantLock();
    @GuardedBy("lock")
    public final SharedPreferences prefs;

    @RecentlyNonNull
    public static SignInAccountStore getInstance(@RecentlyNonNull Context context) {
        // Rejects a null context before the static lock is taken, so the lock is never held when
        // this check fails.
        Objects.requireNonNull(context, "null reference");
        INSTANCE_LOCK.lock();
        SignInAccountStore signInAccountStore;
        try {
            if (instance == null) {
                // Keeps the application context, so the singleton holds no reference to the
                // caller's own Activity or other short-lived context.
                instance = new SignInAccountStore(context.getApplicationContext());
            }
            signInAccountStore = instance;
        } catch (Throwable th) {
            INSTANCE_LOCK.unlock();
            throw th;
        }
        INSTANCE_LOCK.unlock();
        return signInAccountStore;
    }

    @RecentlyNullable
    public GoogleSignInAccount getDefaultSignInAccount() {
        String accountId = readString("defaultGoogleSignInAccount");
        GoogleSignInAccount googleSignInAccount = null;
        // A missing or empty id returns null without doing the second lookup.
        if (!TextUtils.isEmpty(accountId)) {
            int length = String.valueOf(accountId).length();
            // Builds the key as prefix, colon and id. For id "abc" the key is
            // "googleSignInAccount:abc". The extra 20 covers the 20-character prefix and colon.
            String accountJson = readString(new StringBuilder(length + 20).append("googleSignInAccount").append(":").append(accountId).toString());
            if (accountJson != null) {
                try {
                    // Malformed JSON is swallowed, and the method then returns null just as it
                    // does for a missing account.
                    googleSignInAccount = GoogleSignInAccount.fromJson(accountJson);
                } catch (JSONException unused) {
                }
            }
        }
        return googleSignInAccount;
    }

    public SignInAccountStore(Context context) {
        this.prefs = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    @RecentlyNullable
    public final String readString(@RecentlyNonNull String key) {
        this.lock.lock();
        try {
            // A missing key yields null rather than an empty string.
            return this.prefs.getString(key, null);
        } finally {
            this.lock.unlock();
        }
    }
}

/*
 * Checks that SignInAccountStore reads the default account from the
 * "com.google.android.gms.signin" preferences on each call. It takes the id under
 * "defaultGoogleSignInAccount", then parses the JSON under "googleSignInAccount:" plus that id.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignInAccountStoreTest {
    @Test
    public void readsTheAccountStoredUnderTheDefaultId() {
        Context app = RuntimeEnvironment.getApplication();
        // Clearing the static singleton makes getInstance build a fresh store for this
        // application.
        SignInAccountStore.instance = null;
        SignInAccountStore store = SignInAccountStore.getInstance(app);
        assertNull(store.getDefaultSignInAccount());
        SharedPreferences prefs = app.getSharedPreferences("com.google.android.gms.signin", 0);
        prefs.edit().putString("defaultGoogleSignInAccount", "42").putString("googleSignInAccount:42", "{\"email\":\"a@b.c\"}")
                .putString("googleSignInAccount:7", "{\"email\":\"x@y.z\"}").commit();
        // The store was built before the writes and still sees them; the entry for id 7 is
        // ignored.
        assertEquals("a@b.c", store.getDefaultSignInAccount().email);
        // Truncated JSON must give null rather than an exception.
        prefs.edit().putString("googleSignInAccount:42", "{\"email\":").commit();
        assertNull(store.getDefaultSignInAccount());
    }
}

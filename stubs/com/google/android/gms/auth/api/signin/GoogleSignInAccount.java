// Stand-in for Play services' GoogleSignInAccount: an account read from its stored JSON.
package com.google.android.gms.auth.api.signin;

import org.json.JSONException;
import org.json.JSONObject;

public final class GoogleSignInAccount {
    public final String email;

    private GoogleSignInAccount(String email) {
        this.email = email;
    }

    public static GoogleSignInAccount fromJson(String json) throws JSONException {
        return new GoogleSignInAccount(new JSONObject(json).getString("email"));
    }
}

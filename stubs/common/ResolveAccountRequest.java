// Stand-in for Play services' ResolveAccountRequest: the account to sign in, the session and the stored account.
package common;

import android.accounts.Account;
import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class ResolveAccountRequest {
    private final Account account;
    private final int sessionId;
    private final GoogleSignInAccount signInAccount;

    public ResolveAccountRequest(Account account, int sessionId, GoogleSignInAccount signInAccount) {
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccount = signInAccount;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        account.writeToParcel(parcel, flags);
        parcel.writeInt(sessionId);
        parcel.writeString(signInAccount == null ? null : signInAccount.email);
    }
}

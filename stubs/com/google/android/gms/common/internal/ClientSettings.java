// Stand-in for Play services' ClientSettings: the account and scopes a client is built with.
package com.google.android.gms.common.internal;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class ClientSettings {
    public final Account account;
    public final Set<Scope> requiredScopes;

    public ClientSettings(Account account, Set<Scope> scopes) {
        this.account = account;
        this.requiredScopes = scopes;
    }
}

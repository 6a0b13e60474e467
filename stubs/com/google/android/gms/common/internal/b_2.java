// Stand-in for Play services' ClientSettings: the account and scopes a client is built with.
package com.google.android.gms.common.internal;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class b_2 {
    public final Account a;
    public final Set<Scope> b;

    public b_2(Account account, Set<Scope> scopes) {
        this.a = account;
        this.b = scopes;
    }
}

// Stand-in for Play services' per-API connection that runs calls on a client and keeps its listener registrations.
package com.google.android.gms.common.api.internal;

import java.util.IdentityHashMap;
import java.util.Map;

import api.ClientApi;
import app.signin.ListenerKey;
import app.signin.ListenerRegistration;

public final class ApiConnection<O> {
    public final ClientApi.Client client;
    // By identity: the app's ListenerKey can't be hashed.
    public final Map<ListenerKey<?>, ListenerRegistration> listeners = new IdentityHashMap<>();

    public ApiConnection(ClientApi.Client client) {
        this.client = client;
    }
}

// Stand-in for Play services' BaseGmsClient, the base client of a bound Google service; here the service is a binder in this process.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.DeadObjectException;

public abstract class BaseGmsClient {
    public final Context context;
    private Object service;

    protected BaseGmsClient(Context context, Object service) {
        this.context = context;
        this.service = service;
    }

    public final Object getService() throws DeadObjectException {
        if (service == null) {
            throw new DeadObjectException();
        }
        return service;
    }

    public final void disconnect() {
        service = null;
    }
}

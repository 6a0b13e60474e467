// Stand-in for Play services' base client of a bound Google service; here the service is a binder in this process.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.DeadObjectException;

public abstract class a_2 {
    public final Context c;
    private Object service;

    protected a_2(Context context, Object service) {
        this.c = context;
        this.service = service;
    }

    public final Object u() throws DeadObjectException {
        if (service == null) {
            throw new DeadObjectException();
        }
        return service;
    }

    public final void p() {
        service = null;
    }
}

// Stand-in for Play services' callback binder on which a service answers a call with its status.
package remote;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import api.StatusException;
import tasks.TaskSource;

public final class ResultCallbackBinder extends Binder {
    private final TaskSource<?> source;

    public ResultCallbackBinder(TaskSource<?> source) {
        this.source = source;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        Status status = new Status(data.readInt(), data.readString());
        if (status.code == 0) {
            source.task.setResult(null);
        } else {
            source.setException(new StatusException(status));
        }
        return true;
    }
}

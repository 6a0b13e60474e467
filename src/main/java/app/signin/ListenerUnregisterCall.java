/*
 * Call that removes a listener entry from a connection's listeners map by its ListenerKey and
 * reports the outcome through a Boolean task. It runs as method 4 through SingleResultCall, whose
 * execute wraps doExecute and turns runtime or remote failures into task exceptions. When the key
 * has no entry, the task completes with FALSE.
 */
package app.signin;

import connection.ApiFeature;
import tasks.TaskImpl;
import tasks.TaskSource;

public final class ListenerUnregisterCall extends SingleResultCall<Boolean> {
    public final ListenerKey<?> listenerKey;

    public ListenerUnregisterCall(ListenerKey<?> listenerKey, TaskSource<Boolean> taskSource) {
        super(4, taskSource);
        this.listenerKey = listenerKey;
    }

    /**
     * For a key with no entry, no features are reported as required and the call does not
     * auto-resolve.
     */
    @Override
    public final ApiFeature[] getRequiredFeatures(com.google.android.gms.common.api.internal.ApiConnection connection) {
        if (connection.listeners.get(this.listenerKey) != null) {
            throw null;
        }
        return null;
    }

    @Override
    public final boolean shouldAutoResolve(com.google.android.gms.common.api.internal.ApiConnection<?> connection) {
        if (connection.listeners.get(this.listenerKey) != null) {
            throw null;
        }
        return false;
    }

    /**
     * Registers nothing with the CallTracker, so the tracker does not follow this call's task.
     */
    @Override
    public final void registerListener(CallTracker notifier, boolean clearNotifyFlag) {
    }

    @Override
    public final void doExecute(com.google.android.gms.common.api.internal.ApiConnection<?> connection) {
        // remove takes the entry out and tests it in one step; the task is finished below only
        // when no entry was stored.
        if (connection.listeners.remove(this.listenerKey) != null) {
            throw null;
        }
        TaskImpl<Boolean> task = this.resultSource.task;
        // Completing under task.lock keeps a second completion from overwriting the result; if the
        // task has already finished, it is left as is and the flush is skipped.
        synchronized (task.lock) {
            if (task.complete) {
                return;
            }
            task.complete = true;
            task.result = Boolean.FALSE;
        }
        // Listeners are flushed after the lock is released, once the result is visible.
        task.listeners.flush(task);
    }
}

// Stand-in for Play services' listener that stops tracking a call's task once the task completes.
package androidx.appcompat.widget;

import java.util.function.Consumer;

import app.signin.CallTracker;
import tasks.TaskSource;

public final class b0_2 implements Consumer<Object> {
    private final CallTracker tracker;
    private final TaskSource<?> source;

    public b0_2(CallTracker tracker, TaskSource<?> source) {
        this.tracker = tracker;
        this.source = source;
    }

    @Override
    public void accept(Object task) {
        tracker.pendingTasks.remove(source);
    }
}

// Stand-in for Play services' listener that stops tracking a call's task once the task completes.
package app.signin;

import java.util.function.Consumer;

import tasks.TaskSource;

public final class PendingTaskListener implements Consumer<Object> {
    private final CallTracker tracker;
    private final TaskSource<?> source;

    public PendingTaskListener(CallTracker tracker, TaskSource<?> source) {
        this.tracker = tracker;
        this.source = source;
    }

    @Override
    public void accept(Object task) {
        tracker.pendingTasks.remove(source);
    }
}

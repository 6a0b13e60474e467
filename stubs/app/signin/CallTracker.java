// Stand-in for Play services' tracker of the tasks of calls still pending.
package app.signin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import tasks.TaskSource;

public final class CallTracker {
    public final Map<TaskSource<?>, Boolean> pendingTasks = new ConcurrentHashMap<>();
}

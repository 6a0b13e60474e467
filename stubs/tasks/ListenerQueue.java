// Stand-in for Play services' queue of a task's completion listeners; each is told once.
package tasks;

import java.util.ArrayDeque;

public final class ListenerQueue<T> {
    private final ArrayDeque<ExecutorListener<T>> queue = new ArrayDeque<>();

    public void add(ExecutorListener<T> listener) {
        synchronized (queue) {
            queue.add(listener);
        }
    }

    public void flush(TaskImpl<T> task) {
        for (;;) {
            ExecutorListener<T> next;
            synchronized (queue) {
                next = queue.poll();
            }
            if (next == null) {
                return;
            }
            next.onComplete(task);
        }
    }
}

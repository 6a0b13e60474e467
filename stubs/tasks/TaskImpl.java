// Stand-in for Play services' Task: completes once, with a result or an exception, then tells its listeners.
package tasks;

public final class TaskImpl<T> {
    public final Object lock = new Object();
    public final ListenerQueue<T> listeners = new ListenerQueue<>();
    public boolean complete;
    public T result;
    public Exception exception;

    public void setResult(T value) {
        finish(value, null);
    }

    void finish(T value, Exception e) {
        synchronized (lock) {
            // A repeat completion is ignored; Play services' setResult throws instead.
            if (complete) {
                return;
            }
            complete = true;
            result = value;
            exception = e;
        }
        listeners.flush(this);
    }

    public void flushIfComplete() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        listeners.flush(this);
    }
}

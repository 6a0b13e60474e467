// Stand-in for Play services' TaskCompletionSource: the side that completes a task.
package tasks;

public final class TaskSource<T> {
    public final TaskImpl<T> task = new TaskImpl<>();

    /**
     * Ignored once complete; TaskCompletionSource.setException throws IllegalStateException then.
     */
    public void setException(Exception e) {
        task.finish(null, e);
    }
}

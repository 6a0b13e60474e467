// Stand-in for Play services' completion listener that is called on its executor.
package tasks;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class ExecutorListener<T> {
    private final Executor executor;
    private final Consumer<? super TaskImpl<T>> listener;

    public ExecutorListener(Executor executor, Consumer<? super TaskImpl<T>> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void onComplete(TaskImpl<T> task) {
        executor.execute(() -> listener.accept(task));
    }
}

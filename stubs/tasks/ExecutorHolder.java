// Stand-in for Play services' TaskExecutors: listeners run on the main thread.
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    public static final Executor defaultExecutor = r -> new Handler(Looper.getMainLooper()).post(r);
}

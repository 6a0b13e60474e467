// Stand-in for lifecycle-livedata's LiveData: values reach observers whose owner is at least STARTED.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LiveData<T> {
    private final Map<Observer<? super T>, Binding> bindings = new LinkedHashMap<>();
    private T value;
    private int version;
    private int activeCount;

    // Main thread only. An observer added twice is kept once; a destroyed owner is ignored.
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // Unlike LiveData, this stub checks no thread, and it ignores rather than rejects an
        // observer already bound to another owner.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED || bindings.containsKey(observer)) return;
        Binding b = new Binding(owner, observer);
        bindings.put(observer, b);
        owner.getLifecycle().addObserver(b);
    }

    protected void onActive() {
    }

    protected void onInactive() {
    }

    protected void postValue(T value) {
        // Each call posts its own task here; LiveData keeps only the latest pending value.
        new Handler(Looper.getMainLooper()).post(() -> setValue(value));
    }

    protected void setValue(T value) {
        this.value = value;
        version++;
        for (Binding b : new ArrayList<>(bindings.values())) b.deliver();
    }

    private final class Binding implements LifecycleEventObserver {
        final LifecycleOwner owner;
        final Observer<? super T> observer;
        boolean active;
        int seen;

        Binding(LifecycleOwner owner, Observer<? super T> observer) {
            this.owner = owner;
            this.observer = observer;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            Lifecycle.State state = owner.getLifecycle().getCurrentState();
            if (state == Lifecycle.State.DESTROYED) {
                bindings.remove(observer);
                owner.getLifecycle().removeObserver(this);
            }
            boolean on = state.isAtLeast(Lifecycle.State.STARTED);
            if (on == active) return;
            active = on;
            if (on && activeCount++ == 0) onActive();
            if (!on && --activeCount == 0) onInactive();
            deliver();
        }

        void deliver() {
            if (active && seen < version) {
                seen = version;
                observer.onChanged(value);
            }
        }
    }
}

// Stand-in for androidx.lifecycle.ViewModel (the served desktop jar lacks the Class-based factory API the app uses).
package androidx.lifecycle;

public abstract class ViewModel {
    protected void onCleared() {
    }
}

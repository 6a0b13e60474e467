// Stand-in for androidx.savedstate's SavedStateRegistryOwner (ViewModelFactory only names the type).
package androidx.savedstate;

import androidx.lifecycle.LifecycleOwner;

public interface SavedStateRegistryOwner extends LifecycleOwner {
}

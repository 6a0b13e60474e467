/*
 * Factory for two view models that both wrap the same browser repository. The catlog value chosen
 * by the constructor, not the class the provider requests, decides which one create returns.
 */
package app.ui2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import data.BrowserRepository;

public final class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Object origin;
    /**
     * 0 gives the bookmarks view model; any other value gives the detail view model.
     */
    public final int catlog;

    public ViewModelFactory(BrowserRepository browserRepository) {
        this.catlog = 0;
        this.origin = browserRepository;
    }

    // Creates the detail view model; the second argument is not used.
    public ViewModelFactory(BrowserRepository browserRepository, SavedStateRegistryOwner ph) {
        this.catlog = 1;
        this.origin = browserRepository;
    }


    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Object viewModel;
        switch(this.catlog) {
            case 0:
                viewModel = new BookmarksViewModel((BrowserRepository)this.origin);
                break;
            default:
                viewModel = new DetailViewModel((BrowserRepository)this.origin);
        }

        // The unchecked cast is never compared with modelClass. Asking this factory for the other
        // view model type therefore fails with ClassCastException where the caller uses the
        // result.
        return (T) viewModel;
    }
}

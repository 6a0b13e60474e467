/*
 * ViewModel that only holds the browser repository. A null repository throws NullPointerException,
 * and SheetActionListener reaches the history DAO through this field.
 */
package app.ui2;

import androidx.lifecycle.ViewModel;

import data.BrowserRepository;

import kotlin.jvm.internal.Intrinsics;

public final class DetailViewModel extends ViewModel {
    public final BrowserRepository repository;

    public DetailViewModel(BrowserRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}

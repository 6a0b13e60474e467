/*
 * View model that hands bookmark inserts to the repository's bookmark DAO in a GlobalScope
 * coroutine and returns that Job.
 */
package app.ui2

import androidx.lifecycle.ViewModel
import app.model.Bookmark
import data.BrowserRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BookmarksViewModel(
    val repository: BrowserRepository
) : ViewModel() {
    fun insert(bookmark: Bookmark) = GlobalScope.launch {
        repository.database.bookmarkDao.insert(bookmark)
    }
}

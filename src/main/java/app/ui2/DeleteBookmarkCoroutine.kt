/*
 * Suspending task that deletes one given bookmark through the bookmark DAO, reached from the view
 * model's repository.
 */
package app.ui2

import app.model.Bookmark

class DeleteBookmarkCoroutine(private val viewModel: BookmarksViewModel, private val bookmark: Bookmark) {
    suspend fun run() {
        var repository = viewModel.repository
        var database = repository.database
        database.bookmarkDao.delete(bookmark)
    }
}

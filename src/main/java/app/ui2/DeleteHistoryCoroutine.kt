/*
 * Suspending task that deletes one given history item through the repository's history DAO.
 */
package app.ui2

import app.model.HistoryItem

class DeleteHistoryCoroutine(
    val viewModel: DetailViewModel,
    val history: HistoryItem
) {
    suspend fun run() {
        viewModel.repository.database.historyDao.delete(history)
    }
}

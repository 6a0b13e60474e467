/*
 * Suspending task that inserts one given history item through the repository's history DAO.
 */
package app.ui2

import app.model.HistoryItem

class InsertHistoryCoroutine(
    val viewModel: DetailViewModel,
    val history: HistoryItem
) {
    suspend fun run() {
        viewModel.repository.database.historyDao.insert(history)
    }
}

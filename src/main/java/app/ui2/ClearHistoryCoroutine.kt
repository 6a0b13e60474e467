/*
 * Suspending task that deletes every history row through the view model's repository.
 */
package app.ui2

class ClearHistoryCoroutine(
    val viewModel: DetailViewModel
) {
    suspend fun run() {
        viewModel.repository.database.historyDao.deleteAll()
    }
}

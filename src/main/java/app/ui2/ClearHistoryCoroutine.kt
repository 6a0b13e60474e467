package app.ui2

class ClearHistoryCoroutine(
    val viewModel: HistoryViewModel
) {
    /**
     * Removes every history row, not just the visible ones.
     */
    suspend fun run() {
        viewModel.repository.database.historyDao().deleteAll()
    }
}

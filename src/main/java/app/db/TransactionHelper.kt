package app.db

import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.Callable

/**
 * Runs the callable on a dispatcher backed by the database's query or transaction executor,
 * depending on inTransaction.
 */
suspend fun <R> runWithDispatcher(db: RoomDatabase, inTransaction: Boolean, callable: Callable<R>): R {
  // Already inside an open transaction, so it runs on the current thread; hopping to another
  // executor would leave the transaction's thread.
  if (db.isOpen && db.inTransaction()) {
    return callable.call()
  }
  // The dispatcher is created once per database and cached in its backing field map
  val asCoroutineDispatcher: CoroutineDispatcher
  if (inTransaction) {
    val backingFieldMap = db.getBackingFieldMap()
    val obj = backingFieldMap["TransactionDispatcher"]
    // Lazily builds and caches the transaction dispatcher so later calls reuse the same executor
    // wrapper.
    if (obj == null) {
      asCoroutineDispatcher = db.transactionExecutor.asCoroutineDispatcher()
      backingFieldMap["TransactionDispatcher"] = asCoroutineDispatcher
    } else {
      asCoroutineDispatcher = obj as CoroutineDispatcher
    }
  } else {
    val backingFieldMap2 = db.getBackingFieldMap()
    val obj2 = backingFieldMap2["QueryDispatcher"]
    if (obj2 == null) {
      asCoroutineDispatcher = db.queryExecutor.asCoroutineDispatcher()
      backingFieldMap2["QueryDispatcher"] = asCoroutineDispatcher
    } else {
      asCoroutineDispatcher = obj2 as CoroutineDispatcher
    }
  }
  return withContext(asCoroutineDispatcher) { callable.call() }
}

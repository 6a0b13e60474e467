/*
 * Runs a Callable against a Room database, either on the database's transaction or query executor
 * wrapped as a coroutine dispatcher, or inline when a transaction is already open on this thread.
 * The dispatcher for each executor is stored under a fixed key, so later calls reuse it.
 */
package app.db

import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.Callable

suspend fun <R> runWithDispatcher(db: RoomDatabase, inTransaction: Boolean, callable: Callable<R>): R {
  // Running inline keeps the call on the thread that already holds the open transaction.
  if (db.isOpen && db.inTransaction()) {
    return callable.call()
  }
  // The dispatcher is created once per database and cached in its backing field map
  val dispatcher: CoroutineDispatcher
  // The inTransaction flag only picks which executor to use; no transaction is begun here.
  if (inTransaction) {
    val backingFieldMap = db.getBackingFieldMap()
    val cached = backingFieldMap["TransactionDispatcher"]
    if (cached == null) {
      dispatcher = db.transactionExecutor.asCoroutineDispatcher()
      backingFieldMap["TransactionDispatcher"] = dispatcher
    } else {
      dispatcher = cached as CoroutineDispatcher
    }
  } else {
    val backingFieldMap = db.getBackingFieldMap()
    val cached = backingFieldMap["QueryDispatcher"]
    if (cached == null) {
      dispatcher = db.queryExecutor.asCoroutineDispatcher()
      backingFieldMap["QueryDispatcher"] = dispatcher
    } else {
      dispatcher = cached as CoroutineDispatcher
    }
  }
  return withContext(dispatcher) { callable.call() }
}

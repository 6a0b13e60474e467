package dao;

import androidx.lifecycle.LiveData;

import app.model.HistoryItem;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO of the history table; insert, delete and deleteAll are suspend functions.
 */
public interface HistoryDao {
    /**
     * These are suspend functions seen from Java. deleteAll empties the table, after which
     * getHistory delivers an empty list.
     */
    Object insert(HistoryItem historyItem, Continuation<? super Unit> continuation);

    Object delete(HistoryItem historyItem, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);

    LiveData<List<HistoryItem>> getHistory();
}

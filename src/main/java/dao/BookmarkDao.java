package dao;

import androidx.lifecycle.LiveData;

import app.model.Bookmark;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO of the bookmarks table; insert and delete are suspend functions.
 */
public interface BookmarkDao {
    /**
     * These are suspend functions seen from Java: the Continuation resumes the caller, and the
     * return may be a suspension marker.
     */
    Object insert(Bookmark bookmark, Continuation<? super Unit> continuation);

    Object delete(Bookmark bookmark, Continuation<? super Unit> continuation);

    LiveData<List<Bookmark>> getAll();
}

/*
 * Binds null, long, String or byte-array values to indexed SQL program parameters, and is closable
 * when done.
 */
package app.db2;

import java.io.Closeable;

public interface SqlProgramBinder extends Closeable {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);
}

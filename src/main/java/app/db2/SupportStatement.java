/*
 * A compiled statement whose parameters are bound first, then run as an update/delete with an int
 * result or as an insert with a long result.
 */
package app.db2;

public interface SupportStatement extends SqlProgramBinder {

    int executeUpdateDelete();
    long executeInsert();
}

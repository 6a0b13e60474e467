package app.db2;

/**
 * A sql query that can be passed into
 * {@link SupportDatabase#query(SqlQuery)} or
 * {@link SupportDatabase#query(SqlQuery, android.os.CancellationSignal)}.
 */
public interface SqlQuery {
    /**
     * SQL text whose placeholders bindTo fills in.
     */
    String getSql();
    void bindTo(SqlProgramBinder statement);
}

package query;

// A read query's SQL text and the number of arguments it was sized for (none are bound here).
public class SqlQuery {
    public final String sql;
    public final int argCount;

    public SqlQuery(String sql, int argCount) {
        this.sql = sql;
        this.argCount = argCount;
    }
}

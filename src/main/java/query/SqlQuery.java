package query;

// A read query's SQL text. The number of arguments it was sized for is not kept: none are bound here.
public class SqlQuery {
    public final String sql;

    public SqlQuery(String sql, int argCount) {
        this.sql = sql;
    }
}

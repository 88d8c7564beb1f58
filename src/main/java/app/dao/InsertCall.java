package app.dao;

import java.sql.Connection;
import java.util.function.Function;

/**
 * Inserts or replaces rows (a list or one model object); id picks the table.
 */
public final class InsertCall implements Function<Connection, Object> {

    private static final String[] TABLES = {null, "episode_watch_history", "movie_categories", "live_streams", null,
        "episodes", "movies", "watch_history", "series", "watch_history"};

    public final int id;
    public final Object rows;

    public InsertCall(final Object dao, final int id, final Object rows) {
        this.id = id;
        this.rows = rows;
    }

    @Override
    public Object apply(final Connection connection) {
        return Sql.insert(connection, TABLES[id], rows);
    }
}
